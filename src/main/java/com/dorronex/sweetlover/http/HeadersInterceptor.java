/*
 * Two pairs of hooks do the same work for two request types, the app's own HttpRequest and
 * Apache's. Before sending, they add an octet-stream Content-Type and a gzip Accept-Encoding.
 * Afterwards, they read the reported encoding and arrange for gzip bodies to be decompressed.
 */
package com.dorronex.sweetlover.http;

import com.dorronex.sweetlover.utils.LogHelper;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.GzipDecompressingEntity;

/**
 * The default interceptor of HttpExecutor and HttpUrlExecutor: sets the headers every request of
 * the app carries (unless the caller set them), and unpacks gzip answers.
 */
public class HeadersInterceptor implements HttpExecInterceptor {

    private static final String CONTENT_TYPE = "application/octet-stream";

    @Override
    public void beforeExecution(HttpRequest request) {
        request.addHeader("Content-Type", CONTENT_TYPE, false);
        request.addHeader("Accept-Encoding", "gzip", false);
    }

    @Override
    public void postExecution(HttpRequest request) {
        // Without a connection there is no response encoding to read, so nothing is flagged.
        if (request.conn == null)
            return;
        String enc = request.conn.getContentEncoding();
        // Lowercasing makes the match case-insensitive, and contains also accepts values such as
        // "x-gzip"; a null encoding leaves the request as is.
        if (enc != null && enc.toLowerCase().contains("gzip"))
            request.setGzip();
    }

    @Override
    public void beforeExecution(org.apache.http.HttpRequest request) {
        // Each header is added only when absent, so values the caller set are kept.
        if (!request.containsHeader("Content-Type"))
            request.addHeader("Content-Type", CONTENT_TYPE);
        if (!request.containsHeader("Accept-Encoding"))
            request.addHeader("Accept-Encoding", "gzip");
    }

    @Override
    public void postExecution(HttpResponse response) {
        try {
            HttpEntity entity = response.getEntity();
            if (entity == null)
                return;
            Header enc = entity.getContentEncoding();
            // The wrapper decompresses the body as it is read; for example "GZIP" lowercases to a
            // match, while "deflate" leaves the entity untouched.
            if (enc != null && enc.getValue() != null && enc.getValue().toLowerCase().contains("gzip"))
                response.setEntity(new GzipDecompressingEntity(entity));
        } catch (Exception e) {
            // On any failure the exception is logged and the response keeps its original entity.
            LogHelper.logException(e);
        }
    }
}
