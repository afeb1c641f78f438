/*
 * Runs a background image pipeline. loadDrawable queues requests, and a Translator thread merges
 * them by image URL into shared entries in workingItems. Four Intepretor threads each take the
 * best-ranked waiting entry and fetch its bytes from a cache or through the request's interpreter.
 * A Decoder thread turns finished entries into bitmaps through the ImageRecycler and posts
 * callbacks to the main thread. Threads wake each other through the signal queue, and each entry's
 * state field tracks progress (2 waiting, 3 claimed, 0 loaded). setRecycler must come before init,
 * and close stops and joins every thread.
 */
package com.dorronex.sweetlover.utils.imageloader2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;
import com.dorronex.sweetlover.utils.imageloader.ByteCache;
import com.dorronex.sweetlover.utils.imageloader2.ImageRecycler.ImgRes;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.atomic.AtomicReference;

public class ImageLoader2 {

	/**
	 * Number of Intepretor threads that init starts.
	 */
	private static final int CORETHREAD = 4;
	/**
	 * Created in init on the main looper; every requester callback and delayed re-submit runs
	 * through it.
	 */
	private Handler mainHandler; 
	/**
	 * Both queues hold 100 items. offer() returns false when requests is full, so extra
	 * requests are dropped without notice; loaders wait with put() for room in completed.
	 */
	private final ArrayBlockingQueue<LoadingReq> requests = new ArrayBlockingQueue<LoadingReq>(100);
	private final ArrayBlockingQueue<MarkedReq> completed = new ArrayBlockingQueue<MarkedReq>(100);
	/**
	 * Filled and started by init, interrupted and joined by close.
	 */
	private final ArrayList<Thread> threads = new ArrayList<Thread>();
	/**
	 * One entry per image URL while it is in flight. Vector methods lock the same monitor as the
	 * synchronized blocks, so Decoder's plain remove also excludes them.
	 */
	private final Vector<MarkedReq> workingItems = new Vector<MarkedReq>();
	/**
	 * offer only succeeds if some thread is already blocked in take, so a wake-up with no idle
	 * Intepretor is dropped, not stored.
	 */
	private final SynchronousQueue<Object> signal = new SynchronousQueue<Object>();
	private final NetRx connectivityReceiver = new NetRx();
	/**
	 * pause returns a token that must be handed back to unpause; Decoder calls hold before each
	 * entry.
	 */
	private final PauseState decodePause = new PauseState();
	/**
	 * Intepretors call hold just before a network fetch, so cache hits still complete while this
	 * is paused.
	 */
	private final PauseState loadPause = new PauseState();
	
	public static final String TAG = "ImageLoader2";
	private ImageRecycler recycler;

	public void setRecycler(ImageRecycler recycler) {
		this.recycler = recycler;
	}
	
