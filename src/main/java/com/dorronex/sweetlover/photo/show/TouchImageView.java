/*
 * Shows a drawable fitted to the view and lets the user zoom and drag it, by composing two
 * matrices: baseMatrix fits the picture centred into the padded area, and userMatrix holds pinch
 * zoom, double-tap zoom and drag. apply() multiplies them into drawMatrix and hands the result to
 * setImageMatrix. userScale follows the total zoom in userMatrix, so pinching stays between 1x and
 * MAX_SCALE and dragging only works when zoomed. A new drawable resets the user part and refits,
 * while a size change refits but keeps the user part; taps and long presses go to the listener
 * when one is set.
 */
package com.dorronex.sweetlover.photo.show;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for the full-screen viewer: the picture fits the view, pinching zooms it (1x to
 * 4x), dragging moves a zoomed picture, a double tap switches between 1x and 2x. A tap and a
 * long touch are reported to OnTouchImage.
 */
public class TouchImageView extends ImageView {
	/**
	 * Upper bound of userScale, measured against the fitted size rather than the drawable's own
	 * pixels.
	 */
	private static final float MAX_SCALE = 4f;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix userMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	/**
	 * Product of every scale factor put into userMatrix since its last reset; it must change
	 * together with userMatrix or the clamping below goes off.
	 */
	private float userScale = 1f;
	private OnTouchImage listener;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps the step so the total stays in 1..MAX_SCALE, e.g. userScale 3.5 and
				// factor 1.5 give target 5.25, so factor becomes 4/3.5 and userScale lands on
				// exactly 4; userScale 1.2 and factor 0.5 give factor 1/1.2 and userScale 1.
				float factor = detector.getScaleFactor();
				float target = userScale * factor;
				if (target < 1f) {
					factor = 1f / userScale;
				} else if (target > MAX_SCALE) {
					factor = MAX_SCALE / userScale;
				}
				userScale *= factor;
				// Scaling about the focus point keeps the spot between the fingers still on
				// screen.
				userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				apply();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (listener != null) {
					listener.OnTap();
				}
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				if (listener != null) {
					listener.OnLongTouch();
				}
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Any drag offset is dropped too: a zoomed picture returns to the plain fit,
				// otherwise it doubles around the tapped point.
				userMatrix.reset();
				if (userScale > 1f) {
					userScale = 1f;
				} else {
					userScale = 2f;
					userMatrix.postScale(2f, 2f, e.getX(), e.getY());
				}
				apply();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// distanceX/Y are the previous minus the new position, so negating them moves the
				// picture with the finger.
				if (userScale > 1f) {
					userMatrix.postTranslate(-distanceX, -distanceY);
					apply();
				}
				return true;
			}
		});
	}

	public void setListener(OnTouchImage listener) {
		this.listener = listener;
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		// The picture is always placed by the view's own matrix.
		super.setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		if (userMatrix == null) {
			// called from the ImageView constructor, before this class is set up
			return;
		}
		// A new picture starts at the plain fit with no zoom or offset.
		userMatrix.reset();
		userScale = 1f;
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The fit depends on the view size, so it is recomputed here; zoom and drag in userMatrix
		// are kept.
		fit();
	}

	private void fit() {
		Drawable d = getDrawable();
		int vw = getWidth() - getPaddingLeft() - getPaddingRight();
		int vh = getHeight() - getPaddingTop() - getPaddingBottom();
		baseMatrix.reset();
		// With no drawable, a view not yet laid out, or a drawable without an intrinsic size (-1),
		// baseMatrix stays identity.
		if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			// CENTER keeps the aspect ratio, e.g. a 1000x500 picture in a 400x400 area is scaled
			// by 0.4 to 400x200 and moved down 100 to be centred.
			baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
		}
		apply();
	}

	private void apply() {
		// Base first, then user, so zoom focus points and drags act in view coordinates on the
		// already fitted picture.
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(userMatrix);
		setImageMatrix(drawMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both detectors see every event, and returning true keeps the rest of each gesture coming
		// to this view.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	public interface OnTouchImage {
		void OnTap();

		void OnLongTouch();
	}
}
