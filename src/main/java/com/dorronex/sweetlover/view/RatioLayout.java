/*
 * Replaces the height spec with an exact height derived from the width spec's size times ratio,
 * and RelativeLayout then measures with it. setRatio asks for a new layout so the change applies.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height follows its width by a ratio (height = width * ratio, 1 by
 * default: a square).
 */
public class RatioLayout extends RelativeLayout {
	private float ratio = 1f;

	public RatioLayout(Context context) {
		super(context);
	}

	public RatioLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RatioLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
		requestLayout();
	}

	public float getRatio() {
		return ratio;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		// With an UNSPECIFIED width or a ratio of 0 or below, the incoming height spec is kept.
		// Example: width 300 and ratio 0.75 give an exact height of 225; the cast truncates
		// fractions.
		if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED && ratio > 0) {
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (width * ratio), View.MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
