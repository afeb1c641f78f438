/*
 * Stand-in for the app's server (the host that CommonUtils.getServerAddr() names): a small working
 * replacement over in-memory data, plain JVM (com.sun.net.httpserver), speaking the same generated
 * protobuf nano classes (com.dorronex.sweetlover.proto.nano.Protocol) as the app.
 *
 * Every API call is a POST of the serialized Protocol.X.C2S (or a multipart form whose fields are
 * the C2S fields) to a path of the apiconfig asset (Routes holds the same table); the answer is the
 * serialized Protocol.X.S2C, whose error.errorCode is 0 on success. Besides the API it serves the
 * config sync (/1.0/config/getConfig), the uploads (/1.0/pic/UploadPicture, /1.0/audio/UploadAudio,
 * /1.0/file/uploadFile), the stored files (/files/ID), the task pages (/h5/task/...) and the IM
 * relay (ImRelay, under /im/).
 *
 * One port serves plain HTTP and TLS (the app uses http:// for the API and https:// for uploads):
 * a TCP front peeks at the first byte of each connection (0x16 = TLS handshake) and pipes it to an
 * internal HttpServer or HttpsServer on loopback. The TLS certificate (CN=127.0.0.1, SAN
 * ip:127.0.0.1, dns:localhost) is made at start by the JDK's keytool in a temporary PKCS12 file;
 * start() makes this JVM trust it: it sets javax.net.ssl.trustStore / trustStorePassword /
 * trustStoreType to that file and installs it as the default SSLContext and HttpsURLConnection
 * socket factory. So start the server in the app's JVM before any TLS use, or run the app with
 * those -Djavax.net.ssl.* settings pointing at the file printed at start. Its certificate is
 * served at /tls/cert (DER), so that another JVM joining this server can trust it.
 *
 * Started in-process by tests (StubServer.start(0): a free port on 127.0.0.1) or as a process:
 *   java -cp ... stubserver.StubServer [PORT]     (default 8080)
 * SMS codes are not sent: they are printed on standard output ("[sms] to MOBILE: code NNNN").
 */
package stubserver;

