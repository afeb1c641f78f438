/*
 * A LinearLayout that infers the soft keyboard's state from its own height changes between measure
 * passes. When the height shrinks it reports onShown, and when it grows it reports onHidden. On
 * models whose name contains N9008, a growth is confirmed by checking how much of the activity
 * window is covered before onHidden is reported.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dorronex.sweetlover.utils.Log;

public class SoftKeyBoardListener extends LinearLayout {
	private OnSoftKeyboardListener onSoftKeyboardListener;
	/**
	 * Must be set by the caller for the N9008 check. While it is null, isHide returns false, so
	 * onHidden never fires on that model.
	 */
	public FragmentActivity activity;

	public SoftKeyBoardListener(Context context) {
		super(context);
	}

	public SoftKeyBoardListener(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (onSoftKeyboardListener != null) {
			// newSpec is the height being offered now. oldSpec is the height from the previous
			// pass, which is 0 on the first pass. So the first measure with a positive height
			// counts as growth and reports onHidden.
			final int newSpec = View.MeasureSpec.getSize(heightMeasureSpec);
			final int oldSpec = getMeasuredHeight();
			Log.d("initLayout", "newSpec is " + newSpec);
			Log.d("initLayout", "oldSpec is " + oldSpec);
			if (oldSpec > newSpec) {// 说明软键盘弹出来了
				onSoftKeyboardListener.onShown();
			} else if (oldSpec < newSpec) {// 说明软键盘缩回去了
				if (isSamsungN9008()) {
					if (isHide()) {
						onSoftKeyboardListener.onHidden();
					}
				} else {
					onSoftKeyboardListener.onHidden();
				}
			}
		}
		// The superclass is measured only after the comparison, because that call replaces the
		// previous height that getMeasuredHeight still returns here.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public interface OnSoftKeyboardListener {
		public void onShown();

		public void onHidden();
	}

	/**
	 * 设置软键盘状态监听器   
	 */
	public final void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
		onSoftKeyboardListener = listener;
	}

	/**
	 * Matches any model string that contains N9008, not only an exact match.
	 */
	public static final boolean isSamsungN9008() {
		String model = Build.MODEL;
		return (model != null) && (-1 != model.indexOf("N9008"));
	}

	private boolean isHide() {
		boolean isHide = false;
		if (activity != null) {
			Rect r = new Rect();
			activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(r);
			int screenHeight = activity.getWindow().getDecorView()
					.getRootView().getHeight();
			int heightDifference = screenHeight - (r.bottom - r.top);
			// The keyboard counts as hidden when less than a third of the root height is covered.
			// For example, a root of 1920 with a visible frame of 1800 gives a difference of 120,
			// which is less than 640, so the result is true.
			if (heightDifference < screenHeight / 3) {
				isHide = true;
			}
		}
		return isHide;
	}
}
