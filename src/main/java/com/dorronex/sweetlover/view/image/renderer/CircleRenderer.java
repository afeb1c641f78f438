/*
 * Holds a border color and width for circle rendering; both stay zero until they are given through
 * the constructor or the setters.
 */
package com.dorronex.sweetlover.view.image.renderer;

import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;

public class CircleRenderer extends BaseRenderer {

	@ColorInt
	private int mBorderColor = 0;
	private float mBorderWidth;

	public CircleRenderer() {
		super();
	}

	public CircleRenderer(@ColorInt int color, @FloatRange(from = 0) float borderWidth) {
		super();
		this.mBorderWidth = borderWidth;
		this.mBorderColor = color;
	}

	public void setBorderColor(@ColorInt int color) {
		this.mBorderColor = color;
	}

	public void setBorderWidth(@FloatRange(from = 0) float borderWidth) {
		this.mBorderWidth = borderWidth;
	}

	@ColorInt
	public int getBorderColor() {
		return mBorderColor;
	}

	public float getBorderWidth() {
		return mBorderWidth;
	}
	
	/**
	 * Another CircleRenderer is equal when its color and its width match exactly, the width
	 * compared as a float; any other object falls back to Object's identity check.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof CircleRenderer) {
			CircleRenderer renderer = (CircleRenderer) o;
			return renderer.getBorderColor() == mBorderColor && renderer.getBorderWidth() == mBorderWidth;
		}

		return super.equals(o);
	}

}
