/*
 * Downloads an image over HTTP into a byte buffer, making up to four attempts and resuming with
 * Range requests, and holds one process-wide byte cache for the loader. intepret checks the URL,
 * picks a size limit from the network type and passes a fresh buffer to loadByteFromUrl. The
 * resulting status code is returned, while the bytes, complete or not, go into the caller's
 * reference. The static cache is created by the first init call and shared by every instance, so
 * init must run before getCache yields a cache or translate can work.
 */
package com.dorronex.sweetlover.utils.imageloader;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

/**
 * 根据http协议下载图片
 * 
 */
public class HttpImageIntepretor implements ProtocolIntepretor {
    /**
     * 图片下载失败-1
     */
    private static final int FAILURE_UNKNOWN = -1;

    /**
     * 服务器响应异常或资源不存在
     */
    private static final int FAILURE_SERVER = -2;

    /**
     * 图片大小过大，超过设定的范围
     */
    private static final int FAILURE_OVERSIZE = -3;
    /**
     * 图片地址URL不合规范
     */
    private static final int FAILURE_INVALIDURL = -4;

    /**
     * 图片下载成功0
     */
    private static final int SUCCESS = 0;
    
    /**
     * 因断网连接异常，下载失败
     */
    private static final int FAILURE_NETWORK = 1;

    private static final String TAG = "HttpImageIntepretor";
    
    /**
     * Size cap in kilobytes, applied by intepret only when the network type check does not return
     * 2; it is public and non-final, so any code can change it between downloads.
     */
    public static int MAXIMAGESIZE = 300;// KB
    
    private static ByteCache imageCache;
    
    @Override
    public ByteCache getCache() {
        return imageCache;
    }

    /**
     * context为空时缓存在内存中，否则缓存资源在sdcard上
     */
    @Override
    public synchronized boolean init(Context context) {
        if (imageCache == null) {
            if (context == null) {
                imageCache = new MemByteCache();
            } else {
                imageCache = new SdBytesStore(true, context);
            }
        }
        return true;
    }
    
