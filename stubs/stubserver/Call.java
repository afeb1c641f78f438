/*
 * Part of the stand-in server (see StubServer): one API request. The body is the serialized C2S,
 * or a multipart form (ProtocolBufWrapper.readPostMultipartResponseFully, HttpPostFile) whose
 * plain fields are the C2S fields by name (URL-encoded values) and whose file parts are uploads.
 */
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Call {

    static class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    final StubServer server;
    final Store store;
    final HttpExchange ex;
    final String key;
    final String msg;
    final Map<String, String> form = new LinkedHashMap<String, String>();
    final List<Part> files = new ArrayList<Part>();
    private Object in;

    Call(StubServer server, HttpExchange ex, String key, String msg) throws Exception {
        this.server = server;
        this.store = server.getStore();
        this.ex = ex;
        this.key = key;
        this.msg = msg;
        byte[] body = StubServer.readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String q = rawQuery(ex);
        if (q != null) {
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0)
                    form.put(kv.substring(0, eq), dec(kv.substring(eq + 1)));
            }
        }
        boolean multipart = ct != null && ct.toLowerCase().startsWith("multipart/form-data");
        if (multipart)
            parseMultipart(body, ct);
        if (msg != null) {
            Class<?> c = Proto.c2sClass(msg);
            MessageNano m = (MessageNano) c.getConstructor().newInstance();
            if (multipart || body.length == 0)
                fill(m);
            else
                MessageNano.mergeFrom(m, body);
            in = m;
        }
    }

    @SuppressWarnings("unchecked")
    <T> T in() {
        return (T) in;
    }

    String token() {
        Object t = in != null ? Proto.getField(in, "token") : null;
        return t != null ? t.toString() : form.get("token");
    }

    /** The user of the call's token; an unknown token ends the session (101000). */
    Store.UserRec me() throws ApiException {
        Store.UserRec u = store.userByToken(token());
        if (u == null)
            throw new ApiException(Codes.TOKEN_OUT_OF_DATE, "not logged in");
        u.lastActive = System.currentTimeMillis();
        return u;
    }

    /** For calls without their own handler: a C2S with a token field needs a valid one. */
    void checkToken() throws ApiException {
        if (in != null && Proto.hasField(in.getClass(), "token"))
            me();
    }

    String base() {
        return StubServer.base(ex);
    }

    // ------------------------------------------------------------------ body parsing

    /** Plain form fields onto the C2S fields of the same name (case-insensitive). */
    private void fill(Object m) throws Exception {
        for (Field f : m.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            String v = null;
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (e.getKey().equalsIgnoreCase(f.getName())
                        || e.getKey().replace("_", "").equalsIgnoreCase(f.getName())) {
                    v = e.getValue();
                    break;
                }
            }
            if (v == null)
                continue;
            Class<?> t = f.getType();
            try {
                if (t == String.class)
                    f.set(m, v);
                else if (t == Integer.class)
                    f.set(m, Integer.valueOf(v.trim()));
                else if (t == Long.class)
                    f.set(m, Long.valueOf(v.trim()));
                else if (t == Boolean.class)
                    f.set(m, Boolean.valueOf(v.trim()));
                else if (t == Float.class)
                    f.set(m, Float.valueOf(v.trim()));
                else if (t == Double.class)
                    f.set(m, Double.valueOf(v.trim()));
            } catch (NumberFormatException e) {
                // left unset
            }
        }
    }

    private void parseMultipart(byte[] body, String ct) throws UnsupportedEncodingException {
        String boundary = null;
        for (String p : ct.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary="))
                boundary = p.substring("boundary=".length()).replace("\"", "");
        }
        if (boundary == null)
            return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0)
                break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n')
                end -= 2;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > end) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[end - (hdrEnd + 4)];
            System.arraycopy(body, hdrEnd + 4, content, 0, content.length);
            Part part = new Part();
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParam(h, "name");
                    part.filename = headerParam(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = h.substring(h.indexOf(':') + 1).trim();
                }
            }
            part.bytes = content;
            if (part.name != null)
                part.name = dec(part.name);
            if (part.filename != null)
                files.add(part);
            else if (part.name != null)
                form.put(part.name, dec(new String(content, StandardCharsets.UTF_8)));
            pos = next;
        }
    }

    private static String headerParam(String h, String name) {
        String pat = "; " + name + "=\"";
        int i = h.indexOf(pat);
        if (i < 0) {
            pat = ";" + name + "=\"";
            i = h.indexOf(pat);
        }
        if (i < 0)
            return null;
        int s = i + pat.length();
        int e = h.indexOf('"', s);
        return e < 0 ? h.substring(s) : h.substring(s, e);
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n')
            return i + 2;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++)
                if (hay[i + j] != needle[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    /**
     * The request target as sent: "//1.0/x" (the app's double slash) would parse as a URI with
     * authority "1.0", so the path is taken from the raw string.
     */
    static String rawPath(HttpExchange ex) {
        String s = ex.getRequestURI().toString();
        if (s.startsWith("http://") || s.startsWith("https://"))
            s = s.substring(s.indexOf('/', s.indexOf("//") + 2) < 0 ? s.length() : s.indexOf('/', s.indexOf("//") + 2));
        int q = s.indexOf('?');
        return q < 0 ? s : s.substring(0, q);
    }

    static String rawQuery(HttpExchange ex) {
        String s = ex.getRequestURI().toString();
        int q = s.indexOf('?');
        return q < 0 ? null : s.substring(q + 1);
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String queryParam(String rawQuery, String name) {
        if (rawQuery == null)
            return null;
        for (String kv : rawQuery.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0 && kv.substring(0, eq).equals(name))
                return dec(kv.substring(eq + 1));
        }
        return null;
    }
}
