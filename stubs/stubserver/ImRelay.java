/*
 * Stand-in for Tencent's IM server (the cloud behind com.tencent.TIM* / ILive / ILVCall): an
 * in-memory message relay between logged-in users. Plain JVM, com.sun.net.httpserver.
 *
 * Mount it on an HttpServer context (e.g. server.createContext("/im/", new ImRelay())); the paths
 * below are relative to that context. Long polls block a server thread, so the HttpServer needs a
 * multi-threaded executor (e.g. Executors.newCachedThreadPool()).
 *
 *   POST {ctx}/login   body {"user":"42","token":"..."}
 *        -> 200 {"ok":true,"cursor":N}   cursor = last seq this user has already fetched
 *        -> 403 {"ok":false,"code":70001,"error":"..."} when the token is refused
 *   POST {ctx}/logout  body {"user":"42"} -> {"ok":true}
 *   POST {ctx}/send    body {"from":"42","to":"43","elems":[ELEM...]}
 *        -> {"ok":true,"seq":N,"time":SECONDS}
 *        The same elements from the same sender to the same receiver within 10 s are stored once
 *        (the earlier seq is answered, with "duplicate":true).
 *   GET  {ctx}/poll?user=43&after=N[&wait=MS]
 *        -> {"messages":[MSG...]}  every message for that user with seq > after, waiting up to
 *        wait ms (at most 25000, default 20000) for one to arrive; "after" also acknowledges
 *        everything up to N, which is the cursor the next login answers.
 *   MSG  = {"seq":N,"from":"42","to":"43","time":SECONDS,"elems":[ELEM...]}
 *   ELEM = {"kind":"text","text":"..."} | {"kind":"custom","data":BASE64,"desc":"...","ext":BASE64}
 *
 * Call signalling (ILVCallManager stand-in) travels as ordinary messages; the relay does not look
 * into elements. Log-in tokens are accepted when non-empty unless a TokenChecker is set (the
 * stand-in app server can plug in the tokens it issued for GET_TENCENT_IM_TOKEN).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImRelay implements HttpHandler {

    public interface TokenChecker {
        boolean accept(String user, String token);
    }

    private static final long MAX_WAIT = 25000L;
    private static final long DEFAULT_WAIT = 20000L;
    private static final long DUPLICATE_WINDOW = 10000L;

    private final Gson gson = new Gson();
    private final Map<String, Mailbox> boxes = new HashMap<String, Mailbox>();
    private long lastSeq = 0L;
    private volatile TokenChecker tokenChecker;

    private static class Stored {
        JsonObject msg;
        String key;
        long storedAt;
    }

    private static class Mailbox {
        final List<Stored> messages = new ArrayList<Stored>();
        long acked = 0L;
    }

    public void setTokenChecker(TokenChecker checker) {
        this.tokenChecker = checker;
    }

    /** Messages stored for a user (all of them, fetched or not); for the server's own checks. */
    public List<JsonObject> messagesFor(String user) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        synchronized (this) {
            Mailbox box = boxes.get(user);
            if (box != null) {
                for (Stored s : box.messages) {
                    out.add(s.msg.deepCopy());
                }
            }
        }
        return out;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String ctx = ex.getHttpContext().getPath();
            String op = path.startsWith(ctx) ? path.substring(ctx.length()) : path;
            while (op.startsWith("/")) {
                op = op.substring(1);
            }
            String method = ex.getRequestMethod();
            if ("login".equals(op) && "POST".equals(method)) {
                login(ex, readJson(ex));
            } else if ("logout".equals(op) && "POST".equals(method)) {
                reply(ex, 200, ok());
            } else if ("send".equals(op) && "POST".equals(method)) {
                send(ex, readJson(ex));
            } else if ("poll".equals(op) && "GET".equals(method)) {
                poll(ex, query(ex.getRequestURI().getRawQuery()));
            } else {
                JsonObject err = new JsonObject();
                err.addProperty("ok", false);
                err.addProperty("error", "no such path: " + path);
                reply(ex, 404, err);
            }
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("ok", false);
            err.addProperty("error", String.valueOf(e));
            reply(ex, 400, err);
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex, JsonObject body) throws IOException {
        String user = str(body, "user");
        String token = str(body, "token");
        TokenChecker checker = tokenChecker;
        boolean accepted = user != null && !user.isEmpty() && token != null && !token.isEmpty()
                && (checker == null || checker.accept(user, token));
        if (!accepted) {
            JsonObject err = new JsonObject();
            err.addProperty("ok", false);
            err.addProperty("code", 70001);
            err.addProperty("error", "user sig refused");
            reply(ex, 403, err);
            return;
        }
        long cursor;
        synchronized (this) {
            cursor = box(user).acked;
        }
        JsonObject r = ok();
        r.addProperty("cursor", cursor);
        reply(ex, 200, r);
    }

    private void send(HttpExchange ex, JsonObject body) throws IOException {
        String from = str(body, "from");
        String to = str(body, "to");
        JsonElement elems = body.get("elems");
        if (from == null || to == null || elems == null || !elems.isJsonArray()) {
            throw new IllegalArgumentException("from, to and elems are required");
        }
        String key = from + "\n" + to + "\n" + elems.toString();
        long now = System.currentTimeMillis();
        JsonObject r = ok();
        synchronized (this) {
            Mailbox box = box(to);
            for (Stored s : box.messages) {
                if (s.key.equals(key) && now - s.storedAt < DUPLICATE_WINDOW) {
                    r.addProperty("seq", s.msg.get("seq").getAsLong());
                    r.addProperty("time", s.msg.get("time").getAsLong());
                    r.addProperty("duplicate", true);
                    reply(ex, 200, r);
                    return;
                }
            }
            Stored s = new Stored();
            s.key = key;
            s.storedAt = now;
            s.msg = new JsonObject();
            s.msg.addProperty("seq", ++lastSeq);
            s.msg.addProperty("from", from);
            s.msg.addProperty("to", to);
            s.msg.addProperty("time", now / 1000L);
            s.msg.add("elems", elems.getAsJsonArray().deepCopy());
            box.messages.add(s);
            r.addProperty("seq", lastSeq);
            r.addProperty("time", now / 1000L);
            notifyAll();
        }
        reply(ex, 200, r);
    }

    /** A message the app server itself sends through the relay (e.g. a random-match notice); answers its seq. */
    public long deliver(String from, String to, JsonArray elems) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            Stored s = new Stored();
            s.key = from + "\n" + to + "\n" + elems.toString();
            s.storedAt = now;
            s.msg = new JsonObject();
            s.msg.addProperty("seq", ++lastSeq);
            s.msg.addProperty("from", from);
            s.msg.addProperty("to", to);
            s.msg.addProperty("time", now / 1000L);
            s.msg.add("elems", elems.deepCopy());
            box(to).messages.add(s);
            notifyAll();
            return lastSeq;
        }
    }

    private void poll(HttpExchange ex, Map<String, String> q) throws IOException {
        String user = q.get("user");
        if (user == null || user.isEmpty()) {
            throw new IllegalArgumentException("user is required");
        }
        long after = q.containsKey("after") ? Long.parseLong(q.get("after")) : 0L;
        long wait = q.containsKey("wait") ? Long.parseLong(q.get("wait")) : DEFAULT_WAIT;
        wait = Math.max(0L, Math.min(wait, MAX_WAIT));
        long deadline = System.currentTimeMillis() + wait;
        JsonArray out = new JsonArray();
        synchronized (this) {
            Mailbox box = box(user);
            if (after > box.acked) {
                box.acked = after;
            }
            while (true) {
                for (Stored s : box.messages) {
                    if (s.msg.get("seq").getAsLong() > after) {
                        out.add(s.msg.deepCopy());
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (out.size() > 0 || left <= 0) {
                    break;
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("messages", out);
        reply(ex, 200, r);
    }

    private Mailbox box(String user) {
        Mailbox box = boxes.get(user);
        if (box == null) {
            box = new Mailbox();
            boxes.put(user, box);
        }
        return box;
    }

    private static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("ok", true);
        return r;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject readJson(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        JsonElement e = JsonParser.parseString(text.isEmpty() ? "{}" : text);
        if (!e.isJsonObject()) {
            throw new IllegalArgumentException("a JSON object is expected");
        }
        return e.getAsJsonObject();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private void reply(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }
}