	/**
	 * Needs the recycler set first, since clearInvalidated is called on it here.
	 */
	public void init(){
		recycler.clearInvalidated();
		mainHandler = new Handler(Looper.getMainLooper());
		threads.add(new Translator());
		threads.add(new Decoder());
		
		for(int i=0; i<CORETHREAD; i++)
			threads.add(new Intepretor(i));
		
		Iterator<Thread> iter = threads.iterator();
		while(iter.hasNext()){
			Thread thread = iter.next();
			thread.start();
		}
		
		TmlrApplication app = TmlrApplication.getAppContext();
		app.registerReceiver(connectivityReceiver, 
				new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	/**
	 * NetRx keeps the returned token to pass to unpauseLoading on reconnect.
	 */
	public long pauseLoading(){
		return loadPause.pause();
	}
	
	public boolean unpauseLoading(long ts){
		return loadPause.unpause(ts);
	}
	
	public long pauseDecoding(){
		return decodePause.pause();
	}
	
	public boolean unpauseDecoding(long ts){
		return decodePause.unpause(ts);
	}
	
	
	/**
	 * The recycler is nulled before the threads stop, so Decoder's delayed re-submits that fire
	 * later see null and are skipped. Threads blocked in take, put or sleep leave through
	 * InterruptedException, so the joins can finish.
	 */
	public void close(){
		recycler.clearInvalidated();
		recycler = null;
		TmlrApplication.getAppContext().unregisterReceiver(connectivityReceiver);
		
		Iterator<Thread> iter = threads.iterator();
		while(iter.hasNext()){
			Thread thread = iter.next();
			thread.interrupt();
		}
		
		iter = threads.iterator();
		while(iter.hasNext()){
			Thread thread = iter.next();
			try {
				thread.join();
			} catch (InterruptedException e) {/*ignore*/}
		}
		
		threads.clear();
	}
	
	/**
	 * Only entries in state 2 compete. A due entry beats any not-yet-due one; among equals the
	 * higher score wins, then the earlier dueTime. The winner is marked 3 while the lock is held,
	 * so two workers cannot take the same entry. Returns null when interrupted or when nothing
	 * waits.
	 */
	private final MarkedReq getPrioritizedReq() throws InterruptedException{
		synchronized (workingItems) {
			if(Thread.currentThread().isInterrupted())
				return null;
			
			MarkedReq best = null;
			int bestPriority = -1;
			boolean bestDue = false;
			long now = System.currentTimeMillis();
			
			MarkedReq[] loadingArray = workingItems.toArray(new MarkedReq[0]);
			for(int i=0; i< loadingArray.length; i++){
				MarkedReq markedReq = loadingArray[i];
				// state 2: waiting to be loaded
				if(markedReq.state != 2)
					continue;
				
				int priority = getReqPriority(markedReq);
				boolean due = markedReq.dueTime <= now;
				if(best == null || (due && !bestDue) || (due == bestDue && (bestPriority < priority 
						|| (bestPriority == priority && markedReq.dueTime < best.dueTime)))){
					best = markedReq;
					bestPriority = priority;
					bestDue = due;
				}
			}
			
			// state 3: taken by a loader thread
			if(best != null)
				best.state = 3;
			
			return best;
		}
	}

	/**
	 * Score layout: priority shifted by 12 (100<<12 = 409600, below bit 21), bit 21 if any
	 * requester is valid, bit 22 if one is showing, plus a freshness bonus under 4096 that never
	 * carries into the priority bits. Example: priority 100, a showing requester, submitted 1000
	 * ms ago gives 409600 | 6291456 + 3096 = 6704152.
	 */
	private int getReqPriority(MarkedReq markedReq) {
		int score = markedReq.priority<<12;
		int validtag = 1<<21;
		int showingtag = 1<<22;
		Iterator<LoadingReq> iter = markedReq.leechers.iterator();
		while(iter.hasNext()){
			LoadingReq loadReq = iter.next();
			if(loadReq.extra != null && loadReq.extra.isShowing() == 1){
				score |= (showingtag | validtag);
				break;
			}else if(loadReq.extra != null && loadReq.extra.isValid() == 1){
				score |= validtag;
			}
		}
		
		long diff = System.currentTimeMillis() - markedReq.submitTime;
		// The bonus falls linearly to zero about 4 s after submitTime, which Translator refreshes
		// whenever another request joins the entry.
		if(diff < 4096)
			score += 4096 - diff;
		
		return score;
	}
	
	/**
	 * offer does not block; requests from empty or invalidated callers are logged and dropped.
	 */
	public void loadDrawable(LoadingReq loadReq){
		if(this.recycler.isValidCaller(loadReq.extra.caller()))
			requests.offer(loadReq);
		else{
			Log.d(TAG, "invalidated caller:"+loadReq.extra.caller()
					+", reject loading req:"+loadReq.effectUrl);
		}
	}

	/**
	 * Only the first entry with this URL is touched. If no requesters remain it leaves
	 * workingItems, and Decoder then discards its result because remove returns false.
	 */
	public void evict(String caller, String imageUrl) {
		synchronized (workingItems) {
			MarkedReq[] loadingArray = workingItems
					.toArray(new MarkedReq[0]);
			for (int i = 0; i < loadingArray.length; i++) {
				MarkedReq markedReq = loadingArray[i];
				if(!markedReq.imageUrl.equals(imageUrl))
					continue;
				Iterator<LoadingReq> iter = markedReq.leechers
						.iterator();
				while (iter.hasNext()) {
					LoadingReq loadReq = iter
							.next();
					if (caller.equals(loadReq.extra.caller()))
						iter.remove();
				}
				if (markedReq.leechers.isEmpty())
					workingItems
							.remove(markedReq);
				
				break;
			}
		}
	}
	
	/**
	 * Worker loop: wait for a signal, claim an entry, load it, then signal so an idle worker looks
	 * for more.
	 */
	private class Intepretor extends Thread{
		private MarkedReq claimed;
		public Intepretor(Object tag){
			super("Intepretor-"+tag);
		}
		
		@Override
		public void run() {
			while(true){
				boolean interrupted = Thread.currentThread().isInterrupted();
				try{
					if(interrupted)
						break;
					
					signal.take();
					
					// Reset first so the catch block only retries an entry taken in this
					// iteration.
					claimed = null;
					final MarkedReq markedReq = getPrioritizedReq();
					claimed = markedReq;
					if(markedReq == null){
						continue;
					}
					
					// The best entry is not due, so none is; it is put back after a short wait and
					// another worker is woken to check again.
					if(markedReq != null && markedReq.dueTime > System.currentTimeMillis()){
						Thread.sleep(200);
						markedReq.state = 2;
						signal.offer(new Object());
						continue;
					}
					// The first requester's interpreter and cache serve the whole entry.
					final LoadingReq master = markedReq.leechers.get(0);
					
					// A failed init is only logged; the fetch is still attempted.
					if(!master.intepretor.init(TmlrApplication.getAppContext())){
						Log.e(TAG, "failed to init protocol intepretor:"+master.intepretor.getClass().getName());
					}
					
					ByteCache cache = master.intepretor.getCache();
					if (cache != null) {
						markedReq.bytes = cache.getBytesFromCache(master.imageUrl);
						if (markedReq.bytes != null)
							markedReq.stored = 1;
					}
					if (markedReq.bytes != null) {
						markedReq.state = 0;
						completed.put(markedReq);
					} else {
						loadPause.hold();
						AtomicReference<byte[]> out = new AtomicReference<byte[]>();
						// 0 means success with bytes in out; -3 and -4 go to Decoder as final; any
						// other result is retried later.
						int result = master.intepretor.intepret(markedReq.imageUrl, markedReq.progress, out);
						markedReq.state = result;
						if (markedReq.state == 0) {
							markedReq.bytes = out.get();
							completed.put(markedReq);
						} else if (result != -3 
								&& result != -4) {
							retryLater(markedReq);
						} else {
							completed.put(markedReq);
						}
					}
					
					signal.offer(new Object());
				}catch(InterruptedException e){
					break;
				}catch (Exception e) {
					LogHelper.logException(e);
					// Retried only if still claimed, so an entry already handed to Decoder is not
					// reset.
					if (claimed != null && claimed.state == 3) {
						retryLater(claimed);
					}
					signal.offer(new Object());
				}
			}
		}

		// retryable failure: lower the priority and schedule a later retry
		private void retryLater(MarkedReq markedReq) {
			markedReq.priority--;
			if (markedReq.priority < 0)
				markedReq.priority = 0;
			// Example: the first failure takes priority 100 to 99, so the retry is due in 5000 × 1
			// = 5 s; each further failure adds 5 s, up to 500 s at priority 0.
			markedReq.dueTime = System.currentTimeMillis() + 5000L
					* (100 - markedReq.priority);
			markedReq.state = 2;
		}
	}
	
	/**
	 * Joins a request to the in-flight entry with the same URL, even one being loaded, so late
	 * requesters share its result. Otherwise it creates a new waiting entry at priority 100. The
	 * finally signal wakes an idle worker after every request.
	 */
	private class Translator extends Thread{
		public Translator(){
			super("Translator");
		}
		
		@Override
		public void run() {
			while(true){
				boolean interrupted = Thread.currentThread().isInterrupted();
				try{
					if(interrupted)
						break;
					
					LoadingReq loadReq = requests.take();
					
					synchronized (workingItems) {
						MarkedReq[] loadingArray = workingItems.toArray(new MarkedReq[0]);
						boolean existing = false;
						for(int i=0; i< loadingArray.length; i++){
							MarkedReq markedReq = loadingArray[i];
							if(markedReq.imageUrl.equals(loadReq.imageUrl)){
								markedReq.leechers.add(loadReq);
								markedReq.submitTime = System.currentTimeMillis();
								existing = true;
								break;
							}
						}
						
						if(!existing){
							MarkedReq markedReq = new MarkedReq();
							markedReq.imageUrl = loadReq.imageUrl;
							markedReq.leechers.add(loadReq);
							markedReq.state = 2;
							markedReq.priority = 100;
							markedReq.intepretor = loadReq.intepretor;
							markedReq.submitTime = System.currentTimeMillis();
							
							workingItems.add(markedReq);
							
							Log.d(TAG, "new image task:"+markedReq.imageUrl+", caller:"+loadReq.extra.caller());
							
						}
					}
				}catch(InterruptedException e){
					break;
				}catch (Exception e) {
					LogHelper.logException(e);
				}finally{
					signal.offer(new Object());
				}
			}
		}
	}

	/**
	 * Takes loaded entries in completion order, decodes each valid requester's effect, then posts
	 * the success or failure callbacks.
	 */
	private class Decoder extends Thread{

		public Decoder(){
			super("ImageDecoder");
		}

		@Override
		public void run() {
			while(!Thread.currentThread().isInterrupted()){
				try {
					final MarkedReq markedReq = completed.take();
					Log.d(TAG, "working on image:"+markedReq.imageUrl);
					decodePause.hold();
					
					// False when evict already removed the entry, so its result is dropped.
					if(!workingItems.remove(markedReq)){
						continue;
					}
					Iterator<LoadingReq> iter = markedReq.leechers.iterator();
					while(iter.hasNext()){
						LoadingReq loadReq = iter.next();
						if(loadReq.extra.isValid() != 1){
							iter.remove();
							continue;
						}
						loadReq.outData = markedReq.bytes;
						
						// Raw-data requesters get the bytes only, without decoding.
						if(loadReq.effect == POSTEFFECT.RAWDATA)
							continue;
						
						// Skipped requesters keep a null output and take the failure path below.
						if(!recycler.isValidCaller(loadReq.extra.caller())){
							Log.d(TAG, "invalid caller:"+loadReq.extra.caller()+", for image:"+loadReq.effectUrl);
							continue;
						}
						
						ImgRes img = recycler.decodeImgRes(loadReq.extra.caller(), 
								loadReq.imageUrl, markedReq.bytes, loadReq.effect, loadReq.opts);
						Bitmap decoded = img.bitmap;
						if(decoded != null){
							Log.d(TAG, "decoded image:"+loadReq.effectUrl+" for caller:"+loadReq.extra.caller());
							markedReq.rBitmaps.put(loadReq.effectUrl, decoded);
							// Bytes are cached only after a successful decode, and once per entry.
							if(markedReq.stored == 0){
								if(loadReq.intepretor.getCache() != null)
									loadReq.intepretor.getCache()
										.storeBytes(markedReq.imageUrl, markedReq.bytes
												, 0, markedReq.bytes.length);
								markedReq.stored = 1;
							}
							loadReq.output = decoded;
						}else{
							// A failed decode drops the bytes, blanks any cached copy and stops
							// decoding; the remaining requesters then fail below, while those
							// already decoded still succeed.
							markedReq.bytes = null;
							if(markedReq.stored == 1){
								Log.d(TAG, "clear cache for corrupted image:"+loadReq.effectUrl);
								loadReq.intepretor.getCache().storeBytes(markedReq.imageUrl, null, 0, 0);
							}
							break;
						}
					}
					
					// Iterates a snapshot because served requesters are removed from leechers
					// inside the loop.
					LoadingReq[] loadReqs = markedReq.leechers.toArray(new LoadingReq[0]);
					for(int i=0; i<loadReqs.length; i++){
						final LoadingReq loadReq = loadReqs[i];
						
						loadReq.outData = markedReq.bytes;
					
						if ((loadReq.effect == POSTEFFECT.RAWDATA && markedReq.bytes != null)
								|| loadReq.output != null) {
							mainHandler.post(new Runnable() {

								@Override
								public void run() {
									// For raw data, bytes are cached only when the callback
									// returns 0.
									int result = loadReq.callback.onFullfillRequest(loadReq);
									if (result == 0
											&& loadReq.effect == POSTEFFECT.RAWDATA 
											&& markedReq.stored == 0) {
										if (loadReq.intepretor.getCache() != null)
											loadReq.intepretor.getCache()
													.storeBytes(
															markedReq.imageUrl,
															markedReq.bytes, 0,
															markedReq.bytes.length);
										markedReq.stored = 1;
									}
								}
							});
							markedReq.leechers.remove(loadReq);
						} else {
							// failed request: notify the caller and queue it again
							if (loadReq.state == 0) {
								mainHandler.post(new Runnable() {

									@Override
									public void run() {
										loadReq.failure++;
										int result = loadReq.callback
												.onFailedRequest(loadReq);
										// Returning 1 sets state 1, so later failures of this
										// request post no callbacks; e.g. a third failure
										// re-submits after 15 s.
										if (result == 1)
											loadReq.state = 1;
										else
											// queued again after a back-off of 5 s per failure
											mainHandler.postDelayed(new Runnable() {

												@Override
												public void run() {
													// Re-submitting through loadDrawable runs the
													// caller-validity check again.
													if (recycler != null)
														loadDrawable(loadReq);
												}
											}, 5000L * loadReq.failure);
									}
								});
							}
						}
					}
					
				} catch (InterruptedException e) {
					break;
				} catch (Exception e) {
					LogHelper.logException(e);
				}finally{
					signal.offer(new Object());
				}
			}
		}
	}
	

	/**
	 * Pauses loading on disconnect and resumes with the saved token on reconnect.
	 */
	private class NetRx extends BroadcastReceiver {
		long pausedTs;	

		@Override
		public void onReceive(Context context, Intent intent) {
			boolean isConnected = CommonUtils.checkNetwork(context);
			if(!isConnected)
				pausedTs = pauseLoading();
			else
				unpauseLoading(pausedTs);
		}
	}
}
