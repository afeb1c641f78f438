/*
 * A movable text tag on a host view, placed by fractions of the view's width and height. Each
 * frame draws a dot with a pulsing ring, then a nine-patch background holding the text below and
 * to the right of the dot, and keeps the drawn rectangle for hit testing. A touch that starts
 * inside that rectangle drags the tag within the view, and a press held still for 180 ms fires the
 * long-click listener. The dot animation starts in the constructor and restarts 200 ms after each
 * run ends.
 */
package com.dorronex.sweetlover.feed.widget.label;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.dorronex.sweetlover.feed.widget.label.utils.LePointUtils;
import com.dorronex.sweetlover.feed.widget.label.utils.LeTextUtils;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 标签类
 *       
 */
public class Label extends BaseLabel {

	public interface LabelLongClickListener {
		public void onLabelLongClick();
	}
	
	private static final String TAG = Label.class.getSimpleName();
	/*
	 * 标签 X 占父控件的宽度百分比
	 */
	private float mXRatio = 0.0f;
	/*
	 * 标签 Y 占父控件的高度百分比
	 */
	private float mYRatio = 0.0f;
	/*
	 * 标签内容
	 */
	private String mContent = null;
	/**
	 * View size in pixels, used to turn the ratios into pixel positions and drag distances back
	 * into ratios.
	 */
	private int mViewW = 0;
	private int mViewH = 0;
	/*
	 * 使用的资源图
	 */
	Rect mBgRect = null;
	private Bitmap mDotBmp = null;
	/**
	 * Multiplies every *_SRC size below; e.g. 1.5 turns the 42 px background height into 63.
	 */
	private float mScaleRatio = 1.0f;
	public Label(View rootView, float xRatio, float yRatio, String content, int viewW, int viewH) {
		super(rootView);
		this.mXRatio = xRatio;
		this.mYRatio = yRatio;
		this.mContent = content;
		this.mViewW = viewW;
		this.mViewH = viewH;
		startLoopDotAnimation();
	}
	/**
	 * @功能：一直循环圆点的动画
	 */
	private void startLoopDotAnimation() {
		startDotAnimation(0.0f, 1.0f, 1500,new LabelAnimationListener() {
			
			@Override
			public void onAnimaStart() {}
			
			@Override
			public void onAnimaFinish() {
				// Restarting from a posted runnable lets BaseLabel clear the finished animation
				// first; a direct call here would be ignored.
				new Handler(rootView.getContext().getMainLooper()).postDelayed(
						new Runnable() {
							
							@Override
							public void run() {
								startLoopDotAnimation();
							}
						}, 200);
			}
		});
	}
	
