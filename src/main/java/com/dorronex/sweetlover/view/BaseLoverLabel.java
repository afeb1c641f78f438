/*
 * Base for labels drawn onto a shared root view with an optional alpha fade. startAlphaAnimation
 * creates a LabelAnimation that reports back through this class's listener methods, each drawSelf
 * call advances it and asks for another frame, and the resulting alpha is applied to the paint.
 * When the fade ends, the caller's listener is told and the animation is dropped.
 */
package com.dorronex.sweetlover.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 标签基类
 *
 */
public class BaseLoverLabel implements LabelAnimation.LeAnimationListener {

	// 动画监听
	private LabelAnimationListener mAnimationListener = null;
	private View rootView = null;
	// 透明度动画
	private LabelAnimation mLabelAnimation = null;
	// 透明度
	private float mAlpha = 1.0f;

	/**
	 * 绘制的时间
	 */
	public void drawSelf(Canvas canvas, Paint p, long nowTime) {

		// 推进动画
		if (mLabelAnimation != null) {
			// Advancing and invalidating on every frame keeps redraws coming until onAnimaFinish
			// clears the animation.
			mLabelAnimation.runAnimation(nowTime);
			rootView.invalidate();
		}
		// === 透明度

		p.setAlpha((int) (getAlpha() * 255));

	}

	protected BaseLoverLabel(View rootview) {
		rootView = rootview;
	}

	public void startAlphaAnimation(float oldAlpha, float newAlpha,
                                    int animaDuration, LabelAnimationListener animationListener) {
		// A second request while a fade is running is ignored, including its listener.
		if (mLabelAnimation == null) {
			mAnimationListener = animationListener;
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

	public void onAnimaStart() {
		if (mAnimationListener != null) {
			mAnimationListener.onAnimaStart();
		}

	}

	public void onAnimaPercent(float percent) {
		if (mLabelAnimation != null) {
			if (mLabelAnimation.isAlphaAnima()) {
				float tmpAlpha = mLabelAnimation.getCurrentAlpha();
				// Negative alpha is clamped to 0 before it is stored; a stored 0.5 becomes a paint
				// alpha of 127 in drawSelf.
				if (tmpAlpha <= 0) {
					tmpAlpha = 0;
				}
				setAlpha(tmpAlpha);
			}
		}
	}

	public void onAnimaFinish() {
		if (mAnimationListener != null) {
			mAnimationListener.onAnimaFinish();
		}
		if (mLabelAnimation != null) {
			// Clearing the animation stops drawSelf from invalidating and lets a new fade start.
			mLabelAnimation = null;
		}
	}

	public static interface LabelAnimationListener {
		public void onAnimaStart();

		public void onAnimaFinish();
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float mAlpha) {
		this.mAlpha = mAlpha;
	}

}
