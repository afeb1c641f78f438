/*
 * Minimal HttpResponse that holds an entity, a status line and a map of headers. Only
 * setHeader(String, String), setEntity and setStatusLine(StatusLine) store data, and
 * getAllHeaders, getEntity and getStatusLine read it back. Every other member here either ignores
 * its input or returns null or false.
 */
package com.tencent.qalhttp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpParams;

public class QALVolleyHttpResponse implements HttpResponse {

	HttpEntity httpEntity;
	StatusLine statusline;
	/**
	 * Maps each header name to one value, so setting the same name twice keeps only the last
	 * value.
	 */
	Map<String, String> headers;
	
	public QALVolleyHttpResponse(){
		headers = new HashMap<String, String>();
	}
	
	@Override
	public void addHeader(Header header) {

	}

	@Override
	public void addHeader(String name, String value) {

	}

	@Override
	public boolean containsHeader(String name) {
		return false;
	}

	@Override
	public Header[] getAllHeaders() {
		if(headers == null){
			return null;
		}
		// The array is sized to the map, and its order follows HashMap iteration, not the order
		// headers were set. For example, setHeader("A","1") then setHeader("A","2") yields the
		// single header A: 2.
		Header[] result_headers = new Header[headers.size()];
		int count = 0;
		for(String key : headers.keySet()){
			result_headers[count++] = new BasicHeader(key, headers.get(key));
		}
		return result_headers;
	}

	@Override
	public Header getFirstHeader(String name) {
		return null;
	}

	@Override
	public Header[] getHeaders(String name) {
		return null;
	}

	@Override
	public Header getLastHeader(String name) {
		return null;
	}

	@Override
	public HttpParams getParams() {
		return null;
	}

	@Override
	public ProtocolVersion getProtocolVersion() {
		return null;
	}

	@Override
	public HeaderIterator headerIterator() {
		return null;
	}

	@Override
	public HeaderIterator headerIterator(String name) {
		return null;
	}

	@Override
	public void removeHeader(Header header) {

	}

	@Override
	public void removeHeaders(String name) {

	}

	@Override
	public void setHeader(Header header) {

	}

	@Override
	public void setHeader(String key, String value) {
		// Replaces any earlier value stored under the same key.
		headers.put(key, value);	
	}

	@Override
	public void setHeaders(Header[] headers) {

	}

	@Override
	public void setParams(HttpParams params) {

	}

	@Override
	public HttpEntity getEntity() {
		return httpEntity;
	}

	@Override
	public Locale getLocale() {
		return null;
	}

	@Override
	public StatusLine getStatusLine() {
		return statusline;
	}

	@Override
	public void setEntity(HttpEntity entity) {
		this.httpEntity = entity;
	}

	@Override
	public void setLocale(Locale locale) {
	}

	@Override
	public void setReasonPhrase(String reason) throws IllegalStateException {
	}

	@Override
	public void setStatusCode(int code) throws IllegalStateException {
	}

	@Override
	public void setStatusLine(StatusLine statusline) {
		this.statusline = statusline;		
	}

	@Override
	public void setStatusLine(ProtocolVersion version, int code) {
		
	}

	@Override
	public void setStatusLine(ProtocolVersion version, int code, String reason) {
		
	}

}
