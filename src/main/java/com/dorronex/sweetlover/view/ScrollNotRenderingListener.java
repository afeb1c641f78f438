/*
 * Holds back image drawing while a list scrolls fast, and applies the held-back images once
 * scrolling slows or stops. onScroll measures scroll speed in items per second and pauses or
 * resumes the shared ImageLoader2's decoding around the maxelementspeed threshold. When
 * imageUpdateChance is called while the list is moving faster than that threshold, it queues the
 * drawable instead of letting it be applied. onScrollStateChanged then applies queued drawables
 * whose URL belongs to an item that was visible, and clears the queue. Subclasses supply each
 * item's picture URLs through getItemPicUrl.
 */
package com.dorronex.sweetlover.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.imageloader.ImageUpdateChance;
import com.dorronex.sweetlover.utils.imageloader2.ImageLoader2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

public abstract class ScrollNotRenderingListener<V> implements AbsListView.OnScrollListener, ImageUpdateChance {
    private static final String TAG = "ScrollNotRenderingListener";

    protected int previousFirstVisibleItem = 0;
    protected float previousItemOffset = 0;
    private long previousEventTime = 0;
    /**
     * Scroll speed in items per second, recomputed on each onScroll.
     */
    private volatile double speed = 0;

    private volatile double pspeed = 0;
    /**
     * Threshold in items per second: at or above it decoding is paused and images are queued.
     */
    private double maxelementspeed = 0;

    protected int previousVisibleItemCount;

    /**
     * Vector's methods are synchronized, so adds and clears on the queue don't interleave.
     */
    private Vector<ReadyToRender> waitingQ = new Vector<ReadyToRender>();

    /**
     * Last token from pauseDecoding; it is handed back to unpauseDecoding to resume.
     */
    private long pauseToken;

    private int scrollState;

    public ScrollNotRenderingListener(double maxelement) {
        this.maxelementspeed = maxelement;
    }

    @Override
    public boolean imageUpdateChance(String imgUrl, ImageView v, Drawable d) {
        // Queues the drawable only while the list is not idle and speed is above the threshold,
        // and returns false in that case; otherwise it returns true.
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE && this.maxelementspeed < speed) {
            ReadyToRender rtr = new ReadyToRender();
            rtr.drawable = d;
            rtr.view = v;
            rtr.imgUrl = imgUrl;
            waitingQ.add(rtr);
            return false;
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int _scrollState) {
        this.scrollState = _scrollState;
        // Flushes the queue when the list goes idle or the measured speed has fallen below the
        // threshold.
        if (_scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                || (speed < this.maxelementspeed || pspeed > speed)) {
            if (waitingQ.size() > 0) {
                Log.d(TAG, "re-rendering items:" + waitingQ.size());
                ListAdapter adapter = view.getAdapter();
                ArrayList<V> visibles = new ArrayList<V>();
                // Rebuilds the visible items from the first position and count saved by the last
                // onScroll; null items are skipped.
                for (int i = 0; i < previousVisibleItemCount; i++) {
                    @SuppressWarnings("unchecked")
                    V tester = (V) adapter.getItem(previousFirstVisibleItem + i);
                    if (tester != null) {
                        visibles.add(tester);
                    }
                }
                // render only previously visible (again)
                ArrayList<ReadyToRender> toRender = filterVisible(waitingQ, visibles);
                Iterator<ReadyToRender> iter = toRender.iterator();
                while (iter.hasNext()) {
                    ReadyToRender rtr = iter.next();
                    // A recycled row whose tag now holds another URL fails this check, so it isn't
                    // given a stale image.
                    if (rtr.validate()) {
                        rtr.view.setImageDrawable(rtr.drawable);
                    }
                }
                // The whole queue is cleared, so queued images for items no longer visible are
                // dropped.
                waitingQ.clear();
                // Speeds are reset only on idle; a slow-scroll flush keeps the measured values.
                if (_scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    speed = 0;
                    pspeed = 0;
                }
            }
        }

        // Any state other than fling resumes decoding with the saved token.
        if (_scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            ImageLoader2 imgLoader = ImageManager.getImageLoader();
            if (imgLoader != null) {
                imgLoader.unpauseDecoding(pauseToken);
            }
        }
    }

    /**
     * Collects every visible item's URLs into a set and keeps the queued entries whose URL is in
     * it, in queue order; the queue is copied to an array first so it can be read as a snapshot.
     */
    protected ArrayList<ReadyToRender> filterVisible(Vector<ReadyToRender> waitingQ,
            ArrayList<V> visibles) {
        ReadyToRender[] rtr = waitingQ.toArray(new ReadyToRender[0]);
        HashSet<String> visibleUrls = new HashSet<String>();

        Iterator<V> iter = visibles.iterator();
        while (iter.hasNext()) {
            V visible = iter.next();
            ArrayList<String> urllist = getItemPicUrl(visible);
            if (urllist != null && urllist.size() > 0) {
                visibleUrls.addAll(urllist);
            }
        }

        ArrayList<ReadyToRender> ret = new ArrayList<ReadyToRender>();
        for (int i = 0; i < rtr.length; i++) {
            ReadyToRender item = rtr[i];
            if (visibleUrls.contains(item.imgUrl)) {
                ret.add(item);
            }
        }

        return ret;
    }

    protected static class ReadyToRender {
        protected ImageView view;
        protected Drawable drawable;
        protected String imgUrl;

        protected boolean validate() {
            // A null tag fails the check.
            return (view.getTag() != null && view.getTag().equals(imgUrl));
        }
    }

    /**
     * should return the list of pic urls for the item
     */
    protected abstract ArrayList<String> getItemPicUrl(V item);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

        long currTime = System.currentTimeMillis();
        // Milliseconds since the previous call; on the first call previousEventTime is 0, so the
        // gap is huge and speed comes out near 0.
        long timeToScrollOneElement = currTime - previousEventTime;
        previousEventTime = currTime;

        if (previousFirstVisibleItem != firstVisibleItem) {
            // One item passed per interval: a 50 ms gap gives 20 items per second, and a 0 ms gap
            // gives Infinity, which is above any threshold.
            speed = 1.0 / timeToScrollOneElement * 1000.0;

            previousFirstVisibleItem = firstVisibleItem;
            // After the first item changes, the next same-item event measures from the new first
            // child's real top.
            View child = view.getChildAt(0);
            previousItemOffset = child != null ? child.getTop() : 0f;
        } else {
            View child = view.getChildAt(0);
            if (child != null) {
                // Fraction of an item scrolled since the last event: a top moving from 0 to -30 on
                // a 120 px child over 15 ms gives 0.25 / 15 × 1000 ≈ 16.7 items per second.
                double itemOffset = (previousItemOffset - child.getTop())
                        / child.getHeight();
                speed = Math.abs(itemOffset / timeToScrollOneElement * 1000.0);
                previousItemOffset = child.getTop();
            }
        }
        pspeed = speed;

        ImageLoader2 imgLoader = ImageManager.getImageLoader();
        // Below the threshold decoding resumes; otherwise each event pauses it again and keeps the
        // newest token.
        if (this.maxelementspeed > speed) {
            imgLoader.unpauseDecoding(pauseToken);
        } else {
            pauseToken = imgLoader.pauseDecoding();
        }

        // Saved so onScrollStateChanged can rebuild the visible items later.
        previousVisibleItemCount = visibleItemCount;
    }
}
