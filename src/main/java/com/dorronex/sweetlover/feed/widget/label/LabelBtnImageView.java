/*
 * Extends the labelled image view with a first-run guide and a tap-to-place label button. onDraw
 * paints, over the parent's labels, a centred guide (gesture icon, nine-patch bubble, text) while
 * isShowGuide is set, and a centred button with a caption and a dot at the tapped point while
 * isShowLabelBtn is set. onTouchEvent acts only on touches the parent did not consume: a down
 * event hides the guide, reports a hit on the button to the listener, and toggles the button.
 * Showing the button starts an animator that drives setLabelBtnOffsetY, which moves the button and
 * fades it in. Sizes are design pixels multiplied by the parent's width ratio.
 */
package com.dorronex.sweetlover.feed.widget.label;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.OvershootInterpolator;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.widget.label.utils.LePointUtils;
import com.dorronex.sweetlover.feed.widget.label.utils.LeTextUtils;

public class LabelBtnImageView extends LabelImageView {

	@SuppressWarnings("unused")
	private static final String TAG = LabelBtnImageView.class.getSimpleName();

	/**
	 * Guide text size in design pixels; onDraw multiplies it by getRatio(), e.g. 32 becomes 46.08
	 * on a 1080-pixel-wide view (ratio 1.44).
	 */
	private final int TEXT_SIZE_SRC = 32;
	private final int TEXT_COLOR = Color.WHITE;

	/**
	 * The guide starts visible and is hidden by the first down event this view handles.
	 */
	private boolean isShowGuide = true;
	private boolean isShowLabelBtn = false;
	private Bitmap mGestureBmp = null;

	private NinePatch mGuideBgNinePatch = null;
	private String mGuideStr = null;

	private Bitmap mLabelBtnBmp = null;
	private String mLabelBtnStr = null;
	
	private Bitmap mLabelDotBmp = null;

	/**
	 * Vertical shift of the label button and its caption, written by the animator through
	 * setLabelBtnOffsetY; it runs from minus half the view height to 0.
	 */
	private float mLabelBtnOffsetY = 0;
	/**
	 * Alpha applied to the button bitmap, derived from mLabelBtnOffsetY.
	 */
	private int mLabelAlpha = 255;
	private boolean isShowLabelDot = true;

	private int mLabelDotPositionX = 0;
	private int mLabelDotPositionY = 0;
	
	/**
	 * Where the button was last drawn; onTouchEvent hit-tests against it, so it stays null until
	 * the button has been drawn once.
	 */
	private Rect mLabelBtnRect = null;
	
	private OnLabelBtnClickListener mLabelBtnClickListener = null;
	
	private ObjectAnimator mLabelTranslateAnimator;
	