	/*
	 * 标签边距离圆点的边距（9图的内边距）
	 */
	private static final int LABEL_TEXT_PADDING_SRC = 12;
	/*
	 * 标签的字体大小
	 */
	private static final int LABEL_TEXT_SIZE_SRC = 24;
	/*
	 * 标签高度
	 */
	private static final int LABEL_BG_H_SRC = 42;
	/*
	 * 标签圆点 宽度
	 */
	private static final int LABEL_DOT_W_SRC = 16;
	/*
	 * 标签圆点外圈 宽度
	 */
	private static final int LABEL_DOT_BG_W_SRC = 28;
	private NinePatch mBgNinePatch = null;
	public void drawSelf(Canvas canvas, Paint paint,long clock) {
		super.drawSelf(canvas, paint,clock);
		// Nothing is drawn until setBmp has supplied both images and the content is non-empty, and
		// until then mBgRect stays null, so touches are not intercepted.
		if (canvas == null || mBgNinePatch == null || mDotBmp == null || CommonUtils.isEmpty(mContent)) {
			return;
		}
			paint.setColor(Color.BLACK);
			paint.setAlpha((int)(mDotBgAlpha * 255.0f));
			int dotCenterX = (int)(mViewW * mXRatio);
			int dotCenterY = (int)(mViewH * mYRatio);
			// The ring radius follows the animated scale, e.g. scale 1 and ring scale 0.5 give 14
			// px; at ring scale zero the ring is skipped.
			int dotBgW = (int)(LABEL_DOT_BG_W_SRC * mScaleRatio * mDotBgScale);
			if (mDotBgScale != 0.0f) {
				canvas.drawCircle(dotCenterX, dotCenterY, dotBgW, paint);
			}
		paint.setAlpha(255);
		int dotW = (int)(LABEL_DOT_W_SRC * mScaleRatio);
		// The dot is centred on the position; at scale 1 and dot scale 1.4 it is 22 px wide (16 ×
		// 1.4, truncated).
		int tempDotW = (int)(dotW*mDotScale);
		canvas.drawBitmap(mDotBmp, new Rect(0, 0, mDotBmp.getWidth(), mDotBmp.getHeight()),
				new Rect(dotCenterX  - (tempDotW/2), dotCenterY  - (tempDotW/2),
						dotCenterX + (tempDotW/2), dotCenterY + (tempDotW/2)),
				paint);
		float textSize = LABEL_TEXT_SIZE_SRC * mScaleRatio;
		int textPadding = (int)(LABEL_TEXT_PADDING_SRC * mScaleRatio);
		int textW = (int)LeTextUtils.getStrPixLength(mContent, textSize);
		int bgH = (int)(LABEL_BG_H_SRC * mScaleRatio);
		// The background's top-left corner sits half a dot width to the right of and below the dot
		// centre.
		int bgLeftX = (int)(mViewW * mXRatio + dotW/2);
		int bgLeftY = (int)(mViewH * mYRatio + dotW/2);
		// The width fits the measured text plus padding on both sides; e.g. 160 px of text at
		// scale 1 gives 184 px.
		mBgRect = new Rect(bgLeftX,bgLeftY,bgLeftX + textW + (textPadding*2),bgLeftY + bgH);
		mBgNinePatch.draw(canvas, mBgRect);
		if (paint == null) {
			paint = new Paint();
		}
		paint.setColor(Color.WHITE);
		paint.setTextSize(textSize);
		// The text is centred horizontally, and a baseline textSize/3 below the vertical centre
		// roughly centres it vertically.
		canvas.drawText(mContent, mBgRect.centerX() - textW/2, mBgRect.centerY() + textSize/3, paint);
	}

	
	public void setBmp(NinePatch bgNinePatch,Bitmap dotBmp) {
		this.mBgNinePatch = bgNinePatch;
		this.mDotBmp = dotBmp;
	}
	
	public float getXRatio() {
		return mXRatio;
	}
	
	public float getYRatio() {
		return mYRatio;
	}
	
