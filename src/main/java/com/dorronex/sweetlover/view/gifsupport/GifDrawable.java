/*
 * Wraps a decoded android.graphics.Movie as a Drawable. It maps the uptime elapsed since its first
 * draw to a frame and scales that frame to the bounds. While running, it schedules another
 * invalidate 40 ms later, so drawing keeps looping. A listener hears each time a full pass of the
 * movie's duration completes. Drawables from createFromByteArray come back already started;
 * recycle() stops the scheduling and drops the Movie, after which draw and start do nothing.
 */
package com.dorronex.sweetlover.view.gifsupport;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * An animated GIF as a Drawable, decoded with android.graphics.Movie. While running it redraws
 * itself frame by frame; recycle() drops the decoded data.
 */
public class GifDrawable extends Drawable implements Animatable {
	private static final long FRAME_DELAY = 40;

	private Movie movie;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private boolean running = false;
	private boolean recycled = false;
	private long startTime = 0;
	private AnimationListener animationListener;
	private int completions = 0;
	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			invalidateSelf();
		}
	};

	private GifDrawable(Movie movie) {
		this.movie = movie;
	}

	/**
	 * Decodes length bytes of data from offset; null when they are no GIF.
	 */
	public static GifDrawable createFromByteArray(byte[] data, int offset, int length) {
		if (data == null || length <= 0) {
			return null;
		}
		Movie movie = Movie.decodeByteArray(data, offset, length);
		// A decode that yields no size is treated as a failed decode, which also keeps the scale
		// in draw from dividing by zero.
		if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
			return null;
		}
		GifDrawable gif = new GifDrawable(movie);
		gif.start();
		return gif;
	}

	public void setAnimationListener(AnimationListener listener) {
		this.animationListener = listener;
	}

	@Override
	public void draw(Canvas canvas) {
		if (recycled || movie == null) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		// startTime 0 marks the first draw, so frame timing starts when the drawable is first
		// shown, not when it is decoded.
		if (startTime == 0) {
			startTime = now;
		}
		int duration = movie.duration();
		int time = 0;
		if (duration > 0) {
			long elapsed = now - startTime;
			// With duration 1000 and 2500 ms elapsed, done is 2 and the frame time is 500; the
			// listener hears 2 once, at the first draw after both passes have ended.
			int done = (int) (elapsed / duration);
			if (done > completions) {
				completions = done;
				if (animationListener != null) {
					animationListener.onAnimationCompleted(completions);
				}
			}
			time = (int) (elapsed % duration);
		}
		movie.setTime(time);
		android.graphics.Rect b = getBounds();
		canvas.save();
		if (b.width() > 0 && b.height() > 0) {
			canvas.translate(b.left, b.top);
			canvas.scale(b.width() / (float) movie.width(), b.height() / (float) movie.height());
		}
		movie.draw(canvas, 0, 0, paint);
		canvas.restore();
		// With duration 0 the frame time stays 0 and no redraw is scheduled.
		if (running && duration > 0) {
			scheduleSelf(nextFrame, SystemClock.uptimeMillis() + FRAME_DELAY);
		}
	}

	@Override
	public int getIntrinsicWidth() {
		return movie == null ? -1 : movie.width();
	}

	@Override
	public int getIntrinsicHeight() {
		return movie == null ? -1 : movie.height();
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void start() {
		if (recycled) {
			return;
		}
		running = true;
		invalidateSelf();
	}

	@Override
	public void stop() {
		running = false;
		unscheduleSelf(nextFrame);
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	public void recycle() {
		stop();
		recycled = true;
		movie = null;
	}

	public boolean isRecycled() {
		return recycled;
	}
}
