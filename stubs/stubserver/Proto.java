/*
 * Part of the stand-in server (see StubServer): helpers over the generated nano classes
 * (Protocol.X.C2S / S2C found by message name, errors, copies by field name).
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class Proto {

    private static final String PKG = "com.dorronex.sweetlover.proto.nano.Protocol$";

    /** Top-level S2C fields whose absence means something to the app: left null when unset. */
    private static final Set<String> KEEP_NULL = new HashSet<String>(Arrays.asList(
            "ChangeToken.newUserId",
            // the app takes an upload answer with an error field (even code 0) as failed
            "UploadPicture.error", "UploadAudio.error"));

    private Proto() {
    }

    static Class<?> c2sClass(String msg) throws ClassNotFoundException {
        return Class.forName(PKG + msg + "$C2S");
    }

    static MessageNano s2c(String msg) throws Exception {
        if (msg == null)
            return null;
        MessageNano m = (MessageNano) Class.forName(PKG + msg + "$S2C").getConstructor().newInstance();
        setField(m, "error", StubServer.ok());
        return m;
    }

    static MessageNano error(String msg, int code, String desc) throws Exception {
        if (msg == null)
            return null;
        MessageNano m = (MessageNano) Class.forName(PKG + msg + "$S2C").getConstructor().newInstance();
        Protocol.Error e = new Protocol.Error();
        e.errorCode = code;
        e.errorDesc = desc;
        setField(m, "error", e);
        return m;
    }

    /**
     * Before sending: error 0 where none was set, and 0/false in unset top-level number fields,
     * which the app's callers unbox (the real server sent them all).
     */
    static void finish(String msg, MessageNano s2c) throws Exception {
        for (Field f : s2c.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.get(s2c) != null || KEEP_NULL.contains(msg + "." + f.getName()))
                continue;
            if (f.getName().equals("error")) {
                f.set(s2c, StubServer.ok());
            } else if (!KEEP_NULL.contains(msg + "." + f.getName())) {
                Object zero = zero(f.getType());
                if (zero != null)
                    f.set(s2c, zero);
            }
        }
    }

    static Object zero(Class<?> t) {
        if (t == Integer.class)
            return 0;
        if (t == Long.class)
            return 0L;
        if (t == Float.class)
            return 0f;
        if (t == Double.class)
            return 0d;
        if (t == Boolean.class)
            return false;
        return null;
    }

    static Object getField(Object m, String name) {
        try {
            return m.getClass().getField(name).get(m);
        } catch (Exception e) {
            return null;
        }
    }

    static void setField(Object m, String name, Object v) throws Exception {
        m.getClass().getField(name).set(m, v);
    }

    static boolean hasField(Class<?> c, String name) {
        try {
            c.getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** Copies every set (non-null, non-empty array) public field of from onto to (same class). */
    static void merge(Object from, Object to) {
        for (Field f : from.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                Object v = f.get(from);
                if (v == null)
                    continue;
                if (v.getClass().isArray() && java.lang.reflect.Array.getLength(v) == 0)
                    continue;
                f.set(to, v);
            } catch (IllegalAccessException e) {
            }
        }
    }

    /** A deep copy through the wire format. */
    @SuppressWarnings("unchecked")
    static <T extends MessageNano> T copy(T m) {
        if (m == null)
            return null;
        try {
            T c = (T) m.getClass().getConstructor().newInstance();
            return MessageNano.mergeFrom(c, MessageNano.toByteArray(m));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String esc(String s) {
        if (s == null)
            return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int i(Integer v) {
        return v == null ? 0 : v;
    }

    static int i(Integer v, int def) {
        return v == null ? def : v;
    }

    static long l(Long v) {
        return v == null ? 0L : v;
    }
}