	public LabelBtnImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initResource();
	}

	public LabelBtnImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initResource();
	}

	public LabelBtnImageView(Context context) {
		super(context);
		initResource();
	}

	
	public interface OnLabelBtnClickListener {
		public void onClick(FeedAccessory mLabelData);
	}
	
	public void setOnLabelBtnClickListener(OnLabelBtnClickListener listener) {
		mLabelBtnClickListener = listener;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int viewCenterX = getMeasuredWidth() / 2;
		int viewCenterY = getMeasuredHeight() / 2;

		if (isShowGuide) {
			int gestureBmpW = (int) (100 * getRatio());
			int gestureBmpH = (int) (105 * getRatio());
			int guideBgW = (int) (397 * getRatio());
			int guideBgH = (int) (89 * getRatio());

			Rect gestureSrcRect = new Rect(0, 0, mGestureBmp.getWidth(),mGestureBmp.getHeight());
			// The gesture icon is centred horizontally and raised above the view centre by the
			// bubble's height plus 18 pixels, so it appears over the bubble.
			Rect gestureDstRect = new Rect(viewCenterX - gestureBmpW / 2,viewCenterY - gestureBmpH / 2 - guideBgH - 18,
					viewCenterX + gestureBmpW / 2,viewCenterY + gestureBmpH / 2 - guideBgH - 18);

			canvas.drawBitmap(this.mGestureBmp, gestureSrcRect, gestureDstRect, null);

			// The nine-patch stretches to fill this destination rectangle, centred on the view.
			Rect guideSrcRect = new Rect(viewCenterX - guideBgW / 2, viewCenterY - guideBgH / 2,
					viewCenterX + guideBgW / 2,viewCenterY + guideBgH / 2);
			mGuideBgNinePatch.draw(canvas, guideSrcRect);

			float textSize = TEXT_SIZE_SRC * getRatio();
			int textLength = (int) LeTextUtils.getStrPixLength(mGuideStr, textSize);

			Paint paint = new Paint();
			paint.setTextSize(textSize);
			paint.setColor(TEXT_COLOR);
			// Starting half the measured text width left of centre centres the text horizontally;
			// adding a third of the text size to the baseline roughly centres it vertically in the
			// bubble.
			canvas.drawText(mGuideStr, viewCenterX - textLength / 2, viewCenterY+ textSize / 3, paint);
		}

		if (isShowLabelBtn) {
			Paint paint = new Paint();
			paint.setAlpha(mLabelAlpha);

			int labelBtnW = (int) (130 * getRatio());
			int labelBtnH = (int) (130 * getRatio());

			// A 130-design-pixel square, lifted by a ninth of its height and moved by the animated
			// offset; at ratio 1 its top is centreY - 65 - 14 + offset.
			mLabelBtnRect = new Rect(viewCenterX - labelBtnW / 2, (int) (viewCenterY - labelBtnH / 2 - labelBtnH / 9+ mLabelBtnOffsetY),
					viewCenterX + labelBtnW / 2, (int) (viewCenterY + labelBtnH / 2 - labelBtnH / 9 + mLabelBtnOffsetY));

			Rect labelBtnSrcRect = new Rect(0, 0, mLabelBtnBmp.getWidth(),mLabelBtnBmp.getHeight());
			canvas.drawBitmap(mLabelBtnBmp, labelBtnSrcRect, mLabelBtnRect, paint);

			float textSize = 24 * getRatio();
			int textLength = (int) LeTextUtils.getStrPixLength(mLabelBtnStr,textSize);

			paint.setTextSize(textSize);
			// setColor also sets the paint's alpha from the colour, so the caption is drawn opaque
			// even while the button bitmap fades.
			paint.setColor(TEXT_COLOR);
			
			// The caption baseline lies 24 pixels plus a third of the text size below the button's
			// bottom edge, and follows the same offset.
			canvas.drawText(mLabelBtnStr, viewCenterX - textLength / 2, viewCenterY+ textSize / 3 + labelBtnH / 2 - labelBtnH / 9 + 24+ mLabelBtnOffsetY, paint);

			if (isShowLabelDot) {

				int labelDotW = (int) (16 * getRatio());
				int labelDotH = (int) (16 * getRatio());

				Rect labelDotSrcRect = new Rect(0, 0, mLabelDotBmp.getWidth(), mLabelDotBmp.getHeight());
				// The dot is centred on the last recorded touch point, in view coordinates.
				Rect labelDotDstRect = new Rect(mLabelDotPositionX - labelDotW / 2, mLabelDotPositionY - labelDotH
						/ 2, mLabelDotPositionX + labelDotW / 2,mLabelDotPositionY + labelDotH / 2);

				canvas.drawBitmap(mLabelDotBmp, labelDotSrcRect, labelDotDstRect,null);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Handling below runs only when the parent did not consume the event, e.g. when labels are
		// not movable or no label took the touch.
		boolean flag = super.onTouchEvent(event);
		if (!flag) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				if (isShowGuide) {
					setShowGuide(false);
				}
				
				if (isShowLabelBtn && mLabelBtnRect != null) {
					// The hit area is the circle inscribed in the button rectangle, not the whole
					// square.
					boolean isClickLabelBtn =  LePointUtils.isPointInCircle(event.getX(), event.getY(),mLabelBtnRect.centerX(), mLabelBtnRect.centerY(),mLabelBtnRect.width() / 2);
					if (isClickLabelBtn && mLabelBtnClickListener != null) {
						FeedAccessory mLabelData = new FeedAccessory();
						// The dot position is sent as fractions of the view size, e.g. x 375 in a
						// 750-wide view gives 0.5.
						mLabelData.setRawX((float)mLabelDotPositionX/(float)getMeasuredWidth());
						mLabelData.setRawY((float)mLabelDotPositionY/getMeasuredHeight());
						mLabelBtnClickListener.onClick(mLabelData);
					}
				}
				
				// The toggle runs after the listener, so a tap on the button both reports the
				// click and hides the button; a tap while it is hidden shows it and places the dot
				// at the touch.
				setShowLabelBtn(isShowLabelBtn ? false : true);
				if (isShowLabelBtn) {

					setShowLabelDot(true);
					setLabelDotPosition(event.getX(), event.getY());
				} else {
					setShowLabelDot(false);
				}

				break;
			}
		}

		// Returning the parent's result, false on this path, means the view receives no further
		// events of that gesture, so only the down event is handled.
		return flag;
	}

	/**
	 * Called from each constructor after the parent has loaded its own bitmaps; the guide bubble
	 * becomes a nine-patch built from the decoded bitmap's chunk.
	 */
	private void initResource() {
		mGestureBmp = BitmapFactory.decodeResource(getResources(),R.drawable.label_guide_gesture);

		Bitmap guideBmp = BitmapFactory.decodeResource(getResources(),R.drawable.label_guide_bg);
		mGuideBgNinePatch = new NinePatch(guideBmp, guideBmp.getNinePatchChunk(), null);
		mGuideStr = getResources().getString(R.string.label_guide);

		mLabelBtnBmp = BitmapFactory.decodeResource(getResources(),R.drawable.label_btn_icon);
		mLabelBtnStr = getResources().getString(R.string.label_btn_text);
		
		mLabelDotBmp = BitmapFactory.decodeResource(getResources(),R.drawable.label_dot);
	}

	/**
	 * Cancels any running animator so a restart does not compete with it. The property name
	 * labelBtnOffsetY is resolved by reflection to setLabelBtnOffsetY, so renaming that setter
	 * stops the animation. It runs from minus half the measured height to 0 in 600 ms, and the
	 * overshoot interpolator with tension 3 carries the button past the centre before it settles.
	 */
	private void startLabelBtnTranslateAnima() {
		
		if (mLabelTranslateAnimator != null) {
			mLabelTranslateAnimator.cancel();
			mLabelTranslateAnimator = null;
		}
		mLabelTranslateAnimator = ObjectAnimator.ofFloat(this,
				"labelBtnOffsetY", -this.getMeasuredHeight() / 2, 0)
				.setDuration(600);
		
		mLabelTranslateAnimator.setInterpolator(new OvershootInterpolator(3));
		mLabelTranslateAnimator.start();

	}

	public boolean isShowGuide() {
		return isShowGuide;
	}

	public void setShowGuide(boolean isShowGuide) {
		this.isShowGuide = isShowGuide;
		invalidate();
	}

	public boolean isShowLabelBtn() {
		return isShowLabelBtn;
	}

	/**
	 * Each call with true restarts the drop-in animation, even if the button was already shown.
	 */
	public void setShowLabelBtn(boolean isShowLabelBtn) {
		this.isShowLabelBtn = isShowLabelBtn;
		if (isShowLabelBtn) {
			startLabelBtnTranslateAnima();
		}
		invalidate();
	}

	public void setLabelBtnOffsetY(float offsetY) {

		mLabelBtnOffsetY = offsetY;
		// Fade-in fraction from the offset: in a 1000-pixel-high view, offset -500 gives 0 (alpha
		// 0), -250 gives 0.5 (alpha 127) and 0 gives 1 (alpha 255).
		float percent = ((getMeasuredHeight() / 2 + mLabelBtnOffsetY) / (getMeasuredHeight() / 2));
		// Positive offsets during the overshoot give more than 1; alpha then keeps its last value
		// instead of exceeding 255.
		if (percent <= 1) {

			mLabelAlpha = (int) (255 * percent);
		}

		invalidate();
	}

	/**
	 * Coordinates are truncated to whole pixels.
	 */
	public void setLabelDotPosition(float x, float y) {
		mLabelDotPositionX = (int) x;
		mLabelDotPositionY = (int) y;
		
		invalidate();
	}
	
	public void setShowLabelDot(boolean isShowLabelDot) {

		this.isShowLabelDot = isShowLabelDot;
		invalidate();
	}
}