	public String getContent() {
		return mContent;
	}
	public void setScaleRatio(float checkRatio) {
		this.mScaleRatio = checkRatio;
	}
	float mPreviousY = 0.0f;
	float mPreviousX = 0.0f;
	float mCurrentX = 0.0f;
	float mCurrentY = 0.0f;
	boolean isDownInRect = false;
	boolean isPressed = false;
	float mDownPointY = 0.0f;
	float mDownPointX = 0.0f;
	public boolean onInterceptTouchEvent(MotionEvent event){
		if (event != null && mBgRect != null) {
			return LePointUtils.isPointInRect(event.getX(),event.getY(),mBgRect.left,mBgRect.top,mBgRect.width(),mBgRect.height());
		}
		return false;
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		mCurrentY = event.getY();
		mCurrentX = event.getX();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				boolean isDown = onInterceptTouchEvent(event);
				if (isDown) {
					isDownInRect = true;
					isPressed = true;
					mPreviousX = mCurrentX;
					mPreviousY = mCurrentY;
					mDownPointY =  mCurrentY;
					mDownPointX =  mCurrentX;
					// The handler is bound to the calling thread's looper; after 180 ms the long
					// click fires only if the finger is still down and the latest touch lies
					// within 8 px of the down point on both axes.
					new Handler()
							.postDelayed(
									new Runnable() {
										
										@Override
										public void run() {
											if (isPressed
													&& Math.abs(mDownPointY
															- mCurrentY) <= 8.0f
													&& Math.abs(mDownPointX
															- mCurrentX) <= 8.0f
													&& mLongClickListener != null) {
												mLongClickListener.onLabelLongClick();
											}
										}
									}, 180);
				} else {
					// Returning false leaves the event unconsumed, and later moves of this gesture
					// are ignored.
					isDownInRect = false;
					mPreviousX = mCurrentX;
					mPreviousY = mCurrentY;
					return false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!isDownInRect) {
					return false;
				}
				final float deltaY = mCurrentY - mPreviousY;
				final float deltaX = mCurrentX - mPreviousX;
				// Pixel movement becomes a ratio change; e.g. 50 px to the right in a 1000 px wide
				// view adds 0.05.
				final float deltaYRatio = deltaY / mViewH;
				final float deltaXRatio = deltaX / mViewW;
				float tempXRatio = mXRatio + deltaXRatio;
				float tempYRatio = mYRatio + deltaYRatio;
				// Each clamp below blocks only movement further toward its own edge, so a tag
				// already past a limit can still be dragged back; the left and top edges keep a 16
				// × scale px margin.
				if (tempXRatio < ((16*mScaleRatio)/mViewW)
						&& tempXRatio <= mXRatio) {
					tempXRatio = mXRatio;
				}
				if (tempYRatio < ((16*mScaleRatio)/mViewH )
						&& tempYRatio <= mYRatio) {
					tempYRatio = mYRatio;
				}
				
				// The bottom limit keeps the position at least 58 × scale px above the view's
				// bottom edge.
				if (((tempYRatio > (mViewH - mScaleRatio * 58) / mViewH))
						&& tempYRatio >= mYRatio
						) {
					tempYRatio = mYRatio;
				}
				
				// The right limit leaves room for the background; e.g. width 1000, scale 1 and a
				// 184 px background cap the ratio at 0.8. mBgRect is non-null here because a drag
				// starts only after a hit on it.
				if (((tempXRatio > (mViewW - (mScaleRatio * 16 + mBgRect.width())) / mViewW))
						&& tempXRatio >= mXRatio) {
					tempXRatio = mXRatio;
				}
				
				this.mXRatio = tempXRatio;
				this.mYRatio = tempYRatio;
				mPreviousX = mCurrentX;
				mPreviousY = mCurrentY;
				break;
			case MotionEvent.ACTION_UP:
				if (!isDownInRect) {
					return false;
				}
				// Clearing isPressed makes any pending long-click check do nothing.
				isPressed = false;
				mPreviousX = mCurrentX;
				mPreviousY = mCurrentY;
				break;
			default:
				mPreviousX = mCurrentX;
				mPreviousY = mCurrentY;
				return false;
		}
		return true;
	}
	
	
	
	
	
	private LabelLongClickListener mLongClickListener = null;
	public void setLabelLongClickListener(LabelLongClickListener listener) {
		this.mLongClickListener = listener;
	}
	private float mDotBgAlpha = 0.0f;
	/**
	 * 标签圆点外圈 缩放比例
	 */
	private float mDotBgScale = 0.0f;
	/**
	 * 标签圆点 缩放比例
	 */
	private float mDotScale = 1.0f;
	private MoveBackInterpolator mMoveBackInterpolator = new MoveBackInterpolator(0.5f, new AccelerateInterpolator(), new AccelerateInterpolator());
	@Override
	public void onAnimaStart() {
		super.onAnimaStart();
	}
	
	@Override
	public void onAnimaPercent(float percent) {
		super.onAnimaPercent(percent);
		// Each frame resets to a hidden ring and a normal-size dot, then sets only what the
		// current third of the cycle animates.
		mDotBgAlpha = 0.0f;
		mDotBgScale = 0.0f;
		mDotScale = 1.0f;
		// The first two thirds are two identical ring pulses, each growing from scale 0 to 1 while
		// fading from alpha 1 to 0; e.g. percent 0.5 gives scale 0.5 and alpha 0.5.
		if (percent >= 0.0f && percent <= (1.0f/3.0f)) {
			float tempPercent = (percent * 3.0f);
			mDotBgScale = tempPercent;
			mDotBgAlpha = 1.0f - tempPercent;
		} else if (percent > (1.0f/3.0f) && percent <= (2.0f/3.0f)) {
			float tempPercent = (percent - (1.0f/3.0f)) * 3.0f;
			mDotBgScale = tempPercent;
			mDotBgAlpha = 1.0f - tempPercent;
		} else if (percent > (2.0f/3.0f) && percent <= 1.0f) {
			// In the last third the ring stays hidden and the dot scale is 1 + 0.4 × the
			// interpolated value, reaching 1.4 when the interpolator returns 1.
			float tempPercent = (percent - (2.0f/3.0f)) * 3.0f;
			float interPercent = mMoveBackInterpolator.getInterpolation(tempPercent);
			mDotScale = 1.0f + (0.4f * interPercent);
		}
	}
	
	@Override
	public void onAnimaFinish() {
		super.onAnimaFinish();
	}
}
