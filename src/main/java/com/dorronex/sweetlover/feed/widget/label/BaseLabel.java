/*
 * Base for sprites drawn on a host view that can run one alpha animation at a time. drawSelf
 * advances the running animation by the given clock and invalidates the host view, so redraws keep
 * coming until the animation ends. On finish the callback is forwarded to the caller's listener
 * and the animation is dropped, so a new one can then be started.
 */
package com.dorronex.sweetlover.feed.widget.label;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.dorronex.sweetlover.view.LabelAnimation;

public class BaseLabel implements LabelAnimation.LeAnimationListener {
	protected View rootView = null;
	protected BaseLabel(View view) {
		rootView = view;
	}
	
	/**
	 * @功能：绘制精灵
	 * @param canvas
	 * @param paint
	 * @param clock
	 */
	public void drawSelf(Canvas canvas, Paint paint, long clock) {
		if (mLabelAnimation != null) {
			mLabelAnimation.runAnimation(clock);
			rootView.invalidate();
		}
	}
	
	private LabelAnimation mLabelAnimation = null;
	private LabelAnimationListener mAnimationListener = null;
	/**
	 * @功能：给精灵添加一个透明度动画
	 * @param oldAlpha
	 * @param newAlpha
	 * @param animaDuration
	 * @param listener
	 */
	public void startDotAnimation(float oldAlpha, float newAlpha, int animaDuration, LabelAnimationListener listener) {
		// A call made while an animation is still running is ignored, together with its listener.
		if (mLabelAnimation == null) {
			mAnimationListener = listener;
			mLabelAnimation = new LabelAnimation();
			mLabelAnimation.setAnimationListener(this);
			mLabelAnimation.setAnimaAlpha(oldAlpha, newAlpha);
			mLabelAnimation.setAnimaDuration(animaDuration);
			mLabelAnimation.startAnimation();
			rootView.invalidate();
		}
	}

	public LabelAnimation getLeSpriteAnimation() {
		return mLabelAnimation;
	}
	
	public interface LabelAnimationListener {
		public void onAnimaStart();
		public void onAnimaFinish();
	}
	
	@Override
	public void onAnimaStart() {
		if (mAnimationListener != null) {
			mAnimationListener.onAnimaStart();
		}
	}

	@Override
	public void onAnimaPercent(float percent) {}

	@Override
	public void onAnimaFinish() {
		if (mAnimationListener != null) {
			mAnimationListener.onAnimaFinish();
		}
		// The caller's listener runs before the field is cleared, so a restart requested directly
		// from inside onAnimaFinish would still see the old animation and be ignored; restarts
		// have to be deferred.
		if (mLabelAnimation != null) {
			mLabelAnimation = null;
		}
	}
}