    /**
     * 获取网络图片，返回码如下： 0 成功；1 重试次数用尽或线程被中断；-1 下载失败；-2 服务器响应异常或资源不存在；-3 图片大小过大，超过设定的范围
     */
    public static int loadByteFromUrl(final String imageUrl, URLProgress progress,
            final int maxsize, ByteArrayOutputStream out)
            throws InterruptedException {
        Log.d(TAG, "loading url:" + imageUrl);
        if (progress != null)
            progress.progress = 0;
        int tryMax = 4; // 试验4次，超时依次为4s、8s、16s、32s
        int totalct = -1;
        InputStream in = null;
        HttpURLConnection conn = null;
        String host = null;
        // Bytes already in out before this call; every size and Range offset below counts only
        // what was appended after this mark.
        int saveidx = out.size();
        long t = System.currentTimeMillis();
        // Each pass reconnects; timeouts and socket errors fall through to the next pass, while
        // server errors, oversize and interruption return at once.
        for (int attempt = 0; attempt < tryMax; attempt++) {
            // pause & interrupt
            if (Thread.currentThread().isInterrupted()) {
                return FAILURE_NETWORK;
            }

            try {
                URL url = new URL(imageUrl);
                host = url.getHost();
                conn = (HttpURLConnection) url.openConnection();
                if (conn == null) {
                    Log.d(TAG, "failed to retrieve connection:"
                            + imageUrl);
                    return FAILURE_UNKNOWN;
                }

                // Timeout doubles per attempt and is used for both connect and read: attempt 0
                // gives 2^2*1000 = 4000 ms, attempt 3 gives 2^5*1000 = 32000 ms.
                int delay = (int) Math.pow(2, (attempt + 2)) * 1000; // 4s-8s-16s-32s
                conn.setDoInput(true);
                conn.setReadTimeout(delay);
                conn.setConnectTimeout(delay);

                int contentLength = -1;
                // The Range start is the count appended so far: with saveidx 0 and 5000 bytes kept
                // from a timed-out pass the header is bytes=5000-, and on the first pass it is
                // bytes=0-.
                if (out != null) {
                    // partial download
                    conn.addRequestProperty("Range", "bytes="
                            + (out.size() - saveidx) + "-");
                    conn.connect();

                    int statuscode = conn.getResponseCode();
                    // 206 answers the Range and 200 sends the whole body; any other status ends
                    // the download without a retry.
                    if (!(statuscode == HttpURLConnection.HTTP_PARTIAL
                            || statuscode == HttpURLConnection.HTTP_OK)) {

                        Log.d(TAG, "failed to load imageurl:"
                                + imageUrl
                                + ", statuscode:"
                                + statuscode
                                + ", content length:"
                                + contentLength
                                + ", method:"
                                + conn.getRequestMethod());
                        return FAILURE_SERVER;
                    }
                    if (statuscode == HttpURLConnection.HTTP_OK && out.size() > saveidx) {
                        // Range was ignored: drop the partial bytes, the full body follows.
                        byte[] head = out.toByteArray();
                        out.reset();
                        out.write(head, 0, saveidx);
                        if (progress != null)
                            progress.progress = 0;
                    }
                    in = conn.getInputStream();
                    // total is the remaining length plus what is already held, so it measures the
                    // whole image rather than this pass alone.
                    int len = conn.getContentLength();
                    if (progress != null && len >= 0)
                        progress.total = len + (out.size() - saveidx);
                } else {
                    out = new ByteArrayOutputStream();

                    // normal download
                    conn.connect();

                    int statuscode = conn.getResponseCode();
                    if (statuscode != HttpURLConnection.HTTP_OK) {
                        Log.d(TAG, "failed to load imageurl:"
                                + imageUrl
                                + ", statuscode:"
                                + statuscode);
                        return FAILURE_SERVER;
                    }

                    // The length check runs before the body is read, only when the network type is
                    // not 2; otherwise contentLength stays -1, and totalct with it.
                    if (CommonUtils.checkNetworkType(TmlrApplication.getAppContext()) != 2
                            && statuscode == HttpURLConnection.HTTP_OK) {
                        contentLength = conn.getContentLength();
                        if (contentLength > maxsize) {
                            Log.d(TAG, "failed to load imageurl:"
                                    + imageUrl
                                    + ", content length:"
                                    + contentLength);
                            return FAILURE_OVERSIZE;
                        }
                    }

                    totalct = contentLength;
                    in = conn.getInputStream();
                    if (progress != null)
                        progress.total = conn.getContentLength();
                }

                byte[] buf = new byte[2048];
                int ct;
                // Reading also stops when the thread is interrupted, which is then reported as
                // FAILURE_NETWORK rather than as a short body.
                while ((ct = in.read(buf)) != -1
                        && !Thread.currentThread().isInterrupted()) {
                    out.write(buf, 0, ct);
                    if (progress != null) {
                        progress.progress += ct;
                        // Progress is held one short of total until the completeness check passes,
                        // so a body that may still be retried never shows as finished.
                        if (progress.total > 0 && progress.progress >= progress.total)
                            progress.progress = progress.total - 1;
                    }
                }

                if (Thread.currentThread().isInterrupted()) {
                    return FAILURE_NETWORK;
                }

                // totalct is -1 unless the normal branch read a length, so this test always passes
                // on the resume branch; a body shorter than a known totalct skips the block, and
                // the loop retries with a Range request.
                if (out.size() - saveidx >= totalct) {
                    if (out.size() - saveidx == totalct
                            || totalct == -1) { // success if totalct==-1
                        // The received count is checked against maxsize again, because the header
                        // check may not have run or the server may have sent no length.
                        if (out.size() - saveidx > maxsize) {
                            Log.d(TAG,
                                    "failed to load imageurl because of over-size:"
                                            + imageUrl);
                            return FAILURE_OVERSIZE;
                        }
                    } else if (in!=null && in instanceof GZIPInputStream){
                        Log.d(TAG,"This response is GZIP!");
                    } else{
                        Log.d(TAG, "content not match: totalct[" + totalct
                                + "],out.size():[" + (out.size()-saveidx) + "],imageurl"+imageUrl);
                        return FAILURE_UNKNOWN;
                    }
                    if (progress != null)
                        progress.progress = progress.total;
                    Log.d(TAG,
                            "image loaded: " + imageUrl
                                    + ", cost:"
                                    + (System.currentTimeMillis() - t));
                    return SUCCESS;
                }
            } catch (SocketTimeoutException stex) {
            } catch (SocketException sex) {
                // do nothing
            } catch (FileNotFoundException fex) {
                // A missing resource ends the download without a retry.
                return FAILURE_SERVER;
            } catch (Exception ex) {
                // Other exceptions are logged and the loop moves to the next attempt.
                LogHelper.logException(ex);
            } finally {
                // Runs after every pass, including the early returns, so each attempt closes its
                // stream and connection before the next one opens.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ex) {
                    }
                }

                if (conn != null)
                    conn.disconnect();
                // Resolves the host only to log its address; a lookup failure is logged and does
                // not change the result.
                if (host != null) {
                    try {
                        InetAddress remote = InetAddress.getByName(host);
                        Log.d(TAG,
                                "loading image url:" + imageUrl
                                        + ", remote addr:"
                                        + remote.getHostAddress());
                    } catch (Exception ex) {
                        LogHelper.logException(ex);
                    }
                }
            }// inner try catch
        }// loop
        // Reached when none of the four attempts finished; this is the same code an interruption
        // returns.
        return FAILURE_NETWORK;
    }

    /**
     * 根据下载地址，返回图片Bytes
     * @param urlstring 下载图片地址
     * @param progress 下载进度
     * @param out 返回的图片字节
     * @return 返回状态码
     */
    @Override
    public int intepret(String urlstring, URLProgress progress,
                        AtomicReference<byte[]> out) throws Exception {
        // check url
        try {
            new URL(urlstring);
        } catch (MalformedURLException e) {
            Log.d(TAG, "invalid url:"+urlstring);
            return FAILURE_INVALIDURL;
        }
        
        // No limit on network type 2; otherwise the default is 300*1024 = 307200 bytes.
        int maxsize = Integer.MAX_VALUE;
        if (CommonUtils.checkNetworkType(TmlrApplication.getAppContext()) != 2) {
            maxsize = MAXIMAGESIZE * 1024;
        }
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        int r = loadByteFromUrl(urlstring, progress, maxsize, bao);
        // The buffer is stored whatever the code, so a failed download can leave partial bytes in
        // out and only the return value tells them apart.
        out.set(bao.toByteArray());
        return r;
    }

    /**
     * 判断图片下载，是否符合下载要求
     * @param urlstring 图片下载地址
     * @return 是否符合要求
     */
    @Override
    public boolean isValidUrl(String urlstring) {
        // Only checks that java.net.URL accepts the string, not that the host or resource exists.
        try {
            new URL(urlstring);
            return true;
        } catch (MalformedURLException e) {
            Log.d(TAG, "invalid url:"+urlstring);
            return false;
        }
    }

    @Override
    public String translate(String url) {
        // Delegates to the shared cache, so init must have run first.
        return getCache().translate(url);
    }
}
