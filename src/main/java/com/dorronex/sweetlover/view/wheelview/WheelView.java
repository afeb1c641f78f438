/*
 * Draws the adapter's texts in rows of itemHeight around the vertical centre, with the current
 * item larger and black and its neighbours grey. A drag shifts the rows by dragOffset. Whenever
 * the offset passes half a row, the current item steps by one and the offset is pulled back a row,
 * so the selection changes during the drag. Cyclic mode wraps indexes past either end. Changing
 * listeners hear each change made through setCurrentItem, and scrolling listeners hear when a drag
 * starts and ends.
 */
package com.dorronex.sweetlover.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel of text items from a WheelAdapter: the current item sits in the middle row,
 * dragging moves by whole rows. Changing and scrolling listeners are told of every move.
 */
public class WheelView extends View {
	private static final int DEF_VISIBLE_ITEMS = 5;

	private WheelAdapter adapter;
	private int currentItem = 0;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	private boolean isCyclic = false;
	private float itemHeight;
	private float lastY;
	private float dragOffset;
	private boolean scrolling;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint selPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		float density = getResources().getDisplayMetrics().density;
		// Sizes are in dp: on a density 2.0 screen a row is 72 px, with 32 px text and 36 px
		// selected text.
		itemHeight = 36 * density;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(16 * density);
		paint.setColor(Color.GRAY);
		selPaint.setTextAlign(Paint.Align.CENTER);
		selPaint.setTextSize(18 * density);
		selPaint.setColor(Color.BLACK);
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// An index out of range for the new adapter resets to 0 without notifying the changing
		// listeners.
		if (adapter != null && currentItem >= adapter.getItemsCount()) {
			currentItem = 0;
		}
		requestLayout();
		invalidate();
	}

	public int getVisibleItems() {
		return visibleItems;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public boolean isCyclic() {
		return isCyclic;
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	public void setCurrentItem(int index, boolean animated) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return;
			}
			// The double modulo keeps negatives in range: with 10 items, index -1 becomes 9 and 12
			// becomes 2.
			index = ((index % count) + count) % count;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			notifyChangingListeners(old, currentItem);
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void removeScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.remove(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for visibleItems rows of height, so 5 rows of 72 px ask for 360 px, limited by the
		// parent's spec.
		int h = resolveSize((int) (itemHeight * visibleItems), heightMeasureSpec);
		int maxLen = adapter == null ? 4 : Math.max(adapter.getMaximumLength(), 2);
		// Width allows the longest text plus two characters, estimated at one text size per
		// character; without an adapter 4 characters are assumed, and a maximum below 2 counts as
		// 2.
		int w = resolveSize((int) (paint.getTextSize() * (maxLen + 2)), widthMeasureSpec);
		setMeasuredDimension(w, h);
	}

	private String textAt(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return null;
		}
		int count = adapter.getItemsCount();
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return null;
			}
			index = ((index % count) + count) % count;
		}
		return adapter.getItem(index);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float centerY = getHeight() / 2f;
		// One extra row is drawn on each side, so rows sliding in during a drag are already there:
		// 5 visible items draw offsets -3 to 3.
		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			String text = textAt(currentItem + i);
			if (text == null) {
				continue;
			}
			Paint p = i == 0 ? selPaint : paint;
			Paint.FontMetrics fm = p.getFontMetrics();
			// Subtracting the mean of ascent and descent centres the glyphs vertically on the
			// row's centre line.
			float y = centerY + i * itemHeight + dragOffset - (fm.ascent + fm.descent) / 2f;
			canvas.drawText(text, getWidth() / 2f, y, p);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || adapter == null) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			dragOffset = 0;
			if (getParent() != null) {
				// Keeps ancestors from intercepting the rest of this gesture, so a scrolling
				// parent does not take over the vertical drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!scrolling) {
				scrolling = true;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingStarted(this);
				}
			}
			dragOffset += event.getY() - lastY;
			lastY = event.getY();
			// Dragging down by more than half a row selects the previous item: with 72 px rows, a
			// 40 px drag moves to currentItem - 1 and leaves dragOffset at -32.
			while (dragOffset > itemHeight / 2) {
				dragOffset -= itemHeight;
				setCurrentItem(currentItem - 1);
			}
			while (dragOffset < -itemHeight / 2) {
				dragOffset += itemHeight;
				setCurrentItem(currentItem + 1);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// On release the partial offset is dropped, so the wheel snaps back to the whole row
			// of the current item.
			dragOffset = 0;
			invalidate();
			if (scrolling) {
				scrolling = false;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingFinished(this);
				}
			}
			break;
		}
		return true;
	}
}
