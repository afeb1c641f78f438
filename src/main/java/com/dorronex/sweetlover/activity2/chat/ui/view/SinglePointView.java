/*
 * Layout that lets one finger through to its children at a time, and that guesses the soft
 * keyboard's visibility from changes in its own height. dispatchTouchEvent passes the first
 * finger's down, up and every other event on normally, but swallows extra finger downs. onMeasure
 * compares the new height against the last measured one and tells the listener before remeasuring.
 */
package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.utils.Log;

public class SinglePointView extends LinearLayout {
	
	private static String TAG = "SinglePointView";

	public interface OnSoftKeyboardListener {  
	        void onShown();  
	        void onHidden();  
	}
	
	private OnSoftKeyboardListener onSoftKeyboardListener = null;
	
	/**
	 * Cleared on the first finger down and set again when that finger lifts.
	 */
	private boolean canElseTouch = true;

	public SinglePointView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		boolean ret = true;

		// Every new gesture clears the flag, so the check on secondary downs below fails while the
		// gesture lasts.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			setCanElseTouch(false);
			Log.d(TAG, "record music onTouch ACTION_DOWN canElseTouch:"
					+ canElseTouch);
			ret = super.dispatchTouchEvent(ev);
		} else if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {

			Log.d(TAG, "record music onTouch ACTION_POINTER_DOWN canElseTouch:"
					+ canElseTouch);

			// A blocked secondary down is never dispatched, yet it reports true, so the event is
			// treated as handled.
			if (canElseTouch) {
				ret = super.dispatchTouchEvent(ev);
			}

		} else if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
			Log.d(TAG, "record music onTouch ACTION_POINTER_UP canElseTouch:"
					+ canElseTouch);
			ret = super.dispatchTouchEvent(ev);

		} else if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			setCanElseTouch(true);
			Log.d(TAG, "record music onTouch ACTION_UP canElseTouch:"
					+ canElseTouch);
			ret = super.dispatchTouchEvent(ev);
		} else {
			ret = super.dispatchTouchEvent(ev);
		}
		return ret;
	}
	
	@Override
	 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// This comparison must run before super.onMeasure, because that call overwrites the
		// measured height it reads. For example, a drop from 1800 to 1100 reports onShown. On the
		// first pass the old height is 0, so any positive height reports onHidden.
		if (onSoftKeyboardListener != null) {
			int newSpec = MeasureSpec.getSize(heightMeasureSpec);
		    int oldSpec = getMeasuredHeight();
		    if (oldSpec > newSpec){
		    	onSoftKeyboardListener.onShown();		    	
		    }else if(oldSpec < newSpec){
		    	onSoftKeyboardListener.onHidden();
		    }
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);  
	}
	
	public final void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {  
        onSoftKeyboardListener = listener;  
	}  
	
	private void setCanElseTouch(boolean canElseTouch) {
		this.canElseTouch = canElseTouch;
	}

}
