/*
 * Posts a byte body to a URL through one shared Apache HttpClient and turns the reply into a typed
 * value with the subclass's convertResult. readPostResponseFully makes up to three attempts. Each
 * attempt takes its timeouts from the current network type, and network exceptions are mapped to
 * the custom status codes below. An interceptor, a HeadersInterceptor by default, sees each
 * request before it runs and each response after. The outcome is a ReturnObj whose status is
 * either the HTTP code or one of the custom codes.
 */
package com.dorronex.sweetlover.http;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public abstract class HttpExecutor<V> {
	private static final String TAG = "HttpExecutor";
	
	public static final String BOUNDARY = "--xuexileifenghaobangyang---------------";
	/**
	 * Custom codes set in ReturnObj.status when a request fails outside an HTTP reply. All exceed
	 * 400, so the "< 400" success test never takes them for success.
	 */
	public static final int HTTP_STATUS_CODE_NETWORKFAILED = 2091;
	public static final int HTTP_STATUS_CODE_HOSTNOTFOUND = 2092;
	public static final int HTTP_STATUS_CODE_SERVERFAILURE = 2093;
	public static final int HTTP_STATUS_CODE_DNSFAILURE = 2094;
	public static final int HTTP_STATUS_CODE_UNKNOWNFAILURE = 2095;
	public static final int HTTP_STATUS_CODE_NWDOWN = 2096;
	public static final int HTTP_STATUS_CODE_URL_NULL = 2099;
	
	/**
	 * One client serves every executor in the process, and its thread-safe connection manager lets
	 * concurrent requests share the connection pool.
	 */
	private static HttpClient hc = getNewHttpClient();
	
	private HttpExecInterceptor interceptor = new HeadersInterceptor();;
	private int repeated = 3;
	private boolean repeatable = true; 
	
	
	/**
	 * Registers plain http on port 80 and https on port 443 with the default SSL socket factory;
	 * if this setup throws, a default client is used instead.
	 */
	private static HttpClient getNewHttpClient() {
	    try {
	        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();

	        HttpParams params = new BasicHttpParams();
	        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
	        HttpProtocolParams.setContentCharset(params, "UTF-8");

	        SchemeRegistry registry = new SchemeRegistry();
	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
	        registry.register(new Scheme("https", sf, 443));

	        ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

	        return new DefaultHttpClient(ccm, params);
	    } catch (Exception e) {
	        return new DefaultHttpClient();
	    }
	}
	
	public void setRepeatable(boolean repeat) {
		this.repeatable = repeat;
	}
	public ReturnObj<V> readPostResponseFully(String url, HashMap<String, String> headers, byte[] body, boolean consumeContent) {
		HttpPost post = new HttpPost(url);
		
		if(headers != null && !headers.isEmpty()){
			Set<Map.Entry<String,String>> set = headers.entrySet();
			Iterator<Map.Entry<String, String>> iter = set.iterator();
			while(iter.hasNext()){
				Map.Entry<String,String> entry = iter.next();
				post.addHeader(entry.getKey(), entry.getValue());
			}
		}
        // The ID is generated once, before the loop, so every retry of this call carries the same
        // Req-ID.
        if(!repeatable) {
            post.addHeader("Req-ID", UUID.randomUUID().toString());
        }
		ByteArrayEntity bEntity = new ByteArrayEntity(body);
		post.setEntity(bEntity);
		
		ReturnObj<V> result = new ReturnObj<V>();
		for(int i=0; i < repeated; i++) {
			try{
				// Params are rebuilt on every attempt, so a network change between retries picks
				// up new timeouts.
				BasicHttpParams params = this.getParamsBasedOnNw();
				post.setParams(params);
				// With no network the call stops at once with HTTP_STATUS_CODE_NWDOWN rather than
				// using up its attempts.
				if(!CommonUtils.checkNetwork(TmlrApplication.getAppContext())){
					result.status = HTTP_STATUS_CODE_NWDOWN;
					return result;
				}
				
				HttpResponse response = getHttpResponse(post);
				result.status = response.getStatusLine().getStatusCode();
				
				// Any status below 400, 3xx included, counts as success and is converted.
				if(result.status < 400) {
					try {
						result.actual = convertResult(response.getEntity());
					} catch(Exception convertEx) {
						// Drains the body before rethrowing. The catches below then map the
						// exception; a protobuf parse error, for example, becomes
						// HTTP_STATUS_CODE_SERVERFAILURE and the next attempt runs.
						response.getEntity().consumeContent();
						throw convertEx;
					}
				} 
				
                // Error bodies are always drained so the pooled connection can be reused;
                // successful ones only when consumeContent is true.
                if(consumeContent || result.status >= 400) {
					response.getEntity().consumeContent();
                }
			    
			    if(result.status < 400) {
			    	return result;
			    } else {
                    // An HTTP error waits 2 seconds before the next attempt; caught exceptions
                    // retry without waiting.
                    Thread.sleep(2000);
                }
			}catch(FileNotFoundException ex){
				result.status = HttpStatus.SC_NOT_FOUND;
			}catch(UnknownHostException uhe){
				result.status = HTTP_STATUS_CODE_HOSTNOTFOUND;
			}catch(ConnectException ce) {
			    result.status = HTTP_STATUS_CODE_NETWORKFAILED;
			}catch(ConnectTimeoutException cte) {
				result.status = HTTP_STATUS_CODE_NETWORKFAILED;
			}catch(NoRouteToHostException nrh){
				result.status = HTTP_STATUS_CODE_DNSFAILURE;
			}catch(SocketTimeoutException ste) {
				result.status = HTTP_STATUS_CODE_SERVERFAILURE;
			}catch(InvalidProtocolBufferNanoException ipbe){
                result.status = HTTP_STATUS_CODE_SERVERFAILURE;
            }catch(NoHttpResponseException nhre){
                result.status = HTTP_STATUS_CODE_SERVERFAILURE;
            }catch(InterruptedException ie){
                Thread.currentThread().interrupt();
                return result;
            }catch(Exception ex){
				// Unexpected exceptions are reported on each attempt before being mapped to
				// HTTP_STATUS_CODE_UNKNOWNFAILURE.
				TmlrFacade.getInstance().getBizIntel().reportException(ex, 1);
				result.status = HTTP_STATUS_CODE_UNKNOWNFAILURE;
			}
		}
		
		return result;
	}
	
	/**
	 * Called only for statuses below 400. If it throws, the entity is drained and the attempt
	 * counts as failed.
	 */
	protected abstract V convertResult(HttpEntity entity)throws IOException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException;

    // Timeouts depend on the network type reported by CommonUtils.checkNetworkType
    private BasicHttpParams getParamsBasedOnNw() {
        // For example, WiFi gets 5 s for both connect and read, while 2G or other networks get 20
        // s connect and 15 s read. A type that matches no branch leaves both timeouts unset on the
        // request.
        BasicHttpParams params = new BasicHttpParams();
        int nwType = CommonUtils.checkNetworkType(TmlrApplication.getAppContext());
        if(nwType == CommonUtils.NETWORK_WIFI) {
            HttpConnectionParams.setConnectionTimeout(params, 5000);
            HttpConnectionParams.setSoTimeout(params, 5000);
        } else if(nwType == CommonUtils.NETWORK_3G_4G) {
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
        } else if(nwType == CommonUtils.NETWORK_2G || nwType == CommonUtils.NETWORK_OTHER) {
            HttpConnectionParams.setConnectionTimeout(params, 20000);
            HttpConnectionParams.setSoTimeout(params, 15000);
        } else if(nwType == CommonUtils.NETWORK_NONE) {
            HttpConnectionParams.setConnectionTimeout(params, 12000);
            HttpConnectionParams.setSoTimeout(params, 12000);
        }

        return params;
    }
    
	// Runs the request through the interceptor's before/after hooks
	private HttpResponse getHttpResponse(HttpUriRequest req) throws Exception {
		// A null interceptor, set through addExecFilter, skips both hooks.
		if(this.interceptor != null){
			this.interceptor.beforeExecution(req);
		}
		HttpResponse response = hc.execute(req);
		
		if(this.interceptor != null){
			this.interceptor.postExecution(response);
		}
		
		return response;
	}
    
	public void addExecFilter(HttpExecInterceptor filter) {
		// Replaces the current interceptor rather than adding another; null turns the hooks off.
		this.interceptor = filter;
	}
	
	public HttpExecInterceptor getExecFilter() {
		return this.interceptor;
	}
}
