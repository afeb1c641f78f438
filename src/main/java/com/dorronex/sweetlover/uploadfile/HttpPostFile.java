/*
 * Builds a multipart/form-data body of text fields followed by files and streams it over
 * HttpURLConnection with a fixed length. The length is computed before connecting: field parts are
 * pre-built in memory, each file part header is pre-encoded and file sizes come from
 * File.length(). File contents are then read in 8 KB chunks with optional progress callbacks.
 * Afterwards the status and body are read, the connection is closed, and OnTaskFinished is called
 * with a per-call id whether the upload worked or not.
 */
package com.dorronex.sweetlover.uploadfile;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends files and form fields to a URL as one multipart/form-data POST (http or https).
 */
public class HttpPostFile {

    private static final String TAG = "HttpPostFile";

    /** form field names of the uploaded files */
    public static final String IMAGE_NAME = "image";
    public static final String AUDIO_NAME = "audio";
    public static final String LOG_NAME = "file";

    /** responseCode when the request got no HTTP answer */
    public static final int RESULT_FAILED = -1;

    /**
     * Multipart part headers and boundaries must end with CR LF.
     */
    private static final String CRLF = "\r\n";
    /**
     * Milliseconds: 20 s to connect, 60 s for each read.
     */
    private static final int CONNECT_TIMEOUT = 20000;
    private static final int READ_TIMEOUT = 60000;

    /**
     * Shared by all instances, and atomic because doFile can run on several threads at once; ids
     * start at 1.
     */
    private static final AtomicInteger taskIds = new AtomicInteger(1);

    /**
     * Posts the files and fields and calls the listener's OnTaskFinished before returning.
     *
     * @param reportProgress whether onProgressChanged is called while the body is sent
     * @return the HTTP status, or RESULT_FAILED
     */
    public int doFile(String url, List<FileInfo> files, HashMap<String, String> params,
                      ITaskListener listener, boolean reportProgress) {
        // This id identifies the upload to the listener in OnTaskFinished.
        int action = taskIds.getAndIncrement();
        // Stays RESULT_FAILED if anything throws before the status is read.
        int code = RESULT_FAILED;
        byte[] body = null;
        HttpURLConnection conn = null;
        try {
            // Thrown into the catch below, so the listener still hears RESULT_FAILED with a null
            // body.
            if (CommonUtils.isEmpty(url))
                throw new IllegalArgumentException("no upload url");
            String boundary = "----sweetlover" + UUID.randomUUID().toString().replace("-", "");

            // everything but the file contents, to know the length in advance
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // Each field part has a boundary line, disposition, text/plain header, blank line,
            // then the value; a null value is sent empty.
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    head.write(("--" + boundary + CRLF).getBytes("UTF-8"));
                    head.write(("Content-Disposition: form-data; name=\"" + e.getKey() + "\"" + CRLF).getBytes("UTF-8"));
                    head.write(("Content-Type: text/plain; charset=UTF-8" + CRLF + CRLF).getBytes("UTF-8"));
                    head.write(((e.getValue() == null ? "" : e.getValue()) + CRLF).getBytes("UTF-8"));
                }
            }
            // A null list is treated as no files.
            int n = files == null ? 0 : files.size();
            byte[][] fileHeads = new byte[n][];
            long total = head.size();
            for (int i = 0; i < n; i++) {
                FileInfo fi = files.get(i);
                File f = new File(fi.getLocalPath());
                // A null type sends the file under "file", the same name as LOG_NAME.
                String name = fi.getType() == null ? "file" : fi.getType();
                String h = "--" + boundary + CRLF
                        + "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + f.getName() + "\"" + CRLF
                        + "Content-Type: " + contentType(name, f.getName()) + CRLF + CRLF;
                fileHeads[i] = h.getBytes("UTF-8");
                // Part header, file bytes and the closing CRLF, e.g. a 150-byte header and a
                // 10000-byte file add 10152; the total must equal what is written below.
                total += fileHeads[i].length + f.length() + CRLF.length();
            }
            // The closing boundary carries a trailing "--".
            byte[] tail = ("--" + boundary + "--" + CRLF).getBytes("UTF-8");
            total += tail.length;

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "close");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // The connection now expects exactly total bytes, so header sizes, file sizes and
            // CRLFs here must match the writes below.
            conn.setFixedLengthStreamingMode(total);

            OutputStream out = conn.getOutputStream();
            long sent = 0;
            out.write(head.toByteArray());
            sent += head.size();
            byte[] buf = new byte[8 * 1024];
            for (int i = 0; i < n; i++) {
                out.write(fileHeads[i]);
                sent += fileHeads[i].length;
                // A missing file fails here with an exception, which ends the upload as
                // RESULT_FAILED.
                InputStream in = new FileInputStream(files.get(i).getLocalPath());
                try {
                    int r;
                    while ((r = in.read(buf)) != -1) {
                        out.write(buf, 0, r);
                        sent += r;
                        // Called after every chunk of up to 8 KB, on the calling thread.
                        if (reportProgress && listener != null)
                            listener.onProgressChanged(total, sent);
                    }
                } finally {
                    in.close();
                }
                // Ends the file part before the next boundary.
                out.write(CRLF.getBytes("UTF-8"));
                sent += CRLF.length();
            }
            out.write(tail);
            sent += tail.length;
            out.flush();
            out.close();
            // A last report with sent equal to total, even when no file chunk produced one.
            if (reportProgress && listener != null)
                listener.onProgressChanged(total, sent);

            code = conn.getResponseCode();
            // For 400 and above the body comes from the error stream, which may be null.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                CommonUtils.copyStream(in, bo);
                in.close();
                body = bo.toByteArray();
            }
            Log.d(TAG, "upload " + files + " to " + url + ": " + code);
        } catch (Exception e) {
            Log.w(TAG, "upload to " + url + " failed: " + e);
            LogHelper.logException(e);
        } finally {
            if (conn != null)
                conn.disconnect();
        }

        // Called after disconnect and outside the try; an exception from the listener is logged
        // and does not change the returned code.
        if (listener != null) {
            try {
                listener.OnTaskFinished(action, code, body);
            } catch (Exception e) {
                LogHelper.logException(e);
            }
        }
        return code;
    }

    /**
     * The file extension decides first, ignoring case (e.g. "a.PNG" gives image/png); an unknown
     * extension in the image field is sent as JPEG, anything else as octet-stream.
     */
    private static String contentType(String field, String fileName) {
        String lower = fileName.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg"))
            return "image/jpeg";
        if (lower.endsWith(".png"))
            return "image/png";
        if (lower.endsWith(".amr"))
            return "audio/amr";
        if (lower.endsWith(".zip"))
            return "application/zip";
        if (IMAGE_NAME.equals(field))
            return "image/jpeg";
        return "application/octet-stream";
    }
}
