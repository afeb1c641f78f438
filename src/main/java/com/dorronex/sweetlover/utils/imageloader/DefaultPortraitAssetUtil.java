package com.dorronex.sweetlover.utils.imageloader;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class DefaultPortraitAssetUtil {
	private static final String PROTOCOL = "systemimagecache";
	private static final String PORTRAIT = "portrait";
	private static final String ASSETS = "assets";
	
	private final static String TAG = "DefaultPortraitAssetUtil";

	private static class BitmapHolder {
		String uri;
		PostProcess.POSTEFFECT effect;
		BitmapDrawable drawable;
	}

	/**
	 * Entries are never removed, so every distinct url/effect or gender/effect pair stays in
	 * memory for the life of the class.
	 */
	final static private HashMap<String, BitmapHolder> cache = new HashMap<String, BitmapHolder>();

	synchronized public static Drawable getBitmapByAsset(Context ctx, String url,
			PostProcess.POSTEFFECT effect) {
		String uri = getUri(ASSETS, url, effect);

		BitmapDrawable drawable = null;
		// The lookup, build and put all run under the class lock, so each image is built once.
		BitmapHolder bh = cache.get(uri);
		if (bh != null) {
			drawable = bh.drawable;
		} else {
			Log.d(TAG, "new image:" + uri);
			bh = newAssetBitmapHolder(ctx, url, effect);
			cache.put(uri, bh);
			drawable = bh.drawable;
		}

		return drawable;
	}

	synchronized public static final Drawable getDefaultPortrait(Context ctx, int gender,
			PostProcess.POSTEFFECT effect) {
		String uri = getUri(PORTRAIT, String.valueOf(gender), effect);
		BitmapDrawable drawable = null;
		BitmapHolder bh = cache.get(uri);
		if (bh != null) {
			drawable = bh.drawable;
		} else {
			Log.d(TAG, "new image:" + uri);
			bh = newPortraitBitmapHolder(ctx, gender, effect);
			cache.put(uri, bh);
			drawable = bh.drawable;
		}

		return drawable;
	}

	synchronized private static BitmapHolder newAssetBitmapHolder(Context ctx,
			String url, PostProcess.POSTEFFECT effect) {
		Bitmap original = getBitmapByAsset(ctx, url);
		BitmapHolder bh = new BitmapHolder();
		setBitmapHolder(ctx, bh, PORTRAIT, url, original, effect);
		return bh;
	}

	synchronized private static BitmapHolder newPortraitBitmapHolder(
			Context ctx, int gender, PostProcess.POSTEFFECT effect) {
		// The cast expects the resource drawable to be a BitmapDrawable; the effect is then
		// applied to its bitmap.
		BitmapDrawable original = (BitmapDrawable) getDefaultPortrait(ctx,
				gender);
		BitmapHolder bh = new BitmapHolder();
		setBitmapHolder(ctx, bh, PORTRAIT, String.valueOf(gender),
				original.getBitmap(), effect);
		return bh;
	}

	private static String getUri(String host, String key,
			PostProcess.POSTEFFECT effect) {
		String uri = PROTOCOL + "://"+host+"."+key+"?effect=" + effect.toString();
		return uri;
	}

	private static void setBitmapHolder(Context ctx, BitmapHolder bh,
			String host, String key, Bitmap b, PostProcess.POSTEFFECT effect) {
		bh.uri = getUri(host, key, effect);
		bh.effect = effect;
		// A null bitmap, such as one from a missing asset, leaves drawable null. The caller still
		// caches that holder, so later calls for the same key return null without reading the
		// asset again.
		if (b != null) {
			// Any effect other than ROUNDCORNERED or ROUNDED wraps the bitmap unchanged.
			if (effect == PostProcess.POSTEFFECT.ROUNDCORNERED) {
				bh.drawable = new BitmapDrawable(ctx.getResources(),
						PostProcess.getRoundedCornerBitmap(b));
			}
			else if (effect == PostProcess.POSTEFFECT.ROUNDED) {
				bh.drawable = new BitmapDrawable(ctx.getResources(),
						PostProcess.getRoundedBitmap(b));
			}
			else {
				bh.drawable = new BitmapDrawable(ctx.getResources(), b);
			}
		}
	}

	public static Bitmap getBitmapByAsset(Context context, String url) {
		// A null context returns null before the name is examined.
		if(context == null) return null;
		String tmp = url;
		// Names without a .jpg or .png ending, checked case-insensitively, get ".jpg" appended. So
		// "boy" opens the asset "boy.jpg", while "boy.PNG" is opened unchanged.
		if (!url.toLowerCase().endsWith(".jpg")
				&& !url.toLowerCase().endsWith(".png")) {
			tmp = url.concat(".jpg");
		}

		Bitmap bmp = null;
		AssetManager asm = context.getAssets();
		if (asm != null) {
			InputStream is = null;
			// A missing or undecodable asset is only logged, and the method returns null instead
			// of throwing.
			try {
				Log.d("getBitmapByAsset", "decoding asset");
				is = asm.open(tmp);
				bmp = BitmapFactory.decodeStream(is);
			} catch (IOException e) {
				Log.d("getBitmapByAsset", "IOException", e);
			} finally {
				if (is != null)
					try {
						is.close();
					} catch (IOException e) {
						Log.d("getBitmapByAsset", "IOException", e);
					}
			}
		}

		return bmp;
	}

	/**
	 * Maps gender to a bundled drawable without caching: 1 gives the male portrait, 0 the female
	 * one and any other value the generic one. Callers that need an effect use the synchronized
	 * overload.
	 */
	static final Drawable getDefaultPortrait(Context ctx, int gender) {
		if(gender == 1){
			return ctx.getResources().getDrawable(R.drawable.def_portrait_male);
		}else if(gender == 0){
			return ctx.getResources().getDrawable(R.drawable.def_portrait_female);
		}
		return ctx.getResources().getDrawable(R.drawable.def_portrait);
	}
	
	
}
