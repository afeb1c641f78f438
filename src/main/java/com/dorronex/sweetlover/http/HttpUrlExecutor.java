/*
 * Sends a POST whose body comes from a resettable stream, retrying up to three times, and turns
 * the response bytes into a value of type V through the subclass's convertBytes. postStream drives
 * each attempt: it sets timeouts from the network type, checks connectivity, and calls
 * getHttpResponse to open the connection, write the body and pick the input or error stream. It
 * reads the body only for statuses below 400. Transport exceptions become the custom 209x codes,
 * which all exceed 1000 and so stay apart from real HTTP codes. The interceptor and the cached
 * address path used by getEndPointAddr are static and shared by every executor.
 */
package com.dorronex.sweetlover.http;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class HttpUrlExecutor<V> {
    public static final int HTTP_STATUS_CODE_UNKNOWN_FAILURE = 2095;
    public static final int HTTP_STATUS_CODE_DNS_FAILURE = 2094;
    public static final int HTTP_STATUS_CODE_SERVER_FAILURE = 2093;
    public static final int HTTP_STATUS_CODE_CONNECT_FAILURE = 2091;
    public static final int HTTP_STATUS_CODE_HOST_NOT_FOUND = 2092;
    public static final int HTTP_STATUS_CODE_NWDOWN = 2096;
    public static final int HTTP_STATUS_CODE_SERVER_NOT_RESPONSE = 2097;
    public static final int HTTP_STATUS_CODE_URL_NULL = 2099;
    private static final String TAG = "HttpExecutor";
    public static HttpExecInterceptor interceptor = new HeadersInterceptor();
    /**
     * Number of attempts postStream makes, counting the first.
     */
    private int repeated = 3;
    private boolean repeatable = true;

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }
    
    public ReturnObj<V> postStream(String urlString, HashMap<String,String> headers, InputStream body) {
        ReturnObj<V> ret = new ReturnObj<V>();
        HttpRequest req = new HttpRequest(urlString);
        // One ID is generated before the loop, so every retry of this call carries the same
        // Req-ID.
        if(!repeatable)
            req.addHeader("Req-ID", UUID.randomUUID().toString());
        if(headers != null)
            req.headers.putAll(headers);
        req.bodyStream = body;


        ByteArrayOutputStream baos = null;
        // A status below 400 returns at once; a status of 400 or more waits two seconds and tries
        // again; an exception records its mapped status and retries without waiting. After three
        // failures ret holds the status of the last attempt.
        for (int i = 0; i < repeated; i++) {
            try {
                // Timeouts are recomputed on each attempt, so a change of network between retries
                // is picked up.
                setParamsBasedOnNw(req);
                if(!CommonUtils.checkNetwork(TmlrApplication.getAppContext())){
                    ret.status =  HTTP_STATUS_CODE_NWDOWN;
                    return ret;
                }else{
                    try {
                    getHttpResponse(req);
                    ret.status = req.conn.getResponseCode();
                    // Only responses below 400 are read and converted; for 400 or more ret.actual
                    // is not set here.
                    if(ret.status < 400) {
                        baos = new ByteArrayOutputStream();
                        CommonUtils.copyStream(req.in, baos);
                        byte[] bytes = baos.toByteArray();
                        ret.actual = convertBytes(bytes);
                    }
                    
                    // The returned address is unused; the call fills the static path cache while
                    // the connection is still open, before end() disconnects it.
                    getEndPointAddr(req.conn);
                    } finally {
                        // Runs on success, error status and exception alike, closing the streams
                        // and disconnecting before any retry or return.
                        req.end();
                    }
                    if (ret.status >= 400) {
                        // server error: wait before retrying
                        Thread.sleep(2000);
                    }else
                        return ret;
                }
            } catch (FileNotFoundException e) {
                ret.status = HttpURLConnection.HTTP_NOT_FOUND;
            } catch (UnknownHostException e) {
                ret.status = HTTP_STATUS_CODE_HOST_NOT_FOUND;
            } catch (ConnectException ce) {
                ret.status = HTTP_STATUS_CODE_CONNECT_FAILURE;
            } catch(NoRouteToHostException ne){
                ret.status = HTTP_STATUS_CODE_DNS_FAILURE;
            } catch(SocketTimeoutException ste){
                ret.status = HTTP_STATUS_CODE_SERVER_NOT_RESPONSE;
            } catch(InvalidProtocolBufferNanoException proto) {
                ret.status = HTTP_STATUS_CODE_SERVER_FAILURE;
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                return ret;
            } catch (Exception e) {
                // baos is non-null only if some attempt got as far as reading a body, so the log
                // shows the bytes last received, for example when convertBytes fails.
                if(baos != null)
                    Log.e(TAG, "fatal in url:" + urlString + ", response:" + baos.toString());
                ret.status = HTTP_STATUS_CODE_UNKNOWN_FAILURE;
                LogHelper.logException(e);
            }
        }
        
        // Custom failure codes are all 2091 or more, so they return silently; only a real HTTP
        // status, for example 503 on the last attempt, goes on to the toast with the endpoint
        // address.
        if(ret.status >= 1000 || req.url == null)
            return ret;
        
        try {
            // req.conn is already disconnected here; the address is read from its fields through
            // the cached path.
            InetAddress ipAddr = getEndPointAddr(req.conn);
            String msg = "failed with url:"+urlString+", end point is "+ ipAddr;
            ToastUtil.showMessage(TmlrApplication.getAppContext(), msg);
            Log.e(TAG, msg);
        } catch (Exception e) {
            // not important
        }
        return ret;
    }

    /**
     * One search step: an object to inspect and the chain of field names leading to it from the
     * connection.
     */
    private static class Node {
        public Node(Object tar, ArrayList<String> path) {
            this.target = tar;
            this.path = path;
        }
        Object target;
        ArrayList<String> path;
    }
    
    /**
     * Cached field-name chain from the connection to its InetAddress; null means not yet searched,
     * empty means searched and not found, and neither state is reset afterwards.
     */
    private static ArrayList<String> path2Addr = null;

    /**
     * Finds the connection's remote address by searching its non-static fields
     * breadth-first for an InetAddress; the found field path is cached.
     */
    public static synchronized InetAddress getEndPointAddr(HttpURLConnection conn) {
        if(conn == null)
            return null;
        
        if(path2Addr == null){
            try {
                path2Addr = new ArrayList<String>();
                ArrayList<Node> worklst = new ArrayList<Node>();
                worklst.add(new Node(conn, new ArrayList<String>()));
                // worklst is used as a FIFO queue, so shallower fields are examined first and the
                // first InetAddress field found gives the shortest path.
                while(!worklst.isEmpty() && path2Addr.isEmpty()){
                    Node n = worklst.remove(0);

                    Field[] fields = n.target.getClass().getDeclaredFields();
                    int i = 0;
                    while(i < fields.length){
                        Field f = fields[i];
                        i++;
                        
                        // Static, primitive, numeric, string, Class and array fields are not
                        // searched into.
                        if((f.getModifiers() & Modifier.STATIC) > 0)
                            continue;

                        Class<?> c = f.getType();
                        if(c.isPrimitive())
                            continue;
                        
                        if(Number.class.isAssignableFrom(c) || c == String.class || c == Class.class || c.isArray())
                            continue;
                        
                        if(InetAddress.class.isAssignableFrom(c)){
                            // The matching node's own path is extended and becomes the cache;
                            // making it non-empty also ends the outer loop.
                            n.path.add(f.getName());
                            path2Addr = n.path;
                            break;
                        }else{
                            // Each child gets its own copy of the path, so siblings do not share
                            // one list.
                            ArrayList<String> p = (ArrayList<String>)n.path.clone();
                            p.add(f.getName());
                            
                            f.setAccessible(true);
                            Object t = f.get(n.target);
                            if(t != null)
                                worklst.add(new Node(t, p));
                        }
                    }
                }
            } catch (Exception e) {
                // Any reflection failure caches an empty path, so the search is never tried again
                // and later calls return null.
                path2Addr = new ArrayList<String>();
                LogHelper.logException(e);
                return null;
            }
        }

        if(!path2Addr.isEmpty()){
            Object o = conn;
            // Each name is looked up with getDeclaredField on the current object's runtime class,
            // matching how the search collected them; for example a path [x, y] yields conn.x.y. A
            // null link makes the next getClass throw, which returns null.
            for(String field : path2Addr){
                try {
                    Field f = o.getClass().getDeclaredField(field);
                    f.setAccessible(true);
                    o = f.get(o);
                } catch (Exception e) {
                    return null;
                }
            }

            return (InetAddress) o;
        }else
            return null;
        
    }
    
    public final static String BOUNDARY = "--xuexileifenghaobangyang---------------";

    /**
     * Maps the network type to timeouts in milliseconds: Wi-Fi 5000/5000, 3G/4G 10000/10000, 2G or
     * other 20000 connect and 15000 read, none 12000/12000. Any other type leaves the previous
     * values, initially 5000 each.
     */
    private void setParamsBasedOnNw(HttpRequest req) {
        int nwType = CommonUtils.checkNetworkType(TmlrApplication.getAppContext());
        if(nwType == CommonUtils.NETWORK_WIFI){
            req.connectTimeout = 5000;
            req.readTimeout = 5000;
        } else if(nwType == CommonUtils.NETWORK_3G_4G){
            req.connectTimeout = 10000;
            req.readTimeout = 10000;
        } else if(nwType == CommonUtils.NETWORK_2G || nwType == CommonUtils.NETWORK_OTHER){
            req.connectTimeout = 20000;
            req.readTimeout = 15000;
        } else if(nwType == CommonUtils.NETWORK_NONE){
            req.connectTimeout = 12000;
            req.readTimeout = 12000;
        }
    }
    
    private void getHttpResponse(HttpRequest req) throws Exception {
        // The interceptor runs before the headers are copied to the connection, so headers it adds
        // are sent.
        if(interceptor != null)
            interceptor.beforeExecution(req);
        
        req.conn = (HttpURLConnection) req.url.openConnection();
        req.conn.setConnectTimeout(req.connectTimeout);
        req.conn.setReadTimeout(req.readTimeout);

        req.conn.setDoInput(true);
        req.conn.setDoOutput(true);
        req.conn.setRequestMethod("POST");
        for(Map.Entry<String, String> header : req.headers.entrySet()){
            req.conn.setRequestProperty(header.getKey(), header.getValue());
        }
        
        req.conn.connect();
        req.out = req.conn.getOutputStream();
        
        // The body is rewound before every attempt, so the stream must support mark/reset;
        // otherwise reset throws and the attempt counts as an unknown failure.
        req.bodyStream.reset();
        long r = CommonUtils.copyStream(req.bodyStream, req.out);
        Log.w(TAG, "send data to url[" + req.url + "],length:" + r);
        req.out.flush();
        
        // For a status of 400 or more getInputStream throws; the error stream is kept instead and
        // the caller reads the code.
        try {
            req.in = req.conn.getInputStream();
        } catch (IOException e) {
            // I/O failures not caused by an error status are rethrown for postStream to map to a
            // status code.
            if (req.conn.getResponseCode() < 400)
                throw e;
            req.in = req.conn.getErrorStream();
            // Returning here skips postExecution, so that hook sees only responses below 400.
            return;
        }

        if(interceptor != null)
            interceptor.postExecution(req);
    }

    public void addExecFilter(HttpExecInterceptor filter) {
        // Replaces the static interceptor for every executor instance, not just this one; null
        // disables both hooks.
        HttpUrlExecutor.interceptor = filter;
    }
    public HttpExecInterceptor getExecFilter() {
        return HttpUrlExecutor.interceptor;
    }

    /**
     * Called only for statuses below 400 with the whole body; an
     * InvalidProtocolBufferNanoException it throws is reported as HTTP_STATUS_CODE_SERVER_FAILURE
     * and retried, while the other declared exceptions map to HTTP_STATUS_CODE_UNKNOWN_FAILURE.
     */
    protected abstract V convertBytes(byte[] bytes) throws IOException,
            IllegalArgumentException, NoSuchMethodException, IllegalAccessException,
            InvocationTargetException;

}
