/*
 * Forwards ScrollView's scroll-position callbacks to one optional listener. It passes the new and
 * previous scroll offsets in pixels. With no listener set, scrolling behaves as in a plain
 * ScrollView.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to a ScrollViewListener.
 */
public class VerticalScrollView extends ScrollView {
	private ScrollViewListener scrollViewListener = null;

	public VerticalScrollView(Context context) {
		super(context);
	}

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
			// Called after the superclass, so the listener sees the view's state already updated.
			// A later setScrollViewListener replaces the earlier listener.
			scrollViewListener.onScrollChanged(x, y, oldx, oldy);
		}
	}

	public interface ScrollViewListener {
		void onScrollChanged(int x, int y, int oldx, int oldy);
	}
}
