package com.dorronex.sweetlover;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone the app runs on under Robolectric, the same for the start command and the job tests:
 * a mounted memory card with room; an album (PhoneMediaStore) that pictures are put into with
 * photo(); a microphone (PhoneRecorder) whose recordings are AMR files of the recorded length, which
 * the phone's player plays for as long as they last; and the phone's own camera and crop apps,
 * which answer the app's intents for a result, and its installer (answer(), from the host); a
 * download manager that fetches what the app queues (downloads(), as the host runs); a home screen whose
 * launcher shows the count of a badge on the app's icon (badge()). For the start it also
 * starts the stand-in server or joins another phone's (serve()).
 */
public final class Phone {
    private static final String CROP = "com.android.camera.action.CROP";
    private static final String APK = "application/vnd.android.package-archive";

    private Phone() {
    }

    /** Readies the phone before the app starts (Robolectric resets it after each test). */
    public static void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(Phone::played);
        // the home screen: a launcher (KISS) whose badge receiver ShortcutBadger's default badger serves
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        android.content.ComponentName home = new android.content.ComponentName("fr.neamar.kiss", "fr.neamar.kiss.MainActivity");
        pm.addActivityIfNotPresent(home);
        android.content.IntentFilter hf = new android.content.IntentFilter(Intent.ACTION_MAIN);
        hf.addCategory(Intent.CATEGORY_HOME);
        hf.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(home, hf);
        android.content.ComponentName counter = new android.content.ComponentName("fr.neamar.kiss", "fr.neamar.kiss.BadgeReceiver");
        pm.addReceiverIfNotPresent(counter);
        pm.addIntentFilterForReceiver(counter, new android.content.IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
    }

