/*
 * Stand-in for the JPush SDK class cn.jpush.android.api.JPushInterface. The push service here is
 * the stand-in server's relay (stubserver.ImRelay, at the host:port of the system property
 * sweetlover.im.server, the setting the IM stand-in uses): the server leaves each push for an alias
 * in the relay's mailbox "jpush:" + alias, as one custom element whose data is the message and
 * whose ext is the extras JSON (stubserver.Pushes). Once the app has set an alias, a background
 * thread long-polls that mailbox and hands each push to the app as the SDK does: an
 * ACTION_MESSAGE_RECEIVED broadcast with EXTRA_MESSAGE and EXTRA_EXTRA to the app's package (the
 * receiver its manifest registers, with the package as category), sent from the main thread, one
 * push at a time as a phone receives them (the next once the receiver had one and the clock went on).
 *
 * An installation starts at the pushes sent after it first set an alias; then it goes on from the
 * last push it fetched (kept in its preferences), so pushes sent while the app was not running
 * arrive at its next start. The alias is kept in the preferences too, and polling goes on at the
 * next start. A new alias replaces the old one; stopPush ends the polling until resumePush or
 * init, and so does an init from another installation (a new Application). An alias is confirmed
 * to its callback (code 0, on a background thread as the SDK does); the registration id is one
 * made on this device. The ACTION_ and EXTRA_ names are the SDK's.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    /** Property naming the relay, host:port (the IM stand-in's setting). */
    static final String SERVER_PROPERTY = "sweetlover.im.server";
    static final String MAILBOX = "jpush:";
    private static final long POLL_WAIT = 20000L;

    private static final String PREFS = "jpush_standin";
    private static boolean debugMode;
    private static boolean statisticsEnable = true;
    private static boolean stopped;
    private static String alias;
    /** The installation the state above belongs to (its Application). */
    private static Context app;
    /** Bumped at every change: a polling thread of an older session ends, its pushes are dropped. */
    private static int session;
    private static int polling = -1;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setStatisticsEnable(boolean enable) {
        statisticsEnable = enable;
    }

    public static void init(Context context) {
        resumePush(context);
    }

    public static synchronized void resumePush(Context context) {
        bind(context);
        stopped = false;
        poll();
    }

    public static synchronized void stopPush(Context context) {
        bind(context);
        stopped = true;
        session++;
    }

    public static synchronized boolean isPushStopped(Context context) {
        bind(context);
        return stopped;
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            bind(context);
            if (newAlias == null ? alias != null : !newAlias.equals(alias)) {
                alias = newAlias;
                prefs(app).edit().putString("alias", newAlias).apply();
                session++;
                if (newAlias != null && !prefs(app).contains("cursor_" + newAlias)) {
                    // bound from now on: the pushes sent from here on reach this installation
                    try {
                        prefs(app).edit().putLong("cursor_" + newAlias, latest(MAILBOX + newAlias)).apply();
                    } catch (IOException | RuntimeException e) {
                        // the polling thread asks again
                    }
                }
            }
            poll();
        }
        if (callback == null) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            public void run() {
                callback.gotResult(0, newAlias, Collections.<String>emptySet());
            }
        }, "JPush-alias");
        t.setDaemon(true);
        t.start();
    }

    /** Made once per installation and kept in the app's preferences. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Takes up the state of the installation this context belongs to. */
    private static void bind(Context context) {
        Context a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (a != app) {
            app = a;
            alias = prefs(a).getString("alias", null);
            stopped = false;
            session++;
        }
    }

    /** Starts polling the alias's mailbox, unless stopped, without an alias or polling already. */
    private static void poll() {
        if (stopped || alias == null || alias.isEmpty() || polling == session) {
            return;
        }
        polling = session;
        final int mySession = session;
        final Context ctx = app;
        final String box = MAILBOX + alias;
        final String key = "cursor_" + alias;
        final Handler main = new Handler(Looper.getMainLooper());
        Thread t = new Thread(new Runnable() {
            public void run() {
                SharedPreferences sp = prefs(ctx);
                long cursor = sp.getLong(key, -1L);
                while (mySession == session) {
                    try {
                        if (cursor < 0) {
                            cursor = latest(box);
                            sp.edit().putLong(key, cursor).apply();
                        }
                        JsonObject r = get("poll?user=" + URLEncoder.encode(box, "UTF-8") + "&after=" + cursor + "&wait=" + POLL_WAIT);
                        long last = cursor;
                        for (JsonElement e : r.getAsJsonArray("messages")) {
                            JsonObject m = e.getAsJsonObject();
                            last = Math.max(last, m.get("seq").getAsLong());
                            JsonObject elem = m.getAsJsonArray("elems").get(0).getAsJsonObject();
                            final Intent i = new Intent(ACTION_MESSAGE_RECEIVED);
                            i.addCategory(ctx.getPackageName());
                            i.setPackage(ctx.getPackageName());
                            i.putExtra(EXTRA_MESSAGE, text(elem, "data"));
                            i.putExtra(EXTRA_EXTRA, text(elem, "ext"));
                            deliver(main, ctx, i, mySession);
                        }
                        if (mySession != session) {
                            return;
                        }
                        cursor = last;
                        sp.edit().putLong(key, cursor).apply();
                    } catch (IOException | RuntimeException e) {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ie) {
                            return;
                        }
                    }
                }
            }
        }, "JPush-poller");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Hands one push to the app as a phone receives them, one by one: the broadcast is sent from
     * the main thread, and this returns once the app's receiver has had it and the phone's clock
     * has gone on, so the next push arrives at a later time.
     */
    private static void deliver(final Handler main, final Context ctx, final Intent i, final int mySession) {
        final long[] received = {-1L};
        main.post(new Runnable() {
            public void run() {
                if (mySession == session) {
                    ctx.sendBroadcast(i);
                }
                // after the receiver, which the broadcast queues on the main thread
                main.post(new Runnable() {
                    public void run() {
                        synchronized (received) {
                            received[0] = SystemClock.uptimeMillis();
                        }
                    }
                });
            }
        });
        while (mySession == session) {
            synchronized (received) {
                if (received[0] >= 0 && SystemClock.uptimeMillis() > received[0]) {
                    return;
                }
            }
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The seq of the latest push in a mailbox (0 if none). */
    private static long latest(String box) throws IOException {
        long last = 0L;
        for (JsonElement e : get("poll?user=" + URLEncoder.encode(box, "UTF-8") + "&after=0&wait=0").getAsJsonArray("messages")) {
            last = Math.max(last, e.getAsJsonObject().get("seq").getAsLong());
        }
        return last;
    }

    private static String text(JsonObject elem, String name) {
        return elem.has(name) ? new String(Base64.getDecoder().decode(elem.get(name).getAsString()), StandardCharsets.UTF_8) : "";
    }

    private static JsonObject get(String path) throws IOException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            throw new IOException("system property " + SERVER_PROPERTY + " (host:port of the relay) is not set");
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.trim() + "/im/" + path).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout((int) POLL_WAIT + 10000);
            c.setUseCaches(false);
            if (c.getResponseCode() != 200) {
                throw new IOException("relay answered " + c.getResponseCode());
            }
            InputStream in = c.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            return JsonParser.parseString(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            c.disconnect();
        }
    }
}
