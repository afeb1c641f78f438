/*
 * Loads a picture into an ImageView through a fluent setup that ends in load(). It shows the
 * placeholder and takes a decoded bitmap from a static LRU memory cache if one is there. Otherwise
 * a 3-thread pool fetches the bytes from a disk cache file, an http URL or a local path. The
 * result is posted to the main thread and shown only if the view still wants that URL, drawn
 * circular or with rounded corners according to the renderer. Both caches are static and shared by
 * all instances; only the first init call creates the memory cache.
 */
package com.dorronex.sweetlover.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.LruCache;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.imageloader.HttpImageIntepretor;
import com.dorronex.sweetlover.view.image.renderer.BaseRenderer;
import com.dorronex.sweetlover.view.image.renderer.CircleRenderer;
import com.dorronex.sweetlover.view.image.renderer.CornerRenderer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ImageView that shows a picture from a URL: url(...).placeHolder(...).renderer(...).load().
 * The placeholder shows at once; the picture comes from the memory cache, else from the cache
 * folder, else from the network (the file is then kept in the cache folder). init() gives the
 * folder and the memory cache size in bytes; it runs once, from the application.
 */
public class NetworkImageView extends ImageView {
	private static final String TAG = "NetworkImageView";

	private static LruCache<String, Bitmap> sMemCache;
	private static File sCacheDir;
	private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3);
	private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

	private String mUrl;
	private int mPlaceHolder = 0;
	private BaseRenderer mRenderer;
	private NetworkImageListener mListener;
	/** The URL the view is loading or showing; a finished load for another URL is dropped. */
	private String mLoadingUrl;

	public NetworkImageView(Context context) {
		super(context);
	}

	public NetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static synchronized void init(Context context, String cacheDir, int memCacheSize) {
		if (sMemCache == null) {
			// Cache size is counted in bytes through sizeOf, so the 4 MB default (4,194,304 bytes)
			// holds one 1000 x 1000 ARGB_8888 bitmap of 4,000,000 bytes.
			sMemCache = new LruCache<String, Bitmap>(memCacheSize > 0 ? memCacheSize : 4 * 1024 * 1024) {
				@Override
				protected int sizeOf(String key, Bitmap value) {
					return value.getRowBytes() * value.getHeight();
				}
			};
		}
		if (cacheDir != null) {
			File dir = new File(cacheDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			sCacheDir = dir;
		}
	}

	public NetworkImageView url(String url) {
		mUrl = url;
		return this;
	}

	public NetworkImageView placeHolder(int resId) {
		mPlaceHolder = resId;
		return this;
	}

	public NetworkImageView renderer(BaseRenderer renderer) {
		mRenderer = renderer;
		return this;
	}

	public NetworkImageView listener(NetworkImageListener listener) {
		mListener = listener;
		return this;
	}

	public String getUrl() {
		return mUrl;
	}

	public void load() {
		// The settings are copied into finals so that a later url() or renderer() call does not
		// change what this load shows.
		final String url = mUrl;
		final BaseRenderer renderer = mRenderer;
		final NetworkImageListener listener = mListener;
		// Set before anything else, so that a load still running for an older URL is dropped when
		// it completes.
		mLoadingUrl = url;
		if (url == null || url.length() == 0) {
			showPlaceHolder();
			if (listener != null) {
				listener.onFailure();
			}
			return;
		}
		Bitmap cached = sMemCache == null ? null : sMemCache.get(url);
		if (cached != null) {
			show(cached, renderer, listener);
			return;
		}
		showPlaceHolder();
		sExecutor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bm = fetch(url);
				sMainHandler.post(new Runnable() {
					@Override
					public void run() {
						// If load() ran again for another URL in the meantime, this result is
						// stale, and neither the image nor the listener is touched.
						if (!url.equals(mLoadingUrl)) {
							return;
						}
						if (bm == null) {
							if (listener != null) {
								listener.onFailure();
							}
							return;
						}
						show(bm, renderer, listener);
					}
				});
			}
		});
	}

	private void showPlaceHolder() {
		if (mPlaceHolder != 0) {
			setImageResource(mPlaceHolder);
		}
	}

	private void show(final Bitmap bm, BaseRenderer renderer, NetworkImageListener listener) {
		Drawable d;
		// Renderers other than the circle and corner kinds fall back to a plain bitmap.
		if (renderer instanceof CircleRenderer) {
			RoundedBitmapDrawable rd = RoundedBitmapDrawableFactory.create(getResources(), bm);
			rd.setCircular(true);
			d = rd;
		} else if (renderer instanceof CornerRenderer) {
			RoundedBitmapDrawable rd = RoundedBitmapDrawableFactory.create(getResources(), bm);
			// The radius is in dp: 8 dp on a density 2.0 screen gives a 16 px corner.
			rd.setCornerRadius(((CornerRenderer) renderer).getRadius() * getResources().getDisplayMetrics().density);
			d = rd;
		} else {
			d = null;
		}
		if (d != null) {
			setImageDrawable(d);
		} else {
			setImageBitmap(bm);
		}
		if (listener != null) {
			listener.onImageSet(new ImageInfo() {
				@Override
				public int getWidth() {
					return bm.getWidth();
				}

				@Override
				public int getHeight() {
					return bm.getHeight();
				}
			});
		}
	}

	/**
	 * Runs off the main thread: cache folder first, then the network (or a local file path).
	 */
	private static Bitmap fetch(String url) {
		byte[] data = null;
		// The disk cache file is named after the MD5 hex of the URL, so each URL maps to one file.
		File cacheFile = sCacheDir == null ? null : new File(sCacheDir, key(url));
		try {
			if (cacheFile != null && cacheFile.isFile()) {
				data = readFile(cacheFile);
			}
			if (data == null) {
				if (url.startsWith("http")) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					// A return of 0 counts as success; the bytes are written to the cache file
					// before they are decoded.
					if (HttpImageIntepretor.loadByteFromUrl(url, null, Integer.MAX_VALUE, out) == 0) {
						data = out.toByteArray();
						if (cacheFile != null && data.length > 0) {
							FileOutputStream fos = new FileOutputStream(cacheFile);
							try {
								fos.write(data);
							} finally {
								fos.close();
							}
						}
					}
				} else {
					File f = new File(url.startsWith("file://") ? url.substring(7) : url);
					if (f.isFile()) {
						data = readFile(f);
					}
				}
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching the exception cleared, so the pool thread
			// can still see it.
			Thread.currentThread().interrupt();
		} catch (IOException e) {
			Log.d(TAG, "cannot load " + url + ": " + e);
		}
		if (data == null || data.length == 0) {
			return null;
		}
		Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);
		// Only decoded bitmaps enter the memory cache, keyed by the full URL rather than by the
		// file name.
		if (bm != null && sMemCache != null) {
			sMemCache.put(url, bm);
		}
		return bm;
	}

	/**
	 * Reads the whole file into memory in 8 KB chunks.
	 */
	private static byte[] readFile(File f) throws IOException {
		FileInputStream in = new FileInputStream(f);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	private static String key(String url) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(url.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff turns the signed byte into 0..255, so -1 prints as "ff" and each byte
				// gives exactly two hex digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// If MD5 or UTF-8 is unavailable, the decimal hashCode names the file instead.
			return String.valueOf(url.hashCode());
		}
	}
}