    /** The count the launcher shows on the app's icon: the last the app sent it (0: none). */
    public static int badge() {
        int n = 0;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            n = i.hasExtra("badge_count") ? i.getIntExtra("badge_count", 0) : n;
        }
        return n;
    }

    /** What the player knows of a file it is given: an AMR clip lasts 20 ms a frame; anything else it can't play. */
    private static ShadowMediaPlayer.MediaInfo played(DataSource source) {
        try {
            java.lang.reflect.Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            byte[] b = Files.readAllBytes(new File((String) f.get(source)).toPath());
            int at = PhoneRecorder.AMR_HEADER.length;
            if (b.length < at || !new String(b, 0, at, "US-ASCII").equals("#!AMR\n")) {
                return null;
            }
            int frames = 0;
            while (at < b.length && PhoneRecorder.FRAME_BYTES[(b[at] >> 3) & 15] >= 0) {
                at += 1 + PhoneRecorder.FRAME_BYTES[(b[at] >> 3) & 15];
                frames++;
            }
            return new ShadowMediaPlayer.MediaInfo(frames * 20, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Puts a picture of this computer into the phone's album, as a photo taken with the phone:
     * copied into the memory card's camera folder (DCIM/Camera) and added to the media store.
     * Answers the path on the phone.
     */
    public static String photo(File picture) {
        File dest = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + picture.getName());
        try {
            if (!picture.isFile() || ImageIO.read(picture) == null) {
                throw new IllegalArgumentException("no picture " + picture);
            }
            dest.getParentFile().mkdirs();
            Files.copy(picture.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        String[] path = { dest.getAbsolutePath() };
        if (cr.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictureValues(dest), "_data=?", path) == 0) {
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictureValues(dest));
        }
        return dest.getAbsolutePath();
    }

    /** The media store's row of a picture file. */
    static ContentValues pictureValues(File f) {
        ContentValues v = new ContentValues();
        v.put("_data", f.getAbsolutePath());
        v.put("_display_name", f.getName());
        v.put("mime_type", f.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        v.put("_size", f.length());
        v.put("date_added", System.currentTimeMillis() / 1000);
        v.put("date_modified", f.lastModified() / 1000);
        try {
            BufferedImage img = f.length() > 0 ? ImageIO.read(f) : null;
            v.put("width", img == null ? 0 : img.getWidth());
            v.put("height", img == null ? 0 : img.getHeight());
        } catch (IOException e) {
            v.put("width", 0);
            v.put("height", 0);
        }
        return v;
    }

    /** A picture as the phone's camera takes it (640x480, two plain halves), written as a JPEG file. */
    public static void writeJpeg(File f) throws IOException {
        f.getParentFile().mkdirs();
        ImageIO.write(scene(), "jpg", f);
    }

    private static BufferedImage scene() {
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 640; x++) {
            for (int y = 0; y < 480; y++) {
                img.setRGB(x, y, x < 320 ? 0x3366cc : 0xffcc00);
            }
        }
        return img;
    }

    /**
     * The phone's own apps for an intent that no activity of the app handles: the camera
     * (IMAGE_CAPTURE) and the crop (com.android.camera.action.CROP) answer the caller's request
     * as a phone's own would, and the package installer opens on an APK file it is shown
     * (an `[installer]` line); false for any other intent.
     */
    public static boolean answer(Activity caller, Intent intent, int requestCode) {
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && APK.equals(intent.getType())) {
            File f = new File(intent.getData().getPath());
            System.out.println("[installer] opened to install " + intent.getData() + " (" + f.length() + " bytes)");
            return true;
        }
        if (caller == null || requestCode < 0 || !(MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())
                || CROP.equals(intent.getAction()))) {
            return false;
        }
        int code = Activity.RESULT_OK;
        Intent data;
        try {
            data = MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) ? camera(caller, intent) : crop(caller, intent);
        } catch (Exception e) {
            System.out.println("[phone] " + intent.getAction() + " failed: " + e);
            code = Activity.RESULT_CANCELED;
            data = null;
        }
        shadowOf(caller).receiveResult(intent, code, data);
        return true;
    }

    /** Robolectric's queued downloads (looked up once: the host asks at every step). */
    private static java.lang.reflect.Field requestMap;

    /**
     * The phone's download manager: each download the app queued (Robolectric's DownloadManager keeps
     * them) is fetched from its address to its destination file, marked done (or failed) for the
     * app's queries, and announced to the app (ACTION_DOWNLOAD_COMPLETE with its id).
     */
    @SuppressWarnings("unchecked")
    public static void downloads() {
        Context ctx = RuntimeEnvironment.getApplication();
        java.util.Map<Long, DownloadManager.Request> queued;
        try {
            if (requestMap == null) {
                requestMap = ShadowDownloadManager.class.getDeclaredField("requestMap");
                requestMap.setAccessible(true);
            }
            queued = (java.util.Map<Long, DownloadManager.Request>) requestMap.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (java.util.Map.Entry<Long, DownloadManager.Request> q : new java.util.ArrayList<>(queued.entrySet())) {
            ShadowDownloadManager.ShadowRequest r = shadowOf(q.getValue());
            if (r.getStatus() == DownloadManager.STATUS_SUCCESSFUL || r.getStatus() == DownloadManager.STATUS_FAILED) {
                continue;
            }
            File to = new File(r.getDestination().getPath());
            try (InputStream in = new URL(r.getUri().toString()).openStream()) {
                to.getParentFile().mkdirs();
                Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                r.setTotalSize(to.length());
                r.setBytesSoFar(to.length());
                r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                System.out.println("[downloads] " + r.getUri() + " done into " + to + " (" + to.length() + " bytes)");
            } catch (IOException e) {
                r.setStatus(DownloadManager.STATUS_FAILED);
                System.out.println("[downloads] " + r.getUri() + " failed: " + e);
            }
            ctx.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(ctx.getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) q.getKey()));
        }
    }

    /**
     * The camera: the picture goes to EXTRA_OUTPUT when the app names one (no data then), otherwise
     * a small picture comes back as the result's "data".
     */
    private static Intent camera(Context ctx, Intent intent) throws IOException {
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out != null) {
            write(ctx, out, scene(), "jpg");
            System.out.println("[camera] took a picture into " + out);
            return null;
        }
        byte[] jpeg = encode(scale(scene(), 160, 120), "jpg");
        System.out.println("[camera] took a picture");
        return new Intent("inline-data").putExtra("data", BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    /**
     * The crop: the picture the intent's data names, cut to the largest centred part of the
     * asked aspect (aspectX:aspectY, if given) and scaled to outputX x outputY (if given), written
     * to EXTRA_OUTPUT in outputFormat (JPEG unless PNG), and returned as "data" when return-data
     * asks for it.
     */
    private static Intent crop(Context ctx, Intent intent) throws IOException {
        BufferedImage src = ImageIO.read(file(ctx, intent.getData()));
        if (src == null) {
            throw new IOException("not a picture: " + intent.getData());
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ax = intent.getIntExtra("aspectX", 0);
        int ay = intent.getIntExtra("aspectY", 0);
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) {
                w = h * ax / ay;
            } else {
                h = w * ay / ax;
            }
        }
        BufferedImage img = src.getSubimage((src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        int ox = intent.getIntExtra("outputX", 0);
        int oy = intent.getIntExtra("outputY", 0);
        img = scale(img, ox > 0 && oy > 0 ? ox : w, ox > 0 && oy > 0 ? oy : h);
        String format = "PNG".equalsIgnoreCase(intent.getStringExtra("outputFormat")) ? "png" : "jpg";
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        if (out != null) {
            write(ctx, out, img, format);
            data.setData(out);
        }
        if (intent.getBooleanExtra("return-data", false)) {
            byte[] b = encode(img, format);
            data.putExtra("data", BitmapFactory.decodeByteArray(b, 0, b.length));
        }
        System.out.println("[crop] cropped " + intent.getData() + " to " + img.getWidth() + "x" + img.getHeight()
                + (out != null ? " into " + out : ""));
        return data;
    }

    private static BufferedImage scale(BufferedImage img, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    private static byte[] encode(BufferedImage img, String format) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, format, b);
        return b.toByteArray();
    }

    /** The file a picture's Uri names: a file Uri's path, or the media store's _data of a content Uri. */
    private static File file(Context ctx, Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no picture named");
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (Cursor c = ctx.getContentResolver().query(uri, new String[] { "_data" }, null, null, null)) {
            if (c == null || !c.moveToFirst()) {
                throw new IOException("no file for " + uri);
            }
            return new File(c.getString(0));
        }
    }

    private static void write(Context ctx, Uri uri, BufferedImage img, String format) throws IOException {
        File f = file(ctx, uri);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), encode(img, format));
    }

    /**
     * For the start: without join, starts the stand-in server and says how another phone joins it;
     * with join (host:port of another start's server), trusts that server's certificate (its
     * /tls/cert) as this JVM's trust store. Either way the app is pointed at the server and its IM
     * relay. Answers the server started, or null when joining.
     */
    public static StubServer serve(String join) throws Exception {
        if (join == null) {
            StubServer server = StubServer.start(Integer.getInteger("sweetlover.port", 0));
            AppHost.pointAt("127.0.0.1:" + server.port());
            System.out.println("[server] other phones: ./start --join 127.0.0.1:" + server.port());
            return server;
        }
        Certificate cert;
        try (InputStream in = new URL("http://" + join + "/tls/cert").openStream()) {
            cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setCertificateEntry("stubserver", cert);
        File trust = File.createTempFile("sweetlover-trust-", ".p12");
        trust.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trust)) {
            ks.store(out, "stubserver".toCharArray());
        }
        StubServer.trust(ks, trust);
        AppHost.pointAt(join);
        System.out.println("[server] this phone uses the server at " + join);
        return null;
    }
}
