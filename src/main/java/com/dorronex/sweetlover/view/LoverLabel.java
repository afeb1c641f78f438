/*
 * Draws one text bubble for LoverLabelView on a circle around that view's center. The owning view
 * supplies the angle and background bitmap, and before every draw it passes the radius, center and
 * sizes through setProperty. drawSelf places the bitmap and centered, ellipsized text at the
 * current angle. showAlphaAnima starts an endless fade cycle whose delayed steps are posted
 * through the root view and kept in pendingStep, so a detach pauses the cycle and a re-attach
 * resumes it.
 */
package com.dorronex.sweetlover.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import com.dorronex.sweetlover.utils.CommonUtils;

public class LoverLabel extends BaseLoverLabel {

	/**
	 * 日志标记
	 */
	@SuppressWarnings("unused")
	private static final String TAG = LoverLabel.class.getSimpleName();
	// 父view
	private View rootView = null;
	// 标签内容
	private String labelData = null;
	// 标签的宽度和高度
	private float labelWidth = 0;
	private float labelHeight = 0;
	// 标签的中心坐标
	private float labelCenterX = 0;
	private float labelCenterY = 0;
	// 标签所处的角度
	private int labelAngle = 0;
	// 字符的大小
	private float labelTextSize = 0;
	// 该气泡采用的bitmap
	private Bitmap labelBmp = null;

	// LoverLabeview的半径，以及圆心
	private float viewRadius = 0;
	private float viewCenterX = 0;
	private float viewCenterY = 0;

	// Next delayed step of the animation cycle, held while the view is detached
	private Runnable pendingStep = null;

