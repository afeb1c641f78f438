/*
 * Builds viewSize item views from its BaseBannerAdapter, stacks them vertically and binds data
 * item position + i to row i, modulo the data count. start() posts a repeating step on the main
 * looper every GAP ms; each step advances position by one and rebinds. stop() and detaching from
 * the window remove that step. onChanged runs when the adapter's data is replaced or
 * notifyDataChanged is called, and it rebuilds the rows.
 */
package com.dorronex.sweetlover.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Shows viewSize items of its adapter one under the other; after start() it moves on by one
 * item every few seconds, wrapping around the data, until stop().
 */
public class VerticalBannerView extends LinearLayout implements BaseBannerAdapter.OnDataChangedListener {
	private static final long GAP = 3000;

	private BaseBannerAdapter mAdapter;
	private int viewSize = 1;
	private int position = 0;
	private boolean running = false;
	private final ArrayList<View> itemViews = new ArrayList<View>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			// Rotation happens only when there are more items than rows; with 3 items and viewSize
			// 3 the step keeps re-posting, but the rows stay still.
			if (mAdapter != null && mAdapter.getCount() > viewSize) {
				position = (position + 1) % mAdapter.getCount();
				bind();
			}
			handler.postDelayed(this, GAP);
		}
	};

	public VerticalBannerView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public VerticalBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(BaseBannerAdapter adapter) {
		// The old adapter's listener is cleared so that its later data changes no longer rebuild
		// this view.
		if (mAdapter != null) {
			mAdapter.setOnDataChangedListener(null);
		}
		mAdapter = adapter;
		position = 0;
		if (mAdapter != null) {
			mAdapter.setOnDataChangedListener(this);
		}
		rebuild();
	}

	public BaseBannerAdapter getAdapter() {
		return mAdapter;
	}

	/**
	 * How many items show at once (at least 1).
	 */
	public void setViewSize(int size) {
		viewSize = size < 1 ? 1 : size;
		rebuild();
	}

	public void start() {
		if (running) {
			return;
		}
		running = true;
		handler.postDelayed(step, GAP);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(step);
	}

	public boolean isStarted() {
		return running;
	}

	@Override
	public void onChanged() {
		// If the data shrank below position, position resets to 0 so that (position + i) % count
		// starts from the first item again.
		if (mAdapter != null && position >= mAdapter.getCount()) {
			position = 0;
		}
		rebuild();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(step);
		if (running) {
			running = false;
		}
	}

	private void rebuild() {
		removeAllViews();
		itemViews.clear();
		if (mAdapter == null) {
			return;
		}
		for (int i = 0; i < viewSize; i++) {
			View v = mAdapter.getView(this);
			itemViews.add(v);
			addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		bind();
	}

	@SuppressWarnings("unchecked")
	private void bind() {
		int count = mAdapter == null ? 0 : mAdapter.getCount();
		for (int i = 0; i < itemViews.size(); i++) {
			View v = itemViews.get(i);
			// Rows beyond the data count are hidden: 2 items with viewSize 3 show rows 0 and 1 and
			// hide row 2.
			if (count == 0 || (i >= count)) {
				v.setVisibility(View.GONE);
				continue;
			}
			v.setVisibility(View.VISIBLE);
			mAdapter.setItem(v, mAdapter.getItem((position + i) % count));
		}
	}
}
