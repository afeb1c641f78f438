/*
 * Loads images into ImageViews through a shared asynchronous loader and an in-memory recycler, and
 * also resizes bitmaps, compresses image files and builds gallery and crop intents.
 * determineProtocol maps a URL to one of three shared interpreters, and toEffectUrl appends the
 * post-effect name to form the memory key. Requests first look up the recycler by caller string
 * and that key; on a miss they build a LoadingReq that ImageLoader2 completes through a callback.
 * init must run before any loading call because imageLoader stays null until then, and close
 * resets it to null.
 */
package com.dorronex.sweetlover.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.imageloader.AssetImageIntepretor;
import com.dorronex.sweetlover.utils.imageloader.HttpImageIntepretor;
import com.dorronex.sweetlover.utils.imageloader.ImageUpdateChance;
import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;
import com.dorronex.sweetlover.utils.imageloader.URLProgress;
import com.dorronex.sweetlover.utils.imageloader2.ImageLoader2;
import com.dorronex.sweetlover.utils.imageloader2.ImageRecycler;
import com.dorronex.sweetlover.utils.imageloader2.LoadingReq;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class ImageManager
{
    private static final String TAG = "ImageManager";
    /**
     * Null until init() runs and again after close(); every loading path and recycleBitmap
     * dereference it directly, so calling them outside that window throws NullPointerException.
     */
    private static ImageLoader2 imageLoader = null;

    /**
     * recycler available on demand
     */
    private static final ImageRecycler recycler = new ImageRecycler();
    /**
     * Public and mutable: getGalleryIntent reads it on each call, so changing it alters the
     * "outputFormat" extra of every crop intent built afterwards.
     */
    public static Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /**
     * One interpreter instance per scheme is shared by every request that determineProtocol routes
     * to it, so all requests of a scheme also share that interpreter's cache.
     */
    private static final HttpImageIntepretor http = new HttpImageIntepretor();
    private static final AssetImageIntepretor asset = new AssetImageIntepretor();
    private static final GeneralFSImageIntepretor fs = new GeneralFSImageIntepretor();

    /**
     * Returns null when the bitmap is null or either target size is zero or negative; otherwise
     * the work is done by getResizeBitmap, which may recycle the input bitmap.
     */
    public Bitmap resizeImage(Bitmap bitmap, int orginWidth, int orginHeight) throws IOException
    {
        Log.d(TAG, "resize image, bitmap:" + bitmap + ", width:"
                + orginWidth + ",height:" + orginHeight);
        if (bitmap != null && orginWidth > 0 && orginHeight > 0)
        {
            return getResizeBitmap(bitmap, orginWidth, orginHeight);
        }
        return null;
    }

    /**
     * Fetches the image bytes through the interpreter chosen for the URL and writes them into that
     * interpreter's cache under the plain URL, without decoding a bitmap. A return value of 0
     * means the fetch succeeded and only then are the bytes stored; any other code is passed back
     * unchanged and nothing is cached.
     */
    public static int preLoadBitmapIntoDisk(String imgUrl) throws Exception
    {
        final AtomicReference<byte[]> out = new AtomicReference<byte[]>();
        ProtocolIntepretor intepretor = ImageManager.determineProtocol(imgUrl);
        // A null view argument is passed because only the raw bytes, delivered through the
        // AtomicReference, are wanted here.
        int ret = intepretor.intepret(imgUrl, null, out);
        if(ret == 0){
            byte[] data = out.get();
            intepretor.getCache().storeBytes(imgUrl, data, 0, data.length);
        }
        return ret;
    }

    /**
     * Scales down only when the source has more pixels than the target area; otherwise the same
     * instance is returned untouched. The two axes scale independently, so aspect ratio is not
     * kept: a 400x300 bitmap with target 200x200 has 120000 > 40000 pixels, gets factors 0.5 and
     * about 0.667, and comes out 200x200.
     */
    private Bitmap getResizeBitmap(Bitmap b, int orginWidth, int orginHeight)
    {
        Bitmap resizeBitmap = null;
        if (b != null)
        {
            try
            {
                if (b.getWidth() * b.getHeight() > orginWidth * orginHeight)
                {
                    Matrix matrix = new Matrix();
                    matrix.postScale((float) (orginWidth) / b.getWidth(), (float) (orginHeight) / b.getHeight());
                    resizeBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                    // The source is recycled once the scaled copy exists, so callers must not draw
                    // the bitmap they passed in after a downscale; in the else branch the same
                    // object is returned and stays valid.
                    b.recycle();
                    b = null;
                }
                else
                {
                    resizeBitmap = b;
                }
            }
            catch (Exception e)
            {
                // Any failure while scaling is logged and reported as a null result rather than
                // thrown.
                LogHelper.logException(e);
                resizeBitmap = null;
            }
        }
        return resizeBitmap;
    }

    /**
     * Works only for BitmapDrawable; any other Drawable type makes the cast throw
     * ClassCastException. The returned bitmap is the one the drawable holds, not a new one.
     */
    public static Bitmap drawableToBitmap(Drawable drawable)
    {
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bitmap = bd.getBitmap();
        return bitmap;
    }

    /**
     * Decodes originPath at a power-of-two subsample that fits within maxWidth x maxHeight,
     * re-encodes it with the given format and quality, and writes the result to destPath. Every
     * exception, including a failed decode that yields a null bitmap, is only logged, so the
     * caller gets no signal of failure.
     */
    public static void compress(String originPath, String destPath, int maxWidth, int maxHeight, long maxSize,
                                Bitmap.CompressFormat format, int quality)
    {
        Bitmap bitmap = null;
        ByteArrayOutputStream baos = null;
        try
        {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true; // 设置了此属性一定要记得将值设置为false
            // This pass reads only the header into opts.outWidth and outHeight without allocating
            // pixels.
            BitmapFactory.decodeFile(originPath, opts);
            // 将此值设置为false，BitmapFactory.decodeFile就会去加载图片
            opts.inJustDecodeBounds = false;
            int w = opts.outWidth;
            int h = opts.outHeight;

            int sampleSize = 1;
            // The longer side decides the ratio, and the sample size is rounded up to the next
            // power of two. Example: 3000x2000 with maxWidth 800 gives ratio 3.75, log2 about
            // 1.91, ceiling 2, so sampleSize 4 and a decoded size of 750x500.
            if (w > maxWidth || h > maxHeight)
            {
                double ratio = 1;
                if (w >= h)
                {
                    ratio = (double) w / maxWidth;
                }
                else
                {
                    ratio = (double) h / maxHeight;
                }
                sampleSize = (int) Math.pow(2, Math.ceil(Math.log(ratio) / Math.log(2)));
            }
            opts.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(originPath, opts);
            baos = new ByteArrayOutputStream();
            // Quality outside the open range 1..99 falls back to 75; this includes 100.
            if (quality <= 0 || quality >= 100)
            {
                quality = 75;
            }
            bitmap.compress(format, quality, baos);

            // The compressed bytes are buffered in memory first and then written in one go; the
            // inner finally closes the file even if writing fails.
            FileOutputStream fos = new FileOutputStream(destPath);
            try
            {
                baos.writeTo(fos);
            }
            finally
            {
                fos.close();
            }
        }
        catch (Exception e)
        {
            Log.d(TAG, "exception when cut", e);
        }
        finally
        {
            if (baos != null)
            {
                try
                {
                    baos.flush();
                    baos.close();
                }
                catch (IOException e)
                {
                    Log.d(TAG, "exception when close stream");
                }
            }
        }
    }

    /**
     * Selects ACTION_PICK in getSystemGalleryIntent when passed as intentType; as the type
     * argument of getGalleryIntent, PROFILE adds a 1:1 crop aspect.
     */
    public final static int GALLERY_INTENT_TYPE_PICWALL = 1;
    public final static int GALLERY_INTENT_TYPE_PROFILE = 2;

    /**
     * intentType is unboxed, so a null value throws NullPointerException. PICWALL picks with
     * ACTION_PICK; every other value uses GET_CONTENT. The crop extras are added by
     * getGalleryIntent, which returns null when outputUri is null.
     */
    public static Intent getSystemGalleryIntent(int type, Uri outputUri, Integer intentType)
    {
        Intent intent;

        if (intentType.intValue() == GALLERY_INTENT_TYPE_PICWALL)
        {
            intent = new Intent(Intent.ACTION_PICK, null);
        }
        else
        {
            intent = new Intent("android.intent.action.GET_CONTENT", null);
        }
        intent.setType("image/*");
        return ImageManager.getGalleryIntent(intent, type, outputUri);
    }

    /**
     * get default intent type manually for compatible
     * 
     * @return intent type
     */
    public static int getDefaultIntentType()
    {
        // A fixed set of device checks in Compatibility gets the PICWALL type; all other devices
        // get 0, which getSystemGalleryIntent treats as GET_CONTENT.
        if (Compatibility.isLenovoS968t() || Compatibility.isLenovoS960() || Compatibility.isHuaweiP7()
                || Compatibility.isM3() || Compatibility.isHtc802D() || Compatibility.isLenovoA808t())
        {
            return ImageManager.GALLERY_INTENT_TYPE_PICWALL;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Builds a crop request for an image already at inputUri, such as a camera capture, with the
     * same crop extras as the gallery path.
     */
    public static Intent getGalleryIntentFromCamera(int type, Uri inputUri, Uri outputUri)
    {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        return ImageManager.getGalleryIntent(intent, type, outputUri);
    }

    /**
     * Returns null instead of throwing when either argument is missing, so callers must check the
     * result before starting it.
     */
    private static Intent getGalleryIntent(Intent intent, int type, Uri outputUri)
    {
        if (outputUri == null || intent == null)
        {
            Log.d(TAG, "illegal param, intent:" + intent + ",outputUri:" + outputUri);
            intent = null;
        }
        else
        {
            intent.putExtra("crop", "true");
            intent.putExtra("scale", false);
            intent.putExtra("scaleUpIfNeeded", true);
            if (type == GALLERY_INTENT_TYPE_PROFILE)
            {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            // With return-data false the cropped image is written to outputUri instead of being
            // returned inside the result intent.
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.putExtra("outputFormat", COMPRESS_FORMAT.toString());
        }
        return intent;
    }

    /**
     * Chooses the interpreter by prefix: anything starting with "http" (so "https" too) goes to
     * the HTTP interpreter, "asset" to the asset one, and everything else to the file-system one.
     * The prefix test is case-sensitive. A null URL throws NullPointerException, and a non-null
     * URL always yields one of the three instances.
     */
    public static ProtocolIntepretor determineProtocol(String imgUrl)
    {
        imgUrl = !(imgUrl.toLowerCase().endsWith(".jpg") || imgUrl.toLowerCase().endsWith(".png")) ? imgUrl + ".jpg"
                : imgUrl;
        if (imgUrl.startsWith("http"))
        {
            return http;
        }
        else if (imgUrl.startsWith("asset"))
        {
            return asset;
        }
        else
        {
            return fs;
        }
    }

    public static void setImageDrawableByUrl(final Context context, final String imgUrl, final Drawable def,
                                             final ImageView image, final PostProcess.POSTEFFECT effect,
                                             final ImageUpdateChance updateprobe, final String oldurl,
                                             final URLProgress progress)
    {
        // The "in" animation fades the current image out over 250 ms and "out" fades the new one
        // in over 750 ms; fresh objects are made per call because each callback attaches its own
        // listener.
        final AlphaAnimation in = new AlphaAnimation(1.0f, 0.0f);
        in.setDuration(250);

        final AlphaAnimation out = new AlphaAnimation(0.0f, 1.0f);
        out.setDuration(750);

        // View calls must run on the UI thread, so calls from other threads are posted to the main
        // looper and the actual work runs later and asynchronously.
        if (Thread.currentThread() != Looper.getMainLooper().getThread())
        {
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    // The caller key is context.toString(), the same string the recycler and
                    // ExtraInfo use to match this activity instance.
                    setImageDrawableByUrlInMainThread2(context.toString(), context, imgUrl, def, image, effect,
                            updateprobe, oldurl, progress, in, out);
                }

            });
        }
        else
        {
            setImageDrawableByUrlInMainThread2(context.toString(), context, imgUrl, def, image, effect, updateprobe,
                    oldurl, progress, in, out);
        }
    }

    /**
     * Same thread handling as the overload above. withbg false makes the load callback clear the
     * view's background once the real image is shown.
     */
    public static void setImageDrawableByUrl(final Context context, final String imgUrl, final Drawable def,
                                             final ImageView image, final PostProcess.POSTEFFECT effect,
                                             final boolean withbg)
    {
        final AlphaAnimation in = new AlphaAnimation(1.0f, 0.0f);
        in.setDuration(250);

        final AlphaAnimation out = new AlphaAnimation(0.0f, 1.0f);
        out.setDuration(750);

        if (Thread.currentThread() != Looper.getMainLooper().getThread())
        {
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    setImageDrawableByUrlInMainThread2(context.toString(), context, imgUrl, def, image, effect, in, out,
                            withbg);
                }

            });
        }
        else
        {
            setImageDrawableByUrlInMainThread2(context.toString(), context, imgUrl, def, image, effect, in, out,
                    withbg);
        }
    }

    /**
     * loads the image into the imageview. the url returned by toEffectUrl is used as the key to query the cache
     * 
     * @param caller where the request comes
     * @param context context that holds the imageview
     * @param imgUrl url of the image
     * @param def default image
     * @param image imageview
     */

    private static void setImageDrawableByUrlInMainThread2(final String caller, final Context context,
                                                           final String imgUrl, final Drawable def,
                                                           ImageView image, final PostProcess.POSTEFFECT effect,
                                                           final AlphaAnimation in, final AlphaAnimation out,
                                                           final boolean withbg)
    {
        /** when image url is empty, directly return */
        if (imgUrl == null || imgUrl.equals(""))
        {
            image.setImageDrawable(def);
            return;
        }
        final ProtocolIntepretor intepretor = ImageManager.determineProtocol(imgUrl);
        // The tag records which URL this view is waiting for; the load callback compares against
        // it so a view reused for another URL, for example in a list, is not overwritten by a late
        // result.
        image.setTag(imgUrl);
        /** if cannot determine the protocol retrieval, return */
        if (intepretor == null) return;

        final String callerRef = context.toString();
        final String callerClazz = context.getClass().getName();
        // Example key: "a.jpg" with a non-ORIGINAL effect E becomes "a.jpg?E"; the same key is
        // used for the recycler lookup here and in lr.effectUrl for the loader.
        final String effectUrl = ImageManager.toEffectUrl(imgUrl, effect);
		if(!recycler.isValidCaller(caller)){
			Log.d(TAG, "cannot load image for invalid caller:" + caller
				+ ", image:" + effectUrl);
		}
		/** first query from recycler */
		
		final Bitmap bm = recycler.getBitmapFromMem(caller, effectUrl);

        /** if application hit cache */
        if (bm != null)
        {
            // A memory hit is shown at once with no animation and no loader request.
            image.setImageBitmap(bm);
            Log.d(TAG, "img from cache: " + effectUrl);
            return;

            /* if application cannot hit cache, directly load image */
        }
        else
        {
            // The default drawable stays visible until the callback swaps in the loaded image.
            image.setImageDrawable(def);
            final LoadingReq lr = new LoadingReq();
            lr.effect = effect;
            lr.effectUrl = effectUrl;
            lr.imageUrl = imgUrl;
            lr.intepretor = intepretor;
            lr.opts = new BitmapFactory.Options();
            lr.opts.inInputShareable = true;
            // The timestamp lets the callback measure how long the load took and choose between a
            // crossfade and a direct swap.
            lr.timestamp = System.currentTimeMillis();
            lr.requestType = 0;
            // The loader can query this object: isValid returns 1 while an activity of the
            // caller's class whose toString equals the caller string is still in the tracked
            // stack, isShowing returns 1 only if that instance is also the tracker's possible top,
            // and both return 0 otherwise.
            lr.extra = new LoadingReq.ExtraInfo()
            {
                public int isValid()
                {
                    ArrayList<Activity> existing = ActivityTracker.getAT().getActivityInStack(callerClazz);
                    Iterator<Activity> iter = existing.iterator();
                    while (iter.hasNext())
                    {
                        // Both branches compare toString with callerRef and return 1 on a match,
                        // so any Activity in the stack is checked the same way.
                        Object originObject = iter.next();
                        if (originObject instanceof FragmentActivity)
                        {
                            FragmentActivity a = (FragmentActivity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                return 1;
                            }
                        }
                        else
                        {
                            Activity a = (Activity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                return 1;
                            }
                        }

                    }
                    return 0;
                }

                @Override
                public int isShowing()
                {
                    ArrayList<Activity> existing = ActivityTracker.getAT().getActivityInStack(callerClazz);
                    Iterator<Activity> iter = existing.iterator();
                    while (iter.hasNext())
                    {
                        Object originObject = iter.next();
                        if (originObject instanceof FragmentActivity)
                        {
                            FragmentActivity a = (FragmentActivity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                // Only the first matching instance is examined; if it is not the
                                // top the method returns 0 without checking the rest.
                                if (a == ActivityTracker.getAT().getPossibleTop())
                                {
                                    return 1;
                                }
                                return 0;
                            }
                        }
                        else
                        {
                            Activity a = (Activity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                if (a == ActivityTracker.getAT().getPossibleTop())
                                {
                                    return 1;
                                }
                                return 0;
                            }
                        }

                    }
                    return 0;
                }

                public String caller()
                {
                    return caller;
                }
            };
            lr.callback = new LoadingReq.ImageCallback()
            {

                @Override
                public int onProgress(LoadingReq req, int percentage)
                {
                    return 0;
                }

                @Override
                public int onFullfillRequest(final LoadingReq req)
                {
                    // Drops the result if the view has since been given another URL or had its tag
                    // cleared.
                    if (image.getTag() != null && image.getTag().equals(imgUrl))
                    {
                        final BitmapDrawable drawable = new BitmapDrawable(TmlrApplication.getAppContext()
                                .getResources(), req.output);
                        long duration = System.currentTimeMillis() - lr.timestamp;
                        // Loads slower than one second fade the placeholder out and the new image
                        // in; faster loads swap directly so quick cache or disk hits do not
                        // flicker.
                        if (duration > (1 * 1000))
                        {
                            image.startAnimation(in);
                            // The listener is attached right after startAnimation; it runs when
                            // the fade ends.
                            in.setAnimationListener(new Animation.AnimationListener()
                            {

                                @Override
                                public void onAnimationStart(Animation animation)
                                {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation)
                                {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation)
                                {
                                	if (!withbg) {
                                        image.setBackgroundDrawable(null);
                                    }
                                    // Rechecked after the 250 ms fade because the bitmap may have
                                    // been recycled or the view retargeted meanwhile.
                                    if (!req.output.isRecycled()&&image.getTag().equals(imgUrl)) {
                                    	image.setImageDrawable(drawable);
                                        image.setAnimation(out);
                                    }
                                }

                            });
                        }
                        else
                        {

                        	// A fade-in is applied only when the view has no drawable, which
                        	// happens only when def was null.
                        	if (image.getDrawable()==null && !req.output.isRecycled()) {
                        		image.setImageDrawable(drawable);
                                image.setAnimation(out);
                        	}else
                        	{
                        		image.setImageDrawable(drawable);
                        	}
                            
                            if (!withbg) {
                                image.setBackgroundDrawable(null);
                            }
                        }
                        Log.d(TAG, "img switched: " + imgUrl);
                    }
                    return 0;
                }

                @Override
                public int onFailedRequest(LoadingReq req)
                {
                    return 0;
                }

            };
            // The request is queued asynchronously; results arrive later through lr.callback.
            imageLoader.loadDrawable(lr);
        }
    }

    /**
     * per activity/context based recycle. for the same image loaded by this object, it will share a memory instance;
     * 
     * @param caller caller object
     */
    public static void invalidateCaller(String caller)
    {
        // Delegates to the shared recycler, keyed by the same caller string that the loading
        // methods pass for the context.
        recycler.invalidateCaller(caller);
    }

    /**
     * revalidate caller to refresh. if an activity has been closed, but back to this activity again, use this method to
     * revalidate user.
     * 
     * @param caller caller object
     */
    public static void revalidateCaller(String caller)
    {
        // Undoes invalidateCaller for an activity instance that becomes active again, so its
        // images can be served from memory once more.
        recycler.revalidateCaller(caller);
    }

    /**
     * this method is used to quick format a key
     * 
     * @param imageUrl
     * @param effect
     */
    public static String toEffectUrl(String imageUrl, PostProcess.POSTEFFECT effect)
    {
        // A null or ORIGINAL effect leaves the URL unchanged, so both map to the same cache entry
        // as the plain image.
        return effect != null && PostProcess.POSTEFFECT.ORIGINAL != effect ? imageUrl + "?" + effect.toString()
                : imageUrl;
    }

    /**
     * loads the image into the imageview, showing the old url's image meanwhile if it is in memory. updateprobe may
     * refuse the switch to the new image.
     */

    private static void setImageDrawableByUrlInMainThread2(final String caller, final Context context,
                                                           final String imgUrl, final Drawable def,
                                                           ImageView image, final PostProcess.POSTEFFECT effect,
                                                           final ImageUpdateChance updateprobe, final String oldurl,
                                                           final URLProgress progress, final Animation in,
                                                           final Animation out)
    {
        /** when there is no imageview, directly return */
        if (image == null)
        {
            // Unlike the other overload, a null view is tolerated here and the call does nothing.
            return;
        }

        if (imgUrl == null || imgUrl.equals(""))
        {
            image.setImageDrawable(def);
            return;
        }
        final ProtocolIntepretor intepretor = ImageManager.determineProtocol(imgUrl);
        image.setTag(imgUrl);
        /** if cannot determine the protocol retrieval, return */
        if (intepretor == null) return;

        final String callerRef = context.toString();
        final String callerClazz = context.getClass().getName();
        final String effectUrl = ImageManager.toEffectUrl(imgUrl, effect);
        
        /** first query from recycler */       
        final Bitmap bm = recycler.getBitmapFromMem(callerRef, effectUrl);

        /** if application hit cache */
        if (bm != null)
        {
            image.setImageBitmap(bm);
            Log.d(TAG, "img from cache: " + effectUrl);
            return;

            /* if application cannot hit cache, directly load image */
        }
        else
        {
            // While the new image loads, the old URL's bitmap is shown if the recycler still holds
            // it under the same effect; otherwise the default is shown.
            if (!CommonUtils.isEmpty(oldurl))
            {
                /** if there is an old url and its image is in memory, switch to the old pic first */
                String oldEffectUrl = ImageManager.toEffectUrl(oldurl, effect);
                Bitmap oldbm = recycler.getBitmapFromMem(callerRef, oldEffectUrl);
                if (oldbm != null)
                {
                    image.setImageBitmap(oldbm);
                }
                else
                {
                    image.setImageDrawable(def);
                }
            }
            else
            {
                image.setImageDrawable(def);
            }

            final LoadingReq lr = new LoadingReq();
            lr.effect = effect;
            // Passes the old URL to the loader as an alternative image alongside the requested
            // one.
            lr.altImageUrl = oldurl;
            lr.effectUrl = effectUrl;
            lr.imageUrl = imgUrl;
            lr.intepretor = intepretor;
            lr.opts = new BitmapFactory.Options();
            lr.opts.inInputShareable = true;
            lr.timestamp = System.currentTimeMillis();
            lr.requestType = 0;
            lr.extra = new LoadingReq.ExtraInfo()
            {
                public int isValid()
                {
                    ArrayList<Activity> existing = ActivityTracker.getAT().getActivityInStack(callerClazz);
                    Iterator<Activity> iter = existing.iterator();
                    while (iter.hasNext())
                    {
                        Object originObject = iter.next();
                        if (originObject instanceof FragmentActivity)
                        {
                            FragmentActivity a = (FragmentActivity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                return 1;
                            }
                        }
                        else
                        {
                            Activity a = (Activity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                return 1;
                            }
                        }

                    }
                    return 0;
                }

                @Override
                public int isShowing()
                {
                    ArrayList<Activity> existing = ActivityTracker.getAT().getActivityInStack(callerClazz);
                    Iterator<Activity> iter = existing.iterator();
                    while (iter.hasNext())
                    {
                        Object originObject = iter.next();
                        if (originObject instanceof FragmentActivity)
                        {
                            FragmentActivity a = (FragmentActivity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                if (a == ActivityTracker.getAT().getPossibleTop())
                                {
                                    return 1;
                                }
                                return 0;
                            }
                        }
                        else
                        {
                            Activity a = (Activity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                if (a == ActivityTracker.getAT().getPossibleTop())
                                {
                                    return 1;
                                }
                                return 0;
                            }
                        }

                    }
                    return 0;
                }

                public String caller()
                {
                    return caller;
                }
            };
            lr.callback = new LoadingReq.ImageCallback()
            {

                @Override
                public int onProgress(LoadingReq req, int percentage)
                {
                    return 0;
                }

                @Override
                public int onFullfillRequest(final LoadingReq req)
                {
                    if (image.getTag() != null && image.getTag().equals(imgUrl))
                    {
                        final BitmapDrawable drawable = new BitmapDrawable(TmlrApplication.getAppContext()
                                .getResources(), req.output);
                        // A null probe always accepts; otherwise the probe can veto showing the
                        // loaded image, and then the view keeps whatever it showed before.
                        if (updateprobe == null || updateprobe.imageUpdateChance(imgUrl, image, drawable))
                        {
                            long duration = System.currentTimeMillis() - lr.timestamp;
                            if (duration > (1 * 1000))
                            {
                                image.startAnimation(in);
                                in.setAnimationListener(new Animation.AnimationListener()
                                {

                                    @Override
                                    public void onAnimationStart(Animation animation)
                                    {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation)
                                    {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation)
                                    {
                                        // Rechecked after the fade for the same reasons as in the
                                        // other overload. This variant never clears the
                                        // background.
                                        if (!req.output.isRecycled()&&image.getTag().equals(imgUrl)) {
                                            image.setImageDrawable(drawable);
                                            image.setAnimation(out);
                                        }
                                    }

                                });
                            }
                            else
                            {

                                // The old bitmap or def usually occupies the view, so the fade-in
                                // here happens only when both were absent.
                                if (image.getDrawable()==null && !req.output.isRecycled()) {
                                    image.setImageDrawable(drawable);
                                    image.setAnimation(out);
                                }else
                                {
                                    image.setImageDrawable(drawable);
                                }
                            }
                            
                            Log.d(TAG, "img switched: " + imgUrl);
                        }
                    }
                    return 0;
                }

                @Override
                public int onFailedRequest(LoadingReq req)
                {
                    return 0;
                }

            };

            imageLoader.loadDrawable(lr);
        }

    }

    /**
     * Must be called before any load; the loader receives the same recycler used for lookups here,
     * so images it loads become visible to getBitmapFromMem.
     */
    public static void init()
    {
        imageLoader = new ImageLoader2();
        imageLoader.setRecycler(recycler);
        imageLoader.init();
    }

    public static void close()
    {
        // Throws NullPointerException if init was never called. The recycler is a static final
        // field and survives close.
        imageLoader.close();
        imageLoader = null;
    }

    /********** open APIs **************/

    /**
     * allow external to quickly get a bitmap by url
     */
    public static Bitmap getBitmapFromMem(Context ctx, String url, PostProcess.POSTEFFECT effect)
    {
        Bitmap out = null;
        String caller = ctx.toString();
        String effectUrl = toEffectUrl(url, effect);
        out = recycler.getBitmapFromMem(caller, effectUrl);
        return out;
    }

    /**
     * allow external to directly access to image loader
     */
    public static ImageLoader2 getImageLoader()
    {
        return imageLoader;
    }

    /**
     * Same request setup as the view loaders, but with no ImageView and no memory lookup first:
     * the loader is always asked, and the supplied callback receives the result. Here the caller
     * string is separate from the context, while ExtraInfo still matches by context.toString().
     */
    public static void loadBitmap(final String caller, final Context context, String imgURL, PostProcess.POSTEFFECT e,
                                  LoadingReq.ImageCallback callback)
    {
        final ProtocolIntepretor intepretor = ImageManager.determineProtocol(imgURL);
        if (intepretor != null)
        {
            final String callerClazz = context.getClass().getName();
            final String callerRef = context.toString();
            final LoadingReq lr = new LoadingReq();
            lr.effect = e;
            lr.altImageUrl = null;
            lr.effectUrl = ImageManager.toEffectUrl(imgURL, e);
            lr.imageUrl = imgURL;
            lr.intepretor = intepretor;
            lr.opts = new BitmapFactory.Options();
            lr.opts.inInputShareable = true;
            lr.timestamp = System.currentTimeMillis();
            lr.requestType = 0;
            lr.extra = new LoadingReq.ExtraInfo()
            {
                public int isValid()
                {
                    ArrayList<Activity> existing = ActivityTracker.getAT().getActivityInStack(callerClazz);
                    Iterator<Activity> iter = existing.iterator();
                    while (iter.hasNext())
                    {
                        Object originObject = iter.next();
                        if (originObject instanceof FragmentActivity)
                        {
                            FragmentActivity a = (FragmentActivity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                return 1;
                            }
                        }
                        else
                        {
                            Activity a = (Activity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                return 1;
                            }
                        }

                    }
                    return 0;
                }

                @Override
                public int isShowing()
                {
                    ArrayList<Activity> existing = ActivityTracker.getAT().getActivityInStack(callerClazz);
                    Iterator<Activity> iter = existing.iterator();
                    while (iter.hasNext())
                    {
                        Object originObject = iter.next();
                        if (originObject instanceof FragmentActivity)
                        {
                            FragmentActivity a = (FragmentActivity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                if (a == ActivityTracker.getAT().getPossibleTop())
                                {
                                    return 1;
                                }
                                return 0;
                            }
                        }
                        else
                        {
                            Activity a = (Activity) originObject;
                            if (a.toString().equals(callerRef))
                            {
                                if (a == ActivityTracker.getAT().getPossibleTop())
                                {
                                    return 1;
                                }
                                return 0;
                            }
                        }

                    }
                    return 0;
                }

                public String caller()
                {
                    return caller;
                }
            };
            lr.callback = callback;
            // A null callback is passed through as is.
            imageLoader.loadDrawable(lr);
        }
    }

    /**
     * allow caller to actively recycle a bitmap
     * 
     * @param ctx
     * @param picUrl
     * @param effect
     */
    public static void recycleBitmap(Context ctx, String picUrl, PostProcess.POSTEFFECT effect)
    {
        // Uses ctx.toString() as the caller key, the same key the view-loading methods use.
        recycleBitmap(ctx.toString(), picUrl, effect);
    }

    /**
     * allow caller to actively recycle a bitmap
     * 
     * @param callStack
     * @param picUrl
     * @param effect
     */
    public static void recycleBitmap(String callStack, String picUrl, PostProcess.POSTEFFECT effect)
    {
        // The bitmap is looked up under the effect key and recycled only if present, but evict
        // receives the plain picUrl without the effect suffix.
        String effectPic = toEffectUrl(picUrl, effect);
        Bitmap bitmap = recycler.getBitmapFromMem(callStack, effectPic);
        if (bitmap != null)
        {
            recycler.recycleBitmap(callStack, bitmap);
        }
        imageLoader.evict(callStack, picUrl);
    }
}
