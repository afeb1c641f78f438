/*
 * Image view that draws Label overlays built from FeedAccessory records and lets them be dragged
 * or deleted. Sizes scale with mRatio, the measured width over a 750-pixel design width,
 * recomputed on every measure. setFeedAccessory and addFeedAccessory rebuild mLabel from mDataList
 * in order, so label i belongs to record i; onTouchEvent relies on this to copy a dragged label's
 * position back into its record. A long press on a label opens a dialog whose confirm button
 * removes the record and its label from both lists.
 */
package com.dorronex.sweetlover.feed.widget.label;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.model.FeedAccessory;

import java.util.ArrayList;
import java.util.List;

public class LabelImageView extends ImageView {

	private static final String TAG = LabelImageView.class.getSimpleName();

	/**
	 * Design width that layout values are expressed in; e.g. a 1080-pixel-wide view gets ratio
	 * 1.44.
	 */
	protected final int WIDTH_SRC = 750;
	private float mRatio = 1;
	private NinePatch mBgNinePatch = null;
	private Bitmap mDotBmp = null;
	private Paint paint = null;

	/**
	 * Drawn labels, kept in the same order as mDataList.
	 */
	List<Label> mLabel = new ArrayList<Label>();

	private boolean isLabelmoveable = false;

	public LabelImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initBmp();
	}

	public LabelImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBmp();
	}

	public LabelImageView(Context context) {
		super(context);
		initBmp();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		calculateRatio();

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// One timestamp per frame is shared by all labels so they draw against the same time.
		long mCurrentTime = System.currentTimeMillis();

		for (int i = 0; i < mLabel.size(); i++) {

			Label mlabel = mLabel.get(i);
			mlabel.drawSelf(canvas, paint, mCurrentTime);
		}
	}

	private void initBmp() {

		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.label_bg);
		mBgNinePatch = new NinePatch(bmp, bmp.getNinePatchChunk(), null);

		mDotBmp = BitmapFactory.decodeResource(getResources(), R.drawable.label_dot);
		paint = new Paint();
	}

	private void calculateRatio() {
		mRatio = this.getMeasuredWidth() / (float) WIDTH_SRC;
	}

	protected float getRatio() {
		return mRatio;
	}

	List<FeedAccessory> mDataList;

	/**
	 * Keeps the caller's list itself, so later adds and deletions change that list. Labels take
	 * the view's current measured size and ratio, which are 0 and the initial 1 if this runs
	 * before the first measure.
	 */
	public void setFeedAccessory(List<FeedAccessory> dataList) {
		
		mLabel.clear();
		
		this.mDataList = dataList;

		// A null or empty list just clears the labels.
		invalidate();
		if (dataList != null && dataList.size() != 0) {

			for (int i = 0; i < mDataList.size(); i++) {
				final FeedAccessory mLabelData = mDataList.get(i);
				final Label label = new Label(this, mLabelData.getRawX(),
						mLabelData.getRawY(), mLabelData.getTag(), this
								.getMeasuredWidth(), this.getMeasuredHeight());
				label.setBmp(mBgNinePatch, mDotBmp);
				label.setScaleRatio(mRatio);
				label.setLabelLongClickListener(new Label.LabelLongClickListener() {

					@Override
					public void onLabelLongClick() {

						showFullScreenDialog(mLabelData, label).show();

					}
				});

				mLabel.add(label);
			}
			invalidate();
		}
	}
	
	/**
	 * Appends to the stored list, creating it if needed, then rebuilds every label from scratch; a
	 * null accessory is ignored.
	 */
	public void addFeedAccessory(FeedAccessory accessory) {
		if (accessory != null) {
			if (mDataList == null) {
				mDataList = new ArrayList<FeedAccessory>();
			}
			mDataList.add(accessory);
			mLabel.clear();
			
			for (int i = 0; i < mDataList.size(); i++) {
				final FeedAccessory mLabelData = mDataList.get(i);
				final Label label = new Label(this, mLabelData.getRawX(),
						mLabelData.getRawY(), mLabelData.getTag(), this.getMeasuredWidth(),
						this.getMeasuredHeight());
				label.setBmp(mBgNinePatch, mDotBmp);
				label.setScaleRatio(mRatio);
				label.setLabelLongClickListener(new Label.LabelLongClickListener() {

					@Override
					public void onLabelLongClick() {
						showFullScreenDialog(mLabelData, label).show();
					}
				});

				mLabel.add(label);
			}
			invalidate();
		}
	}

	public List<FeedAccessory> getFeedAccessory() {
		return this.mDataList;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Labels receive the event in list order and the first one that consumes it ends the loop;
		// mDataList.get(i) expects both lists to hold the same number of entries.
		if (isLabelmoveable()) {

			for (int i = 0; i < mLabel.size(); i++) {
				Label label = mLabel.get(i);
				boolean flag = label.onTouchEvent(event);

				// Each touched label's position is written back as ratios, so the records follow
				// drags.
				FeedAccessory accessory = mDataList.get(i);
				accessory.setRawX(label.getXRatio());
				accessory.setRawY(label.getYRatio());
				
				invalidate();
				if (flag) {
					return true;
				}
			}
			
		}
		// When labels are not movable or none consumes the event, the ImageView handling decides,
		// and LabelBtnImageView acts only if that returns false.
		return super.onTouchEvent(event);
	}

	public boolean isLabelmoveable() {
		return isLabelmoveable;
	}

	public void setLabelmoveable(boolean isLabelmoveable) {
		this.isLabelmoveable = isLabelmoveable;
	}

	/**
	 * Returns the dialog unshown; the long-click handlers call show(). Tapping the backdrop layout
	 * or the cancel button only dismisses it.
	 */
	public Dialog showFullScreenDialog(final FeedAccessory mLabelData,
			final Label label) {

		final Dialog mDialog = new Dialog(getContext(),R.style.full_screen_alpha_anima_dialog);
		mDialog.setContentView(R.layout.dialog_del_label_layout);
		mDialog.findViewById(R.id.dialog_del_layout).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						mDialog.cancel();
					}
				});

		mDialog.findViewById(R.id.dialog_del_cancel).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {

						mDialog.cancel();
					}
				});
		mDialog.findViewById(R.id.dialog_del_ok).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mDialog.cancel();

						// The record and its label are removed by object, which keeps the two
						// lists aligned by index.
						if (mDataList != null) {

							mDataList.remove(mLabelData);
						}
						if (mLabel != null) {

							mLabel.remove(label);
						}
						
						invalidate();
					}
				});

		return mDialog;
	}
}