import com.dorronex.sweetlover.proto.nano.Protocol;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** Answers one API call; c.in() is the parsed C2S, the result is the S2C. */
    public interface Handler {
        MessageNano handle(Call c) throws Exception;
    }

    private static final String STORE_PASS = "stubserver";

    private final Store store = new Store();
    private final ImRelay im = new ImRelay();
    private final Map<String, Handler> handlers = new HashMap<String, Handler>();
    private ServerSocket front;
    private HttpServer plain;
    private HttpsServer secure;
    private ExecutorService pool;
    private volatile boolean running;
    private File keyFile;
    private byte[] cert;

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.open(port);
        } catch (Exception e) {
            s.stop();
            throw new RuntimeException("stand-in server failed to start: " + e, e);
        }
        return s;
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The in-memory data, for tests that check what the server stored. */
    public Store store() {
        return store;
    }

    public ImRelay im() {
        return im;
    }

    public void stop() {
        running = false;
        try {
            if (front != null)
                front.close();
        } catch (IOException e) {
        }
        if (plain != null)
            plain.stop(0);
        if (secure != null)
            secure.stop(0);
        if (pool != null)
            pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("stand-in server listening on 127.0.0.1:" + s.port());
        System.out.println("TLS trust store: " + s.keyFile + " (PKCS12, password " + STORE_PASS + ")");
    }

    // ------------------------------------------------------------------ set-up

    private void open(int port) throws Exception {
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(lo, port));

        SSLContext ssl = makeTls();
        plain = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        secure = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer hs : new HttpServer[] { plain, secure }) {
            hs.createContext("/", new Dispatch());
            hs.createContext("/im/", im);
            hs.setExecutor(pool);
            hs.start();
        }
        im.setTokenChecker(new ImRelay.TokenChecker() {
            @Override
            public boolean accept(String user, String token) {
                return store.checkImSig(user, token);
            }
        });

        ApiAccount.register(this);
        ApiProfile.register(this);
        ApiFeed.register(this);
        ApiSocial.register(this);
        ApiMoney.register(this);
        ApiChat.register(this);
        ApiDating.register(this);

        running = true;
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "stubserver-front");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** A key pair made by keytool into a temporary PKCS12 file, trusted by this JVM from now on. */
    private SSLContext makeTls() throws Exception {
        keyFile = File.createTempFile("stubserver-", ".p12");
        keyFile.delete();
        keyFile.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        if (!new File(keytool).exists())
            keytool = "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-keystore", keyFile.getPath(),
                "-storetype", "PKCS12", "-storepass", STORE_PASS, "-keypass", STORE_PASS, "-noprompt")
                .redirectErrorStream(true).start();
        byte[] out = readAll(p.getInputStream());
        if (p.waitFor() != 0 || !keyFile.exists())
            throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));

        KeyStore ks = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(keyFile);
        try {
            ks.load(in, STORE_PASS.toCharArray());
        } finally {
            in.close();
        }
        cert = ks.getCertificate("stubserver").getEncoded();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), trust(ks, keyFile).getTrustManagers(), null);
        return ctx;
    }

    /**
     * This JVM trusts the certificates of ks (a PKCS12 store in file, password "stubserver") from now
     * on: by the javax.net.ssl settings, the default SSLContext and HttpsURLConnection's factory.
     */
    public static TrustManagerFactory trust(KeyStore ks, File file) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        return tmf;
    }

    private void acceptLoop() {
        while (running) {
            final Socket s;
            try {
                s = front.accept();
            } catch (IOException e) {
                if (running)
                    System.err.println("stubserver: accept failed: " + e);
                return;
            }
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    bridge(s);
                }
            });
        }
    }

    /** Peeks at the first byte and pipes the connection to the TLS or the plain server. */
    private void bridge(Socket client) {
        Socket back = null;
        try {
            InputStream cin = client.getInputStream();
            int first = cin.read();
            if (first < 0) {
                client.close();
                return;
            }
            int target = (first == 0x16 ? secure : plain).getAddress().getPort();
            back = new Socket(InetAddress.getByName("127.0.0.1"), target);
            back.getOutputStream().write(first);
            final Socket b = back;
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    pipe(b, client);
                }
            });
            pipe(client, back);
        } catch (IOException e) {
            closeQuietly(client);
            closeQuietly(back);
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        if (s != null)
            try {
                s.close();
            } catch (IOException e) {
            }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) >= 0)
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ routing

    /** Registers the handler of an API key (a key of the apiconfig table in Routes). */
    void on(String key, Handler h) {
        if (!Routes.hasKey(key))
            throw new IllegalArgumentException("no route for " + key);
        handlers.put(key, h);
    }

    Store getStore() {
        return store;
    }

    /** "//1.0/a/b?x" -> "/1.0/a/b" */
    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/"))
            p = p.substring(0, p.length() - 1);
        return p;
    }

    private class Dispatch implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                String path = normalize(Call.rawPath(ex));
                if (path.startsWith("/files/")) {
                    serveFile(ex, path.substring("/files/".length()));
                } else if (path.equals("/tls/cert")) {
                    send(ex, 200, "application/pkix-cert", cert);
                } else if (path.startsWith("/h5/")) {
                    serveTaskPage(ex, path);
                } else if (path.equals("/1.0/config/getConfig")) {
                    Call c = new Call(StubServer.this, ex, "GET_CONFIG", "GetConfig");
                    synchronized (store) {
                        answer(ex, "GetConfig", "GET_CONFIG", ApiAccount.getConfig(c));
                    }
                } else if (path.equals("/1.0/file/uploadFile")) {
                    Call c = new Call(StubServer.this, ex, "UPLOAD_FILE", "UploadPicture");
                    MessageNano s2c;
                    try {
                        synchronized (store) {
                            s2c = ApiProfile.uploadFile(c);
                        }
                    } catch (ApiException e) {
                        s2c = Proto.error("UploadPicture", e.code, e.getMessage());
                    }
                    answer(ex, "UploadPicture", "UPLOAD_FILE", s2c);
                } else {
                    String key = Routes.keyOf(path);
                    if (key == null) {
                        send(ex, 404, "text/plain", ("no API at " + path).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    String msg = Routes.messageOf(key);
                    Call c = new Call(StubServer.this, ex, key, msg);
                    Handler h = handlers.get(key);
                    MessageNano s2c;
                    try {
                        synchronized (store) {
                            s2c = h != null ? h.handle(c) : Proto.s2c(msg);
                            if (h == null && msg != null)
                                c.checkToken();
                        }
                    } catch (ApiException e) {
                        s2c = Proto.error(msg, e.code, e.getMessage());
                    }
                    answer(ex, msg, key, s2c);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        }
    }

    private void answer(HttpExchange ex, String msg, String key, MessageNano s2c) throws IOException {
        byte[] body = new byte[0];
        if (s2c != null) {
            try {
                Proto.finish(msg, s2c);
            } catch (Exception e) {
                throw new IOException(e);
            }
            body = MessageNano.toByteArray(s2c);
        }
        send(ex, 200, "application/x-protobuf", body);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        Store.StoredFile f = store.file(id);
        if (f == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, f.contentType, f.bytes);
    }

    /** The task pages FragmentMine opens in its web view (url + token). */
    private void serveTaskPage(HttpExchange ex, String path) throws IOException {
        String q = Call.rawQuery(ex);
        String token = Call.queryParam(q, "token");
        Store.UserRec u = store.userByToken(token);
        StringBuilder sb = new StringBuilder("<html><body><h3>");
        sb.append(path.substring(path.lastIndexOf('/') + 1)).append(" task</h3>");
        if (u == null) {
            sb.append("<p>not logged in</p>");
        } else {
            synchronized (store) {
                sb.append("<p>").append(Proto.esc(u.p.userName)).append(": ");
                if (path.endsWith("/signon"))
                    sb.append("signed on ").append(u.signOnDays).append(" days");
                else if (path.endsWith("/gift"))
                    sb.append("gifts received: ").append(store.giftsTo(u.id).size());
                else if (path.endsWith("/order"))
                    sb.append("orders: ").append(store.ordersOf(u.id).size());
                else if (path.endsWith("/invite"))
                    sb.append("invited users: ").append(store.invitedBy(u.id).size());
                sb.append("</p>");
            }
        }
        sb.append("</body></html>");
        send(ex, 200, "text/html; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The scheme://host:port the client used, for URLs of stored files. */
    static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null)
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "http://" + host;
    }

    static Protocol.Error ok() {
        Protocol.Error e = new Protocol.Error();
        e.errorCode = Codes.OK;
        return e;
    }
}
