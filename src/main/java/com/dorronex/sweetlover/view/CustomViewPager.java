package com.dorronex.sweetlover.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * ViewPager whose height is set from outside (resetHeight), as the pages report their content
 * height.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Gives the pager this height in pixels; values not above 0 are ignored.
	 */
	public void resetHeight(int height) {
		if (height <= 0) {
			return;
		}
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		} else {
			lp.height = height;
		}
		setLayoutParams(lp);
	}
}
