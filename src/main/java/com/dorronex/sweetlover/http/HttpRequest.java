/*
 * Holds the state of one HTTP call: the target URL, headers, timeouts, the body to send, and the
 * connection and streams opened for it, which end() releases. Callers fill headers and bodyStream,
 * the executor opens conn, in and out, and setGzip can wrap the input stream before it is read.
 */
package com.dorronex.sweetlover.http;

import com.dorronex.sweetlover.utils.LogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

public class HttpRequest {
    public HashMap<String,String> headers;
    HttpURLConnection conn;
    public InputStream in;
    public OutputStream out;
    private InputStream raw;
    public InputStream bodyStream;
    
    public int connectTimeout;
    public int readTimeout;
    
    URL url;

    public HttpRequest(String url){
        headers = new HashMap<String, String>();
        connectTimeout = 5000;
        readTimeout = 5000;
        
        try{
            // A malformed URL is swallowed and leaves url null, which postStream checks before its
            // final report.
            this.url = new URL(url);
        }
        catch(MalformedURLException mfu){
        }
    }
    
    public void addHeader(String header, String value) {
        headers.put(header, value);
    }
    public void addHeader(String header, String value, boolean append) {
        // With append false an existing value is kept; with true it is overwritten.
        if(append || !headers.containsKey(header)){
            headers.put(header, value);
        }
    }
    
    public void setGzip() {
        // The unwrapped stream is kept in raw so end() closes it too; if the gzip header cannot be
        // read, in stays the raw stream.
        raw = in;
        try {
            in = new GZIPInputStream(raw);
        } catch (IOException e) {
            LogHelper.logException(e);
        }
    }
    
    public void end() {
        // Each resource is closed on its own, so one failed close is logged and the rest are still
        // released.
        if(in != null)
            try {
                in.close();
            } catch (IOException e) {
                LogHelper.logException(e);
            }
        if(out != null)
            try {
                out.close();
            } catch (IOException e) {
                LogHelper.logException(e);
            }
        if(raw != null)
            try {
                raw.close();
            } catch (IOException e) {
                LogHelper.logException(e);
            }
        if(conn != null)
            conn.disconnect();
    }
}
