/*
 * Draws a column of text items from a MyListAdapter that advances by itself, animating each
 * one-item step and varying font size and color by row. startScroll posts autoScrollTask, which
 * calls setCurrentItem with animation every two seconds. That starts a Scroller and an
 * animationHandler message loop, which feeds each step's delta to doScroll. doScroll moves
 * currentItem once the accumulated offset reaches an item height. onDraw translates by
 * scrollingOffset, refreshes MyListViewItems through setText, then draws them.
 */
package com.dorronex.sweetlover.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.dorronex.sweetlover.view.birthday.MyListAdapter;
import com.dorronex.sweetlover.view.birthday.MyListViewItems;

public class AutoScrollListView extends View 
{
	@SuppressWarnings("unused")
	protected static final String TAG = "MyListView";
	
	private final int MESSAGE_SCROLL = 0;
	private final int MESSAGE_JUSTIFY = 1;
	
	private static final int SCROLLING_DURATION = 1000;
	public int[] defaultFontSizes;
	
	private static final int MIN_DELTA_FOR_SCROLLING = 1;
	private static final int DEF_VISIBLE_ITEMS = 5;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	private float density = 0;
	private Scroller scroller;
	
	boolean isCyclic = false;
	
	/**
	 * Given in dp and multiplied by the display density in initData, so 30 becomes 60 pixels at
	 * density 2.
	 */
	private float itemHeight = 30;
	private MyListAdapter adapter = null;
	
	private int currentItem = 0;
	private int scrollingOffset;
	
	private MyListViewItems items;
	private int lastScrollY;
	
	// font size range
	private final int baseFontSize = 10;
	private final int baseMaxFontSize = 15;

	// default text color
	public int defR = 0xCA, defG = 0xC4, defB = 0xD0;
	public int DefaultColor = Color.rgb(defR, defG, defB);
	
	//end text color
	public int defEndR = 0xE1, defEndG = 0xE1, defEndB = 0xE1;
	public int DefaultEndColor = Color.rgb(defEndR, defEndG, defEndB);
	
	
	
	public AutoScrollListView(Context context) {
		super(context);
		initData(context);
	}
	
