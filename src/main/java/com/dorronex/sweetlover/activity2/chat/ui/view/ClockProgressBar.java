/*
 * Draws a gray circle outline with a single hand that moves 12 degrees every 50 ms while running,
 * which is 30 ticks or 1.5 seconds per full turn. A Runnable that posts itself again on the view's
 * queue drives the motion. autoStart and stop flip the shared running flag. Attaching to a window
 * restarts a running tick chain, and detaching drops the pending tick.
 */
package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small clock face whose hand turns while the list syncs: autoStart(true) starts it, stop()
 * stops it.
 */
public class ClockProgressBar extends View {
	private static final long FRAME = 50;
	private static final int STEP = 12;

	private boolean running = false;
	private int angle = 0;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			// A tick already queued when stop() ran ends here instead of posting itself again.
			if (!running) {
				return;
			}
			angle = (angle + STEP) % 360;
			invalidate();
			postDelayed(this, FRAME);
		}
	};

	public ClockProgressBar(Context context) {
		super(context);
		init();
	}

	public ClockProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClockProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		paint.setColor(Color.GRAY);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	/**
	 * true starts the turning hand (if not yet running); false stops it.
	 */
	public void autoStart(boolean start) {
		if (start) {
			if (!running) {
				running = true;
				// Clearing any queued tick first keeps a single chain alive, so the hand never
				// moves at double speed.
				removeCallbacks(tick);
				post(tick);
			}
		} else {
			stop();
		}
	}

	public void stop() {
		running = false;
		removeCallbacks(tick);
		// Resetting to 0 leaves the hand pointing straight up when stopped.
		angle = 0;
		invalidate();
	}

	public boolean isRunning() {
		return running;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (running) {
			removeCallbacks(tick);
			post(tick);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// running stays true here, which is what lets onAttachedToWindow resume the chain.
		removeCallbacks(tick);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// Insetting by the stroke width keeps the outline from being clipped. For a 40x30 view the
		// center is (20,15) and r is 15 minus the stroke; a view too small for the stroke draws
		// nothing.
		float r = Math.min(cx, cy) - paint.getStrokeWidth();
		if (r <= 0) {
			return;
		}
		canvas.drawCircle(cx, cy, r, paint);
		// On the canvas, angle 0 points along +x and y grows downward, so subtracting 90 makes
		// angle 0 point up. The hand is drawn at 80% of the radius.
		double rad = Math.toRadians(angle - 90);
		canvas.drawLine(cx, cy, (float) (cx + Math.cos(rad) * r * 0.8), (float) (cy + Math.sin(rad) * r * 0.8), paint);
	}
}
