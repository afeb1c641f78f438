package com.dorronex.sweetlover.http;

/**
 * An interface allowing for interception and changing of requests right before
 * they're sent out, and for handling them right after the response arrives.
 */
public interface HttpExecInterceptor {

    /**
     * Runs before the connection opens, so header changes are sent.
     */
    public void beforeExecution(HttpRequest request);
    public void postExecution(HttpRequest request);

    /**
     * The same hooks for the Apache client of HttpExecutor.
     */
    public void beforeExecution(org.apache.http.HttpRequest request);
    public void postExecution(org.apache.http.HttpResponse response);
}
