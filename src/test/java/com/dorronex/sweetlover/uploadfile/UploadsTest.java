/*
 * Each test registers a fresh mobile number against the test server of JobTestBase, logs in, and
 * uploads a temporary file. Listener stores the progress and finish callbacks and counts down a
 * latch. Asynchronous uploads through UploadTaskManager are awaited on that latch, while direct
 * doFile calls are checked right after they return. The uploaded bytes are fetched back from the
 * URL the server answers with and compared to those sent. The failure case posts to a port that
 * was just freed, so no server is listening there.
 */
package com.dorronex.sweetlover.uploadfile;

import com.dorronex.sweetlover.JobTestBase;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.generated.RegisterActivationTx;
import com.dorronex.sweetlover.proto.generated.RegisterVerifySaveTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Uploads as the profile and feed screens make them: a multipart POST of form fields and file
 * bytes (HttpPostFile through UploadTaskManager, and the multipart Tx of UtilityImpl over https),
 * the server's answer handed to the listener, and the failure code when nothing answers.
 */
public class UploadsTest extends JobTestBase {

    /** Registers and logs in through the app's owner management; the owner's token is then set. */
    private static void loggedIn() throws Exception {
        String mobile = newMobile();
        ReturnObj<Protocol.RegisterActivation.S2C> act = new RegisterActivationTx().transact(mobile);
        // The verify step uses the utgt from the activation answer and the code the test server
        // stored for that mobile; status 0 means the account was created.
        assertEquals(0, new RegisterVerifySaveTx().transact(act.actual.lpsUtgt, mobile,
                server().store().lastCode(mobile), "secret1", null).status);
        // a successful login's status tells whether it is the first one
        ReturnObj<OwnerInfo> login = TmlrFacade.getInstance().getOwner().login(mobile, "secret1");
        assertNotNull(login.actual);
        assertNotNull(CommonUtils.getToken());
    }

    private static File fileWith(byte[] bytes) throws Exception {
        // The .png suffix matches the image type the uploads send. The file is removed when the
        // JVM exits.
        File f = File.createTempFile("upload", ".png");
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        out.write(bytes);
        out.close();
        return f;
    }

    /**
     * Asserts HTTP 200 before reading, then copies the whole body into memory.
     */
    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        InputStream in = c.getInputStream();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        CommonUtils.copyStream(in, bo);
        in.close();
        return bo.toByteArray();
    }

    /**
     * Fields are written by the upload callbacks and read by the test after the latch opens. total
     * and sent start at -1.
     */
    static class Listener implements ITaskListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile long total = -1;
        volatile long sent = -1;
        volatile int code;
        volatile Object response;

        @Override
        public void onProgressChanged(long totalLength, long currentLength) {
            total = totalLength;
            sent = currentLength;
        }

        @Override
        public void OnTaskFinished(int action, int responseCode, Object response) {
            // The code and response are stored before countDown, so a waiter released by await
            // sees both.
            code = responseCode;
            this.response = response;
            done.countDown();
        }
    }

    /**
     * The form fields of a picture-wall upload, all sent as strings; only the token varies between
     * calls.
     */
    private static HashMap<String, String> picWallParams(String token) {
        HashMap<String, String> p = new HashMap<String, String>();
        p.put("token", token);
        p.put("type", "2");
        p.put("save_info", "0");
        p.put("index", "1");
        return p;
    }

    /**
     * A one-item list holding the file typed as HttpPostFile.IMAGE_NAME.
     */
    private static List<FileInfo> image(File f) {
        FileInfo fi = new FileInfo();
        fi.setLocalPath(f.getAbsolutePath());
        fi.setType(HttpPostFile.IMAGE_NAME);
        return new ArrayList<FileInfo>(Arrays.asList(fi));
    }

    @Test
    public void aPictureReachesTheServerAndTheListenerGetsItsAnswer() throws Exception {
        loggedIn();
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) (i * 31);
        File f = fileWith(bytes);

        Listener l = new Listener();
        UploadTaskManager.getInstance().uploadFile(CommonUtils.getHttpApi("POST_PICWALL_UPLOAD"), image(f),
                picWallParams(CommonUtils.getToken()), l, true);
        // Waits up to 10 seconds for OnTaskFinished; a false from await means the upload never
        // finished.
        assertTrue(l.done.await(10, TimeUnit.SECONDS));
        assertEquals(200, l.code);
        assertEquals(l.total, l.sent);
        // The response arrives as raw bytes and is parsed as UploadPicture.S2C. A missing error or
        // an error code of 0 both count as success.
        Protocol.UploadPicture.S2C answer = Protocol.UploadPicture.S2C.parseFrom((byte[]) l.response);
        assertTrue(answer.error == null || answer.error.errorCode == 0);
        // the file the server stored is the one sent
        assertArrayEquals(bytes, fetch(answer.pic[0].url));

        // a token the server does not know: its error comes back in the answer
        Listener bad = new Listener();
        new HttpPostFile().doFile(CommonUtils.getHttpApi("POST_PICWALL_UPLOAD"), image(f),
                picWallParams("no-such-token"), bad, false);
        // An unknown token still gets HTTP 200; the failure is only in the error code inside the
        // answer.
        assertEquals(200, bad.code);
        assertEquals(Integer.valueOf(Constants.RequestReturnCode.TOKEN_OUT_OF_DATE),
                Protocol.UploadPicture.S2C.parseFrom((byte[]) bad.response).error.errorCode);
    }

    @Test
    public void theMultipartCallUploadsOverHttps() throws Exception {
        loggedIn();
        byte[] bytes = "a small picture".getBytes("UTF-8");
        // The status is 0 on success, and actual holds the URL of the stored image.
        ReturnObj<String> r = TmlrFacade.getInstance().getUtility().uploadImage(fileWith(bytes).getAbsolutePath(), 2);
        assertEquals(0, r.status);
        assertArrayEquals(bytes, fetch(r.actual));
    }

    @Test
    public void anUploadThatGetsNoAnswerReportsFailure() throws Exception {
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening on it.
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        Listener l = new Listener();
        int code = new HttpPostFile().doFile("http://127.0.0.1:" + port + "/1.0/pic/UploadPicture",
                image(fileWith(new byte[]{1, 2, 3})), picWallParams("t"), l, false);
        // The failure is both returned by doFile and passed to the listener, with no response
        // object.
        assertEquals(HttpPostFile.RESULT_FAILED, code);
        assertEquals(HttpPostFile.RESULT_FAILED, l.code);
        assertNull(l.response);
    }
}