	public AutoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context);
	}

	public AutoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initData(context);
	}
	
	
	private void initData(Context context) {
		scroller = new Scroller(context);
		density = getResources().getDisplayMetrics().density;		
		itemHeight = itemHeight * density;
		// Integer division makes (15 - 10) / 4 equal 1, so at density 2 the six sizes are 20, 22,
		// 24, 26, 28 and 30 pixels.
		int step = (baseMaxFontSize - baseFontSize) / (DEF_VISIBLE_ITEMS-1);
		defaultFontSizes = new int[visibleItems + 1];
		for ( int i = 0; i < visibleItems+1; i ++ )
			defaultFontSizes[i] = (int)((baseFontSize+(step * i)) * density);
		
		// getWidth is still 0 during construction; setText resets the item width from getWidth on
		// every draw.
		items = new MyListViewItems(7, getWidth(), itemHeight);
	}
	
	/**
	 * Consumes every touch, so the list cannot be dragged; only the auto-scroll task moves it.
	 */
	public boolean onTouchEvent(MotionEvent event) 
	{
		return true;
	}
	
	private void setNextMessage(int message)
	{
		// Clearing both message types first keeps a single animation loop running.
		clearMessages();
		animationHandler.sendEmptyMessage(message);
	}
	
	private void clearMessages() 
	{
		animationHandler.removeMessages(MESSAGE_SCROLL);
		animationHandler.removeMessages(MESSAGE_JUSTIFY);
	}
	
	private void scroll(int itemsToScroll, int time) 
	{
		scroller.forceFinished(true);
		
		lastScrollY = scrollingOffset;
		int offset = itemsToScroll * getItemHeight();

		// dy is the item height minus the current offset, so the scroll always ends at Y equal to
		// one item height.
		scroller.startScroll(0, lastScrollY, 0, offset - lastScrollY, time);
		setNextMessage(MESSAGE_SCROLL);
	}
	
	private int getItemHeight() {
		return (int)itemHeight;
	}
	
	private void invalidateLayouts() {
		scrollingOffset = 0;
	}
	
	private void doScroll(int delta) {
		scrollingOffset += delta;
		
		// Division truncates toward zero, so currentItem moves only once the offset reaches a
		// whole item height. With height 60 and offset -60, count is -1 and pos is currentItem +
		// 1.
		int count = scrollingOffset / getItemHeight();
		int pos = currentItem - count;
		
		int offset = scrollingOffset;
		
		if (pos != currentItem) {
			setCurrentItem(pos, false);
		} else {
			invalidate();
		}
		
		// setCurrentItem zeroes scrollingOffset, so the leftover is rebuilt from the saved offset;
		// with height 60, an offset of -61 leaves -1.
		scrollingOffset = offset - getItemHeight() * count;
		if (scrollingOffset > getHeight()) {
			// A positive offset above the view height is folded to between one and two heights;
			// height 100 and offset 250 give 150.
			scrollingOffset = scrollingOffset % getHeight() + getHeight();
		}
	}
	
	public int getCurrentItem() {
		return currentItem;
	}
	
	public boolean isCyclic() {
		return isCyclic;
	}
	
	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
		invalidateLayouts();
	}
	
	private void setCurrentItem(int index, boolean animated)
	{
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		
		// Cyclic mode wraps out-of-range indexes, so -1 with four items becomes 3; otherwise
		// out-of-range indexes are ignored.
		if (index < 0 || index >= adapter.getItemsCount()) {
			if (isCyclic) {
				while (index < 0) {
					index += adapter.getItemsCount();
				}
				index %= adapter.getItemsCount();
			} else{
				return;
			}
		}
		
		if (index != currentItem) {
			// The animated path does not assign index; it scrolls one item, and doScroll advances
			// currentItem when the offset passes an item height.
			if (animated) {
				scroll(1, SCROLLING_DURATION);
			} else {
				invalidateLayouts();
				
				int old = currentItem;
				currentItem = index;
				invalidate();
			}
		}
	}
	protected void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);
		canvas.save();
		canvas.translate(0, scrollingOffset);
		setText(items);
		items.drawSelf(canvas);
		canvas.restore();
	}
	
	private void setText(MyListViewItems items) {
		int addItems = visibleItems;
		int index = 0;
		
		items.setItemWH(getWidth(), itemHeight);
		
		// Fills six rows, from index 0 for currentItem - 5 up to index 5 for currentItem itself.
		for (int i = currentItem - addItems; i <= currentItem; i++) {
			String text = getTextItem(i);
			if ( scrollingOffset!= 0 )
			{
				int tmpFontSize = getMoveFontSize(index);
				int tmpFontColor = getMoveFontColor(index);
				items.setData(index, text, tmpFontSize, tmpFontColor);
			}
			else
			{
				// At rest rows 0 to 4 use their own size from defaultFontSizes, only row 4 gets
				// the end color, and row 5 falls back to the smallest size.
				if ( index == 4 )
					items.setData(index, text, defaultFontSizes[index], DefaultEndColor);
				else if ( index < 4 )
					items.setData(index, text, defaultFontSizes[index], DefaultColor);
				else
					items.setData(index, text, defaultFontSizes[0], DefaultColor);
			}
			index++;
		}
	}
	
	private int getMoveFontColor(int itemIndex) 
	{
		int color = DefaultColor;
		// Steps are per pixel of offset, and each formula's sign matches its step, so at an offset
		// of one item height row 4 reaches DefaultColor and row 5 reaches the end color.
		double redStep = (defEndR - defR)/(double)getItemHeight();
		double greenStep = (defG - defEndG)/(double)getItemHeight();
		double blueStep = (defB - defEndB)/(double)getItemHeight();
		
		if ( scrollingOffset < 0 )
		{
			if ( itemIndex == 4 )
			{
				int r= (int)(defEndR - Math.abs(scrollingOffset) * redStep);
				int g= (int)(defEndG + Math.abs(scrollingOffset) * greenStep);
				int b= (int)(defEndB + Math.abs(scrollingOffset) * blueStep);
				color = Color.rgb(r, g, b);
			}
			else if ( itemIndex == 5 )
			{
				int r= (int)(defR + Math.abs(scrollingOffset) * redStep);
				int g= (int)(defG - Math.abs(scrollingOffset) * greenStep);
				int b= (int)(defB - Math.abs(scrollingOffset) * blueStep);
				color = Color.rgb(r, g, b);
			}
			else
			{
				color = DefaultColor;
			}
		}
		return color;
	}
	
	private int getMoveFontSize(int itemIndex) 
	{
		int fontSize = defaultFontSizes[0];
		if ( scrollingOffset < 0 )
		{
			if ( itemIndex > 0 ) 
			{
				// Shrinks linearly from this row's size to the size of the row above over one item
				// height. At density 2 with offset -30, row 3 gets 26 - 30 * 2 / 60 = 25.
				double sizeStep = (defaultFontSizes[itemIndex] - defaultFontSizes[itemIndex-1])/(double)getItemHeight();
				fontSize = (int)(defaultFontSizes[itemIndex] - Math.abs(scrollingOffset) * sizeStep);
			}
		} 
		return fontSize;
	}

	public String getTextItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return null;
		}
		int count = adapter.getItemsCount();
		
		if ((index < 0 || index >= count) && !isCyclic) {
			return null;		
		} else {
			// Negative indexes are wrapped by adding count; with count 3, index -5 becomes 1 after
			// the modulo below.
			while (index < 0) {
				index = count + index;
			}
		}
		
		index %= count;
		return adapter.getItem(index);
	}
	
	public MyListAdapter getAdapter() {
		return adapter;
	}
	
	public void setAdapter(MyListAdapter adapter) {
		this.adapter = adapter;
		invalidateLayouts();
		invalidate();
	}

	public void setCurrentItem(int index) {
		requestLayout();
		invalidate();
		setCurrentItem(index, false);
	}
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
	
		// The measured size is always the offered spec sizes, whatever the modes are.
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		
		int width = widthSize;
		int height = heightSize;
		
		setMeasuredDimension(width, height);
	}
	
	public void startScroll() {
		mHandler.post(autoScrollTask);
	}
	
	public void stopScroll() {
		mHandler.removeCallbacks(autoScrollTask);
	}
	
	private static final long SCROLL_TIME = 2000l; // 滚动的时间 ms

	private Handler animationHandler = new Handler()
	{
		public void handleMessage(Message msg) {
	
			// Advances the Scroller; delta is the previous Y minus the current Y, so an increasing
			// Y yields a negative scrollingOffset.
			scroller.computeScrollOffset();
			int currY = scroller.getCurrY();

			int delta = lastScrollY - currY;
			lastScrollY = currY;
			if (delta != 0) {
				doScroll(delta);
			}
			
			// Snaps to the final Y when within one pixel and ends the scroll; otherwise the same
			// message is sent again until the Scroller finishes.
			if (Math.abs(currY - scroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
				currY = scroller.getFinalY();
				scroller.forceFinished(true);
			}
			if (!scroller.isFinished()) {
				animationHandler.sendEmptyMessage(msg.what);
			}
		}
	};
	
	int autoScrollIndex = 0;
	private Handler mHandler = new Handler();
	Runnable autoScrollTask = new Runnable() {

		@Override
		public void run() {
			// autoScrollIndex only has to differ from currentItem to trigger a step; in cyclic
			// mode it wraps, otherwise indexes past the last item are ignored.
			autoScrollIndex++;
			AutoScrollListView.this.setCurrentItem(autoScrollIndex, true);
			// Reposts itself every SCROLL_TIME, which is 2000 ms, until stopScroll removes the
			// pending post.
			mHandler.postDelayed(autoScrollTask, SCROLL_TIME);
		}
	};
	
}
