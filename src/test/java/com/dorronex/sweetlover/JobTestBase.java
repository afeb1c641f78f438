package com.dorronex.sweetlover;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.CmdEngine;
import com.dorronex.sweetlover.proto.nano.Protocol;

import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Base of the job tests: one stand-in server for the whole run, the app pointed at it through its
 * stored setting, and a host that starts the app from its launcher and drives its screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class JobTestBase {
    private static StubServer server;
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 1000000));
    protected AppHost host;

    protected static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server;
    }

    /** A mobile number no earlier test of this run has used. */
    protected static String newMobile() {
        return String.format("138%08d", MOBILES.incrementAndGet());
    }

    /**
     * Each test is a fresh install and a fresh process: the app's singletons outlive a Robolectric
     * test in this JVM, so they go (AppHost.newProcess).
     */
    @Before
    public void startHost() throws Exception {
        AppHost.newProcess();
        AppHost.pointAt("127.0.0.1:" + server().port());
        Phone.setUp();
        host = new AppHost();
    }

    /** Leaves the app as the user would, and lets its background operations end before the next test. */
    @After
    public void leave() throws Exception {
        // no push comes any more, and what the app still does ends while its screens are there: a
        // broadcast sent meanwhile would reach a receiver that the closing screens unregister
        cn.jpush.android.api.JPushInterface.stopPush(org.robolectric.RuntimeEnvironment.getApplication());
        settle();
        host.finishAll();
        settle();
        try {
            com.tencent.TIMManager.getInstance().logout(null);
        } catch (RuntimeException ignored) {
        }
    }

    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (busyOperations() > 0 && System.currentTimeMillis() < end) {
            host.pump(20);
        }
    }

    /** Operations queued or running in the app's command engines (CmdCoordinator's dealers). */
    private static int busyOperations() throws Exception {
        int n = 0;
        for (String name : new String[] { "vd", "NonNwVd", "hyperVd" }) {
            CmdEngine dealer = (CmdEngine) field(CmdCoordinator.class, name).get(null);
            if (dealer != null) {
                n += dealer.getWorkingItemCount() + ((CmdEngine) field(dealer.getClass(), "cmd").get(dealer)).getWorkingItemCount();
            }
        }
        return n;
    }

    private static Map<String, String> paths;

    /** A server call made as another phone would: C2S posted to the key's path, S2C read back. */
    protected static <T extends MessageNano> T api(String key, MessageNano in, T out) throws Exception {
        if (paths == null) {
            Map<String, String> m = new HashMap<>();
            for (String line : new String(Files.readAllBytes(Paths.get("src/main/assets/apiconfig")),
                    StandardCharsets.UTF_8).split("\n")) {
                String[] kv = line.trim().split("\\s+");
                if (kv.length == 2) {
                    m.put(kv[0], kv[1]);
                }
            }
            paths = m;
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + paths.get(key)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream os = c.getOutputStream()) {
            os.write(MessageNano.toByteArray(in));
        }
        InputStream is = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; is != null && (n = is.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        c.disconnect();
        return MessageNano.mergeFrom(out, buf.toByteArray());
    }

    /** Another user of the same server, who registered on another phone (through the API). */
    static class Peer {
        long id;
        String token;
        String name;
        String mobile;
    }

    /**
     * Registers a user with the SMS code through the API and names it (birthday may be null), as
     * another phone would; a lover then applies to be one.
     */
    protected static Peer register(String name, int gender, String birthday, boolean lover) throws Exception {
        Peer p = new Peer();
        p.name = name;
        p.mobile = newMobile();
        Protocol.RegisterActivation.C2S a = new Protocol.RegisterActivation.C2S();
        a.passport = p.mobile;
        Protocol.RegisterActivation.S2C as = api("POST_REGISTER_ACTIVATION", a, new Protocol.RegisterActivation.S2C());
        Protocol.RegisterVerifySave.C2S v = new Protocol.RegisterVerifySave.C2S();
        v.mobileNo = p.mobile;
        v.lpsUtgt = as.lpsUtgt;
        v.checkCode = server().store().lastCode(p.mobile);
        v.password = "secret";
        Protocol.RegisterVerifySave.S2C vs = api("POST_REGISTER_VERIFYSAVE", v, new Protocol.RegisterVerifySave.S2C());
        p.id = vs.userId;
        p.token = vs.token;
        Protocol.UpdateUserInfo.C2S u = new Protocol.UpdateUserInfo.C2S();
        u.token = p.token;
        u.user = new Protocol.User();
        u.user.id = p.id;
        u.user.userName = name;
        u.user.userGender = gender;
        u.user.userBirthday = birthday;
        api("POST_USER_UPDATE", u, new Protocol.UpdateUserInfo.S2C());
        if (lover) {
            Protocol.ToBeServiceProvider.C2S b = new Protocol.ToBeServiceProvider.C2S();
            b.token = p.token;
            api("POST_PROVIDER_TOBE", b, new Protocol.ToBeServiceProvider.S2C());
        }
        return p;
    }

    /** Runs the app until the condition holds, at most ms of wall time. */
    protected void waitUntil(java.util.function.BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            host.pump(50);
        }
    }

    /** A finger holds the record button for ms (clock time, the clip's length) and lets go; answers the clip the phone recorded. */
    protected byte[] holdToRecord(android.view.View button, long ms) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0);
        button.dispatchTouchEvent(down);
        MediaPlayerMgr rec = MediaPlayerMgr.getMgr();
        long end = System.currentTimeMillis() + 5000;
        while (rec.getState() != 2 && System.currentTimeMillis() < end) {
            host.pump(50);
        }
        org.junit.Assert.assertEquals("the recorder runs", 2, rec.getState());
        host.pump(ms);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 5, 5, 0);
        button.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return Files.readAllBytes(Paths.get((String) field(MediaPlayerMgr.class, "recordfile").get(rec)));
    }

    protected static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
