/*
 * Interpolator that goes out and back: it rises from 0 to 1 until input reaches max, then falls
 * back to 0, each half optionally shaped by its own interpolator.
 */
package com.dorronex.sweetlover.feed.widget.label;

import android.view.animation.Interpolator;

public class MoveBackInterpolator implements Interpolator {
	boolean custom = false;
	float max = 0.5f;
	Interpolator in, out;

	public MoveBackInterpolator(float max, Interpolator in, Interpolator out) {
		this.custom = true;
		if (max <= 0 && max >= 1) {
			throw new IllegalArgumentException("max must be > 0 and < 1");
		}
		this.max = max;
		this.in = in;
		this.out = out;
	}

	public float getInterpolation(float input) {
		if (custom) {
			if (input < max) {
				if (in != null) {
					return in.getInterpolation(input / max);
				} else {
					return input / max;
				}
			} else {
				if (out != null) {
					return 1.0f - out.getInterpolation((input - max)/ (1 - max));
				} else {
					// Falls linearly from 1 at max to 0 at input 1; with max 0.5, input 0.75 gives
					// 0.5.
					return (1.0f - input) / (1 - max);
				}
			}

		} else {
			// cos(πx + 3π/2) equals sin(πx), so the curve rises from 0 to 1 at input 0.5 and
			// returns to 0 at 1.
			return (float) Math.cos(input * Math.PI + Math.PI * 3 / 2);
		}
	}

}