	/**
	 * The view must be a LoverLabelView, because changeLabelPositon casts it.
	 */
	public LoverLabel(View view, String data) {
		super(view);
		this.rootView = view;
		labelData = data;
		// On re-attach a held step is posted again with the full 2 s delay; on detach it is
		// removed, so no step runs while the view is off-window.
		rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				if (pendingStep != null) {
					rootView.postDelayed(pendingStep, 2000);
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				if (pendingStep != null) {
					rootView.removeCallbacks(pendingStep);
				}
			}
		});
	}

	/**
	 * The step is recorded even when the view is detached, so the attach listener can post it
	 * later.
	 */
	private void postStep(Runnable step) {
		pendingStep = step;
		// A null window token means the view is not attached, so posting waits for the attach
		// callback.
		if (rootView.getWindowToken() != null) {
			rootView.postDelayed(step, 2000);
		}
	}

	/**
	 * 更换标签位置
	 */
	public void changeLabelPositon() {
		LoverLabelView view = (LoverLabelView) rootView;
		// Takes one angle from the view's pool and the bubble bitmap that matches it.
		this.labelAngle = view.getRandomAngle();
		this.labelBmp = view.getBitmapByAngle(labelAngle);
	}

	/**
	 * 设置一些初始属性
	 */
	public void setProperty(float viewRadius, float viewCenterX,
			float viewCenterY, float labelWidth, float labelHeight,
			float labelTextSize) {
		this.labelWidth = labelWidth;
		this.labelHeight = labelHeight;
		this.labelTextSize = labelTextSize;
		this.viewCenterX = viewCenterX;
		this.viewCenterY = viewCenterY;
		this.viewRadius = viewRadius;
	}

	@Override
	public void drawSelf(Canvas canvas, Paint paint, long drawTime) {
		super.drawSelf(canvas, paint, drawTime);

		// 先算出center坐标
		labelCenterX = viewCenterX
				+ (float) (viewRadius * Math.cos(labelAngle / 180.0f * Math.PI));
		// Screen y grows downward, so angles between 180 and 360 place the label above the center;
		// 270° with radius 100 gives (centerX, centerY − 100).
		labelCenterY = viewCenterY
				+ (float) (viewRadius * Math.sin(labelAngle / 180.0f * Math.PI));

		// 绘制背景bitmap
		canvas.drawBitmap(labelBmp, new Rect(0, 0, labelBmp.getWidth(),
				labelBmp.getHeight()), new Rect(
				(int) (labelCenterX - labelWidth / 2),
				(int) (labelCenterY - labelHeight / 2),
				(int) (labelCenterX + labelWidth / 2),
				(int) (labelCenterY + labelHeight / 2)), paint);

		// 设置字体大小
		paint.setTextSize(labelTextSize);

		// The text is trimmed with an ellipsis so its measured width fits within labelWidth.
		String content = getSpecifiedLengthStr(labelData, labelTextSize,
				labelWidth);
		float textPixLength = getStrPixLength(content, labelTextSize);
		// Half the text width is subtracted to center it horizontally, and the baseline drops a
		// third of the text size so the glyphs sit roughly on the center.
		canvas.drawText(content, labelCenterX - textPixLength / 2, labelCenterY
				+ labelTextSize / 3, paint);

	}

	/**
	 * 显示alpha动画
	 */
	public void showAlphaAnima() {
		// Endless cycle: fade in 500 ms, hold 2 s, fade out 500 ms, wait 2 s, move to a new angle,
		// repeat. Delayed steps are posted through rootView and wait while it is detached.
		startAlphaAnimation(0f, 1f, 500, new LabelAnimationListener() {

			@Override
			public void onAnimaStart() {
			}

			@Override
			public void onAnimaFinish() {
				// 设置延迟
				postStep(new Runnable() {
					public void run() {
						// Cleared before the next animation starts, so a later attach does not
						// post a step that has already run.
						pendingStep = null;
						dismissAlphaAnima();
					}
				});
			}
		});
	}

	/**
	 * 隐藏alpha动画
	 */
	private void dismissAlphaAnima() {
		startAlphaAnimation(1f, 0f, 500, new LabelAnimationListener() {

			@Override
			public void onAnimaStart() {
			}

			@Override
			public void onAnimaFinish() {
				postStep(new Runnable() {
					public void run() {
						pendingStep = null;
						// The new angle is chosen after the fade-out and wait, while the label is
						// invisible, and then it fades in at the new spot.
						changeLabelPositon();
						showAlphaAnima();
					}
				});

			}
		});
	}

	/**
	 * 获取字符的像素
	 * 
	 * @param str
	 * @param textSize
	 * @return
	 */
	public static float getStrPixLength(String str, float textSize) {
		// A null or empty string measures 0; otherwise a fresh TextPaint at textSize measures it.
		float length = 0;
		if (str != null && !str.equals("")) {
			TextPaint tp = new TextPaint();
			tp.setTextSize(textSize);
			length = tp.measureText(str);
		}

		return length;
	}

	/**
	 * 获取指定长度的字符串，后面的添加为...
	 * 
	 * @param str
	 *            字符串
	 * @param textSize
	 *            字体大小
	 * @param maxPixWidth
	 *            最大像素宽度
	 * @return 不超过maxPixWidth的字符串
	 */
	public static String getSpecifiedLengthStr(String str, float textSize,
			float maxPixWidth) {
		String rst = str;

		// Input that CommonUtils.isEmpty treats as empty becomes "".
		if (CommonUtils.isEmpty(rst)) {
			rst = "";
		} else {
			// Both widths are cut to whole pixels before they are compared.
			int maxLength = (int) maxPixWidth;
			int strLength = (int) getStrPixLength(rst, textSize);

			if (strLength > maxLength) {
				String ellipsisStr = "\u2026";
				int ellipsisLength = (int) getStrPixLength(ellipsisStr, textSize);
				String tempStr;
				int tempStrLength;
				// Drops one character at a time from the end until prefix plus ellipsis fits. With
				// max 40 and ellipsis 8, the first prefix 32 px wide or less is kept. If even one
				// character does not fit, the loop ends and the string is returned untrimmed.
				for (int i = rst.length(); i > 0; i--) {
					tempStr = rst.substring(0, i);
					tempStrLength = (int) getStrPixLength(tempStr, textSize);

					if (tempStrLength + ellipsisLength <= maxLength) {
						rst = tempStr + ellipsisStr;
						break;
					}
				}
			}
		}

		return rst;
	}

	/**
	 * @return labelAngle : return the property labelAngle
	 */
	public int getLabelAngle() {
		return labelAngle;
	}

}
