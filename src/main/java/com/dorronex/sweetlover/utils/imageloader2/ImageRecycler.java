/*
 * Shares decoded bitmaps and GIFs among named callers. Each ImgRes is cached under its effect URL:
 * refs lists the callers using it, keys lists its cache keys, and img2res and gif2res map back
 * from the bitmap or gif. When the last caller releases a resource, small bitmaps are parked in a
 * two-entry FIFO before being recycled, while others are recycled at once. Invalidating a caller
 * refuses its future decodes and releases what it holds.
 */
package com.dorronex.sweetlover.utils.imageloader2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;
import com.dorronex.sweetlover.view.gifsupport.GifDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class ImageRecycler {
	
	/**
	 * 22500 pixels; bitmaps at or below this area are parked in fifo instead of freed at once.
	 */
	private static final int RECYCLE_LIMIT = 150*150;
	
	private static final String TAG = "BitmapRecycler";
	/**
	 * renewImgRes moves a caller to the end, so the most recent user is last.
	 */
	private Hashtable<ImgRes, Vector<String>> refs = new Hashtable<ImgRes, Vector<String>>();
	/**
	 * Keyed by effect URL.
	 */
	private HashMap<String, ImgRes> cache = new HashMap<String, ImgRes>();
	private HashMap<ImgRes, ArrayList<String>> keys = new HashMap<ImgRes, ArrayList<String>>();
	/**
	 * Checked by every decode and lookup; cleared only by clearInvalidated or revalidateCaller.
	 */
	private Vector<String> expiredCallers = new Vector<String>();
	/**
	 * Holds released small bitmaps; the third one parked forces the eldest to be destroyed.
	 */
	private FifoQ fifo = new FifoQ(2);
	private HashMap<Bitmap, ImgRes> img2res = new HashMap<Bitmap, ImgRes>();
	private HashMap<GifDrawable, ImgRes> gif2res = new HashMap<GifDrawable, ImgRes>();

	/**
	 * Frees every cached and parked resource, logging any that still had callers.
	 */
	public void recycleAll() {
		Iterator<ImgRes> iter = cache.values().iterator();
		while(iter.hasNext()){
			ImgRes res = iter.next();
			res.recycle();
			Log.d(TAG, "lonely ImgRes leak:"+res);
			Vector<String> reflist = refs.get(res);
			if(reflist != null && !reflist.isEmpty())
				Log.d(TAG, "possible leak:"+res+" in "+reflist);
		}
		refs.clear();
		keys.clear();
		iter = fifo.keySet().iterator();
		while(iter.hasNext()){
			ImgRes res = iter.next();
			res.recycle();
			Log.d(TAG, "recycle reserved ImgRes:"+res);
		}
		fifo.clear();
		cache.clear();
	}
	
	/**
	 * Returns null for an empty or expired caller, a missing entry, a gif-only entry or a recycled
	 * bitmap, which is also destroyed; a hit renews the caller's reference.
	 */
	public Bitmap getBitmapFromMem(String caller, String url) {
		if(CommonUtils.isEmpty(caller) || expiredCallers.indexOf(caller) != -1)
			return null;
		
		synchronized (this) {
			ImgRes target = null;
			if(url != null)
				target = cache.get(url);

			if(target != null && target.bitmap == null)
				return null;
			
			if (target != null && target.bitmap.isRecycled()) {
				refs.remove(url);
				destroyImgRes(target);
				return null;
			}

			if(target != null && !target.bitmap.isRecycled()){
				renewImgRes(target, caller);
				return target.bitmap;
			}
			return null;
		}
	}
	
	/**
	 * @return null if the caller is empty or invalidated
	 */
	public synchronized ImgRes decodeImgRes(String caller, String url, byte[] data, 
			POSTEFFECT effect, BitmapFactory.Options opts) {
		if(CommonUtils.isEmpty(caller) || expiredCallers.indexOf(caller) != -1)
			return null;
		
		if(effect == POSTEFFECT.GIF_ANIMATION)
			return decodeGif(caller, url, data, 0, data.length, effect);
		
		// Defaults used when no options are given: a 32 KB temp buffer and no density scaling.
		if (opts == null) {
			opts = new BitmapFactory.Options();
			opts.inTempStorage = new byte[32 * 1024];
			opts.inScaled = false;
			opts.inPurgeable = true;
			opts.inInputShareable = true;
		}
		// Here url is read as a file path to measure bounds; the sample size targets a 50 dp
		// square, e.g. 100 px at density 2.
		if(effect == POSTEFFECT.IMAGE_PICKER_50_50){
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(url, options);
			
			int sz = (int) (50 * TmlrApplication.getAppContext().getResources().getDisplayMetrics().density);
			opts.inSampleSize = PostProcess.computeScale(options.outWidth, 
					options.outHeight, sz, sz);
		}
		
		return decodeBitmap(caller, url, data, 0, data.length, opts, effect);
	}
	
	public boolean isValidCaller(String caller){
		return !CommonUtils.isEmpty(caller) && expiredCallers.indexOf(caller) == -1;
	}
	
	public void revalidateCaller(String caller){
		expiredCallers.remove(caller);
	}
	
	public void clearInvalidated(){
		expiredCallers.clear();
	}

	/**
	 * @return null if the caller is empty or invalidated; a result without gif if decoding failed
	 */
	public synchronized ImgRes decodeGif(String caller, String url, byte[] gifData, int offset, int length, POSTEFFECT effect) {
		if(CommonUtils.isEmpty(caller) || expiredCallers.indexOf(caller) != -1)
			return null;
		
		ImgRes target = null;
		String effectUrl = ImageManager.toEffectUrl(url, effect);
		if(effectUrl != null)
			target = cache.get(effectUrl);

		if(target != null && target.gif != null){
			if (!target.gif.isRecycled()) {
				renewImgRes(target, caller);
				return target;
			}
			refs.remove(effectUrl);
			destroyImgRes(target);
		}
		
		target = new ImgRes();
		target.gif = GifDrawable.createFromByteArray(gifData, offset, length);
		if(target.gif != null){
			gif2res.put(target.gif, target);
			Log.w(TAG, "decoding url:"+effectUrl);
			Vector<String> callers = new Vector<String>();
			callers.add(caller);
			refs.put(target, callers);
			if(effectUrl != null)
				cache.put(effectUrl, target);
			
			ArrayList<String> keyList = new ArrayList<String>();
			if(effectUrl != null)
				keyList.add(effectUrl);
			keys.put(target, keyList);
		}
		
		return target;
	}

	/**
	 * @return null if the caller is empty or invalidated; a result without bitmap if decoding failed
	 */
	public synchronized ImgRes decodeBitmap(String caller, String url, byte[] data, 
			int offset, int length, BitmapFactory.Options opts, POSTEFFECT effect) {
		if(CommonUtils.isEmpty(caller) || expiredCallers.indexOf(caller) != -1)
			return null;
		
		ImgRes target = null;
		String effectUrl = ImageManager.toEffectUrl(url, effect);
		if(effectUrl != null)
			target = cache.get(effectUrl);

		if(target != null && target.bitmap != null){
			if (!target.bitmap.isRecycled()) {
				renewImgRes(target, caller);
				return target;
			}
			refs.remove(effectUrl);
			destroyImgRes(target);
		}
		
		target = new ImgRes();
		target.bitmap = BitmapFactory.decodeByteArray(data, offset, length, opts);
		if(target.bitmap != null){
			target.bitmap = PostProcess.postProcess(target.bitmap, effect, url);
			// Mapped by the post-processed bitmap, the one callers receive, so recycleBitmap can
			// find it.
			img2res.put(target.bitmap, target);
			Log.w(TAG, "decoding url:"+effectUrl);
			Vector<String> callers = new Vector<String>();
			callers.add(caller);
			refs.put(target, callers);
			if(effectUrl != null)
				cache.put(effectUrl, target);
			
			ArrayList<String> keyList = new ArrayList<String>();
			if(effectUrl != null)
				keyList.add(effectUrl);
			keys.put(target, keyList);
		}
		
		return target;
	}

	/**
	 * Adds the caller if absent and moves it to the end; removing the resource from fifo revives a
	 * parked bitmap instead of letting it be destroyed.
	 */
	private void renewImgRes(ImgRes res, String caller) {
		Log.d(TAG, "renew res:"+res);
		Vector<String> callers = refs.get(res);
		if (callers == null) {
			callers = new Vector<String>();
			refs.put(res, callers);
		}
		callers.remove(caller);
		callers.add(caller);
		
		fifo.remove(res);
	}

	/**
	 * Marking the caller expired first refuses new decodes, then each resource it references is
	 * released.
	 */
	public void invalidateCaller(String caller) {
		expiredCallers.add(caller);
		ArrayList<ImgRes> related = new ArrayList<ImgRes>();
		
		synchronized (refs) {
			Iterator<Map.Entry<ImgRes, Vector<String>>> iter = refs.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<ImgRes, Vector<String>> entry = iter.next();
				if (entry.getValue().indexOf(caller) != -1) {
					related.add(entry.getKey());
				}
			}
		}

		if (!related.isEmpty()) {
			recycleImgResList(caller, related);
		}
	}

	/**
	 * Only the last caller's release frees the resource. Example: 100×200 = 20000 ≤ 22500, so it
	 * is parked; 200×200 = 40000 is destroyed at once, as is any gif-only resource.
	 */
	public synchronized void recycleImgRes(String caller, ImgRes res) {
		Vector<String> callers = refs.get(res);
		if (callers == null || callers.isEmpty()) {
			Log.d(TAG, "no caller ref list for bitmap:" + res);
			return;
		}

		if (callers.remove(caller) && callers.isEmpty()) {
			refs.remove(res);
			
			if(res.bitmap != null && res.bitmap.getWidth() * res.bitmap.getHeight() <= RECYCLE_LIMIT){
				Log.d(TAG, "delay destory bitmap:"+res);
				fifo.put(res, 0);
			}else
				destroyImgRes(res);
		} else {
			Log.d(TAG, "remaining caller ref list for img res:" + res
					+ ", remaining:" + callers);
		}
	}
	public void recycleBitmap(String caller, Bitmap bitmap) {
		ImgRes res = img2res .get(bitmap);
		if(res != null)
			recycleImgRes(caller, res);
	}
	
	public void recycleGif(String caller, GifDrawable gif){
		ImgRes res = gif2res.get(gif);
		if(res != null)
			recycleImgRes(caller, res);
	}

	public void recycleImgResList(String caller, ArrayList<ImgRes> wasted) {
		Iterator<ImgRes> iter = wasted.iterator();
		while(iter.hasNext()){
			ImgRes res = iter.next();
			recycleImgRes(caller, res);
		}
	}
	
	/**
	 * Drops the caller list and every cache key of the resource before recycling it.
	 */
	private void destroyImgRes(ImgRes res){
		Log.d(TAG, "destroy ImgRes:"+res);
		refs.remove(res);
		ArrayList<String> keyList = keys.remove(res);
		if(keyList != null && keyList.size() > 0){
			Iterator<String> iter = keyList.iterator();
			while(iter.hasNext()){
				String key = iter.next();
				cache.remove(key);
			}
		}
		res.recycle();
	}
	
	/**
	 * Insertion-ordered map; after each put, once the size passes the capacity of 2, the eldest is
	 * destroyed and evicted.
	 */
	private class FifoQ extends LinkedHashMap<ImgRes, Object> 
	{
		private int size;
		public FifoQ(int capacity) {
			this.size = capacity;
		}
		
		@Override
		protected boolean removeEldestEntry(Map.Entry<ImgRes, Object> eldest) {
			if(this.size() > size){
				destroyImgRes(eldest.getKey());
				return true;
			}
			return false;
		};
	}
	
	public class ImgRes{
		public GifDrawable gif;
		public Bitmap bitmap;
		
		/**
		 * Also removes the reverse mappings, so recycleBitmap and recycleGif no longer find this
		 * resource.
		 */
		public void recycle(){
			if(bitmap != null){
				bitmap.recycle();
				img2res.remove(bitmap);
				bitmap = null;
			}
			
			if(gif != null){
				gif.recycle();
				gif2res.remove(gif);
				gif = null;
			}
		}

		@Override
		public String toString() {
			if(bitmap == null && gif == null)
				return super.toString();
			return bitmap != null ? bitmap.toString() : ""+gif != null ? gif.toString() : "";
		}
	}
}
