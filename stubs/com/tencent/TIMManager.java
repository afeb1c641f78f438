/*
 * Stand-in for Tencent IM SDK (imsdk) class com.tencent.TIMManager: only the members this app
 * calls, plus the ones the call SDK stand-in needs. It is a small working IM client: login posts
 * the identifier and user sig to the IM relay of the stand-in server (stubserver.ImRelay, at the
 * host:port given by the system property sweetlover.im.server), messages are posted to the relay,
 * and a background thread long-polls the relay and hands new messages to the registered
 * TIMMessageListeners on the main thread. Listeners and callbacks all run on the main thread.
 */
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TIMManager {
    /** Property naming the relay, host:port. */
    public static final String SERVER_PROPERTY = "sweetlover.im.server";
    static final int ERR_NO_NETWORK = 6200;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_SIG_EXPIRED = 70001;
    private static final long POLL_WAIT = 20000L;

    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<TIMMessageListener>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "TIM-sender");
            t.setDaemon(true);
            return t;
        }
    });
    private Handler main;
    private TIMConnListener connListener;
    private TIMLogListener logListener;
    private TIMUserStatusListener userStatusListener;
    private Context context;
    private int env;

    private volatile String identifier;
    private volatile long cursor;
    private volatile int session;
    private Thread poller;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * The value is kept but never read: every environment reaches the same relay, whereas the real
     * SDK picks its test or production servers by it.
     */
    public void setEnv(int env) {
        this.env = env;
    }

    /**
     * Only the context is kept, and nothing here reads it; the real SDK initialises itself here.
     */
    public void init(Context context) {
        this.context = context;
    }

    public void setConnectionListener(TIMConnListener l) {
        this.connListener = l;
    }

    public void setLogListener(TIMLogListener l) {
        this.logListener = l;
    }

    /**
     * Kept but never called in this stub, so a forced logout or an expired sig is never reported,
     * while the real SDK tells this listener of both.
     */
    public void setUserStatusListener(TIMUserStatusListener l) {
        this.userStatusListener = l;
    }

    public void addMessageListener(TIMMessageListener l) {
        if (l != null && !messageListeners.contains(l)) {
            messageListeners.add(l);
        }
    }

    public void removeMessageListener(TIMMessageListener l) {
        messageListeners.remove(l);
    }

    /** The identifier logged in, or null. */
    public String getLoginUser() {
        return identifier;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        if (type == null || peer == null) {
            return null;
        }
        return new TIMConversation(type, peer);
    }

    /**
     * Logs in at the relay. On success the callback runs, then the connection listener hears
     * onConnected, then messages start to arrive.
     */
    public void login(final String user, final String userSig, final TIMCallBack cb) {
        sender.execute(new Runnable() {
            public void run() {
                stopPolling();
                JsonObject body = new JsonObject();
                body.addProperty("user", user);
                body.addProperty("token", userSig);
                final Reply r;
                try {
                    r = request("POST", "login", body, 15000);
                } catch (IOException e) {
                    log(6, "login failed: " + e);
                    onMain(new Runnable() {
                        public void run() {
                            cb.onError(ERR_NO_NETWORK, "IM relay unreachable: " + e.getMessage());
                        }
                    });
                    return;
                }
                if (r.code != 200) {
                    final int code = r.body.has("code") ? r.body.get("code").getAsInt() : r.code;
                    final String desc = r.body.has("error") ? r.body.get("error").getAsString() : "login refused";
                    log(6, "login refused: " + code + " " + desc);
                    onMain(new Runnable() {
                        public void run() {
                            cb.onError(code, desc);
                        }
                    });
                    return;
                }
                final int mySession;
                synchronized (TIMManager.this) {
                    identifier = user;
                    cursor = r.body.has("cursor") ? r.body.get("cursor").getAsLong() : 0L;
                    mySession = ++session;
                }
                log(4, "logged in as " + user);
                onMain(new Runnable() {
                    public void run() {
                        cb.onSuccess();
                        TIMConnListener l = connListener;
                        if (l != null && mySession == session) {
                            l.onConnected();
                        }
                    }
                });
                startPolling(mySession);
            }
        });
    }

    public void logout(final TIMCallBack cb) {
        final String user;
        synchronized (this) {
            user = identifier;
            identifier = null;
            session++;
        }
        stopPolling();
        sender.execute(new Runnable() {
            public void run() {
                if (user != null) {
                    JsonObject body = new JsonObject();
                    body.addProperty("user", user);
                    try {
                        request("POST", "logout", body, 5000);
                    } catch (IOException e) {
                        log(5, "logout not reported: " + e);
                    }
                }
                if (cb != null) {
                    onMain(new Runnable() {
                        public void run() {
                            cb.onSuccess();
                        }
                    });
                }
            }
        });
    }

    /** Posts a message to a peer through the relay. */
    void post(final String peer, final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final String from = identifier;
        if (from == null) {
            onMain(new Runnable() {
                public void run() {
                    if (cb != null) {
                        cb.onError(ERR_NOT_LOGGED_IN, "not logged in");
                    }
                }
            });
            return;
        }
        final JsonObject body = new JsonObject();
        body.addProperty("from", from);
        body.addProperty("to", peer);
        body.add("elems", encode(msg));
        sender.execute(new Runnable() {
            public void run() {
                int code;
                String desc;
                try {
                    Reply r = request("POST", "send", body, 15000);
                    if (r.code == 200) {
                        msg.received(from, peer, r.body.get("time").getAsLong(), r.body.get("seq").getAsLong());
                        onMain(new Runnable() {
                            public void run() {
                                if (cb != null) {
                                    cb.onSuccess(msg);
                                }
                            }
                        });
                        return;
                    }
                    code = r.code;
                    desc = r.body.has("error") ? r.body.get("error").getAsString() : "send refused";
                } catch (IOException e) {
                    code = ERR_NO_NETWORK;
                    desc = "IM relay unreachable: " + e.getMessage();
                }
                log(6, "send to " + peer + " failed: " + code + " " + desc);
                final int c = code;
                final String d = desc;
                onMain(new Runnable() {
                    public void run() {
                        if (cb != null) {
                            cb.onError(c, d);
                        }
                    }
                });
            }
        });
    }

    private synchronized void startPolling(final int mySession) {
        poller = new Thread(new Runnable() {
            public void run() {
                boolean connected = true;
                while (mySession == session && !Thread.currentThread().isInterrupted()) {
                    String user = identifier;
                    if (user == null) {
                        return;
                    }
                    try {
                        Reply r = request("GET", "poll?user=" + URLEncoder.encode(user, "UTF-8") + "&after=" + cursor + "&wait=" + POLL_WAIT, null, (int) POLL_WAIT + 10000);
                        if (!connected) {
                            connected = true;
                            connectionChanged(mySession, true, 0, "");
                        }
                        if (r.code != 200 || mySession != session) {
                            continue;
                        }
                        JsonArray arr = r.body.getAsJsonArray("messages");
                        final List<TIMMessage> batch = new ArrayList<TIMMessage>();
                        long last = cursor;
                        for (JsonElement e : arr) {
                            JsonObject m = e.getAsJsonObject();
                            TIMMessage msg = decode(m.getAsJsonArray("elems"));
                            long seq = m.get("seq").getAsLong();
                            msg.received(m.get("from").getAsString(), m.get("to").getAsString(), m.get("time").getAsLong(), seq);
                            batch.add(msg);
                            last = Math.max(last, seq);
                        }
                        cursor = last;
                        if (!batch.isEmpty()) {
                            onMain(new Runnable() {
                                public void run() {
                                    if (mySession != session) {
                                        return;
                                    }
                                    for (TIMMessageListener l : messageListeners) {
                                        l.onNewMessages(batch);
                                    }
                                }
                            });
                        }
                    } catch (IOException e) {
                        if (connected) {
                            connected = false;
                            connectionChanged(mySession, false, ERR_NO_NETWORK, String.valueOf(e.getMessage()));
                        }
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ie) {
                            return;
                        }
                    } catch (RuntimeException e) {
                        log(6, "bad poll answer: " + e);
                    }
                }
            }
        }, "TIM-poller");
        poller.setDaemon(true);
        poller.start();
    }

    private synchronized void stopPolling() {
        if (poller != null) {
            poller.interrupt();
            poller = null;
        }
    }

    private void connectionChanged(final int mySession, final boolean up, final int code, final String desc) {
        log(up ? 4 : 5, up ? "relay reachable again" : "relay lost: " + desc);
        onMain(new Runnable() {
            public void run() {
                TIMConnListener l = connListener;
                if (l == null || mySession != session) {
                    return;
                }
                if (up) {
                    l.onConnected();
                } else {
                    l.onDisconnected(code, desc);
                }
            }
        });
    }

    /** A message as the relay carries it (also how the app server and the tests speak to the relay). */
    public static JsonArray encode(TIMMessage msg) {
        JsonArray arr = new JsonArray();
        for (TIMElem e : msg.elems()) {
            JsonObject o = new JsonObject();
            if (e instanceof TIMTextElem) {
                o.addProperty("kind", "text");
                o.addProperty("text", ((TIMTextElem) e).getText());
            } else if (e instanceof TIMCustomElem) {
                TIMCustomElem c = (TIMCustomElem) e;
                o.addProperty("kind", "custom");
                o.addProperty("data", Base64.getEncoder().encodeToString(c.getData() == null ? new byte[0] : c.getData()));
                o.addProperty("desc", c.getDesc());
                o.addProperty("ext", Base64.getEncoder().encodeToString(c.getExt() == null ? new byte[0] : c.getExt()));
            } else {
                // Only text and custom elements travel: any other element is skipped and never
                // reaches the peer, unlike the real SDK, which also carries images and sounds.
                continue;
            }
            arr.add(o);
        }
        return arr;
    }

    /**
     * Like encode, an addition of this stub with no counterpart in the real TIMManager; elements
     * of an unknown kind are dropped.
     */
    public static TIMMessage decode(JsonArray arr) {
        TIMMessage msg = new TIMMessage();
        for (JsonElement je : arr) {
            JsonObject o = je.getAsJsonObject();
            String kind = o.get("kind").getAsString();
            if ("text".equals(kind)) {
                TIMTextElem t = new TIMTextElem();
                t.setText(o.has("text") && !o.get("text").isJsonNull() ? o.get("text").getAsString() : null);
                msg.addElement(t);
            } else if ("custom".equals(kind)) {
                TIMCustomElem c = new TIMCustomElem();
                c.setData(Base64.getDecoder().decode(o.get("data").getAsString()));
                c.setDesc(o.has("desc") && !o.get("desc").isJsonNull() ? o.get("desc").getAsString() : null);
                c.setExt(o.has("ext") ? Base64.getDecoder().decode(o.get("ext").getAsString()) : new byte[0]);
                msg.addElement(c);
            }
        }
        return msg;
    }

    private static class Reply {
        int code;
        JsonObject body;
    }

    private static Reply request(String method, String path, JsonObject body, int readTimeout) throws IOException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            throw new IOException("system property " + SERVER_PROPERTY + " (host:port of the IM relay) is not set");
        }
        URL url = new URL("http://" + server.trim() + "/im/" + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(readTimeout);
            c.setRequestMethod(method);
            c.setUseCaches(false);
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                c.setFixedLengthStreamingMode(bytes.length);
                OutputStream os = c.getOutputStream();
                os.write(bytes);
                os.close();
            }
            Reply r = new Reply();
            r.code = c.getResponseCode();
            InputStream in = r.code < 400 ? c.getInputStream() : c.getErrorStream();
            String text = "";
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                in.close();
                text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
            JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            r.body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            return r;
        } finally {
            c.disconnect();
        }
    }

    private void log(int level, String msg) {
        TIMLogListener l = logListener;
        if (l != null) {
            l.log(level, "TIMManager", msg);
        }
    }

    private synchronized void onMain(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }
}
