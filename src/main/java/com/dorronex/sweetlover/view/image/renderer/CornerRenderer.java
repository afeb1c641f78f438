/*
 * Holds a corner radius in dp, which NetworkImageView scales by screen density for a rounded
 * bitmap; two CornerRenderers are equal when their radii are equal.
 */
package com.dorronex.sweetlover.view.image.renderer;

/**
 * Rounded corners for NetworkImageView; the radius is in dp.
 */
public class CornerRenderer extends BaseRenderer {

	private float mRadius;

	public CornerRenderer(float radius) {
		super();
		this.mRadius = radius;
	}

	public void setRadius(float radius) {
		this.mRadius = radius;
	}

	public float getRadius() {
		return mRadius;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof CornerRenderer) {
			return ((CornerRenderer) o).getRadius() == mRadius;
		}
		return super.equals(o);
	}
}
