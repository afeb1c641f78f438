/*
 * Clips the ImageView's normal drawing to the largest circle centred in the view. The Path and
 * RectF fields are reused and reset on every draw.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its picture clipped to a circle.
 */
public class CircularImage extends ImageView {
	private final Path clip = new Path();
	private final RectF rect = new RectF();

	public CircularImage(Context context) {
		super(context);
	}

	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircularImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// Before layout gives the view a size, there is no circle to clip to, so drawing is left
		// as is.
		if (w <= 0 || h <= 0) {
			super.onDraw(canvas);
			return;
		}
		float r = Math.min(w, h) / 2f;
		clip.reset();
		rect.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
		clip.addOval(rect, Path.Direction.CW);
		// The save and restore pair keeps the circular clip from affecting anything drawn after
		// this view.
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
