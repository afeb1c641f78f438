/*
 * Draws text labels spaced around a circle whose radius is a fixed share of the view width, with
 * sizes scaled from a 560-px-wide design. setLabelData makes one LoverLabel per string, and each
 * takes an angle from the rAngles pool, which is refilled by shuffleAngles when empty.
 * setStart(true) starts every label's fade cycle and setStart(false) drops all labels. onDraw
 * recomputes the geometry on every frame and passes it to each label before it draws itself.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class LoverLabelView extends View {

	/**
	 * 日志标记
	 */
	private static final String TAG = LoverLabelView.class.getSimpleName();
	
	// 气泡出现的开始角度
	private final int SHOW_LABEL_START_ANGLE = 150;

	// 气泡标签宽高
	private final int LABEL_WIDTH_SRC = 96;
	private final int LABEL_HEIGHT_SRC = 104;

	// 字体大小
	private final int LABEL_TEXT_SIZE_SRC = 26;

	// 原设计图中view的宽度
	private final int LABEL_View_WIDTH_SRC = 560;

	/**
	 * Only stored here; setStart acts on the value directly.
	 */
	private boolean start;

	// 该气泡对应的bmp
	private Bitmap[] mLabelBmpArray = new Bitmap[5];
	// 该view的半径，和中心
	private float radius = 0;
	private float centerX = 0;
	private float centerY = 0;
	float labelWidth = 0;
	float labelHeight = 0;
	
	float labelTextSize = 0;
	// 标准/本地
	private float ratio = 1F;
	/**
	 * A Vector, so each single call on the list is synchronized.
	 */
	private List<LoverLabel> mLabelList = new Vector<LoverLabel>();

	/**
	 * Seeded with the time in milliseconds at construction.
	 */
	Random rd;

	/**
	 * Angle offsets not yet used, measured from SHOW_LABEL_START_ANGLE.
	 */
	ArrayList<Integer> rAngles;

	public LoverLabelView(Context context) {
		super(context);
		rd = new Random(System.currentTimeMillis());
		rAngles = new ArrayList<Integer>();
		initBmp();
	}

	public LoverLabelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rd = new Random(System.currentTimeMillis());
		rAngles = new ArrayList<Integer>();
		initBmp();
	}

	public LoverLabelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		rd = new Random(System.currentTimeMillis());
		rAngles = new ArrayList<Integer>();
		initBmp();
	}

	/**
	 * Stopping clears the labels, so setLabelData must run again before the next start shows
	 * anything.
	 */
	public void setStart(boolean start) {
		this.start = start;
		if (start) {
			for (int i = 0; i < mLabelList.size(); i++) {
				LoverLabel label = mLabelList.get(i);
				label.showAlphaAnima();
			}
		} else {
			//结束的时候，清空所有数据
			mLabelList.clear();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
			// Scale from the 560-px design; for a width of 1120, ratio 2 gives labels 192×208 with
			// text size 52.
			ratio = (float) this.getMeasuredWidth() / LABEL_View_WIDTH_SRC;
			// Width and height are halved in integer arithmetic, so an odd size loses half a
			// pixel.
			centerX = this.getMeasuredWidth() / 2;
			centerY = this.getMeasuredHeight() / 2;
			// 0.78571428 is 440/560, so the circle is 440 design pixels across; a 560-px view gets
			// radius 220.
			radius = this.getMeasuredWidth() * 0.78571428F / 2;

			labelWidth = LABEL_WIDTH_SRC * ratio;
			labelHeight = LABEL_HEIGHT_SRC * ratio;
			labelTextSize = LABEL_TEXT_SIZE_SRC * ratio;

			long currentTime = System.currentTimeMillis();
			Paint paint = new Paint();
			paint.setColor(Color.WHITE);
			// 绘制LoverLabel
			for (int i = 0; i < mLabelList.size(); i++) {
				LoverLabel tempLabel = mLabelList.get(i);
				tempLabel.setProperty(radius, centerX, centerY, labelWidth,
						labelHeight, labelTextSize);
				tempLabel.drawSelf(canvas, paint, currentTime);
			}
	}

	/**
	 * 初始化气泡图片
	 */
	private void initBmp() {
		// The five bubble backgrounds are loaded once per view, and getBitmapByAngle indexes them
		// by angle band.
		mLabelBmpArray[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.lover_bg_label01);
		mLabelBmpArray[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.lover_bg_label02);
		mLabelBmpArray[2] = BitmapFactory.decodeResource(getResources(),
				R.drawable.lover_bg_label03);
		mLabelBmpArray[3] = BitmapFactory.decodeResource(getResources(),
				R.drawable.lover_bg_label04);
		mLabelBmpArray[4] = BitmapFactory.decodeResource(getResources(),
				R.drawable.lover_bg_label05);
	}

	/**
	 * 设置气泡数据
	 * 
	 * @param dataList
	 */
	public void setLabelData(List<String> dataList) {
		// The angle pool is reset along with the labels, so the new set gets a pool sized for its
		// own count.
		mLabelList.clear();
		rAngles = new ArrayList<Integer>();
		if (dataList != null && dataList.size() != 0) {
			for (int i = 0; i < dataList.size(); i++) {
				LoverLabel label = new LoverLabel(this, dataList.get(i));
				mLabelList.add(label);
			}

			// Positions are assigned only after every label is added, because shuffleAngles sizes
			// the pool from mLabelList.size().
			Iterator<LoverLabel> iter = mLabelList.iterator();

			while (iter.hasNext()) {
				LoverLabel label = iter.next();
				label.changeLabelPositon();
			}
		}
	}

	/**
	 * With no labels it returns 150; otherwise it removes a random offset from the pool and adds
	 * 150, so no angle repeats until the pool is used up.
	 */
	public int getRandomAngle() {
		int angle = SHOW_LABEL_START_ANGLE;
		if (mLabelList != null && !mLabelList.isEmpty()) {
			if (rAngles.size() == 0) {
				shuffleAngles();
			}
			int index = rd.nextInt(rAngles.size());
			angle = rAngles.remove(index) + SHOW_LABEL_START_ANGLE;
		}
		return angle;
	}


	/**
	 * 平均排列，不影响美观
	 */
	private synchronized void shuffleAngles() {
		final int size = mLabelList.size();
		// For 4 labels step is 50: the first offset falls in 0–49, and each later one in
		// previous+25 to previous+74, capped at 205. step stays positive only for up to 200
		// labels.
		final int step = 200 / size;
		ArrayList<Integer> offsets = new ArrayList<Integer>();
		int previous = 0;
		for (int i = 0; i < size; i++) {
			int lowest = (i == 0 ? 0 : 25);
			lowest = lowest + previous;

			int offset = rd.nextInt(step) + lowest;
			// The cap keeps every offset at 205 or below, so getBitmapByAngle's index stays within
			// 0–4.
			if (offset > 205) {
				offset = 205;
			}
			offsets.add(offset);
			previous = offset;
		}
		rAngles = offsets;
	}

	/**
	 * 获取对应角度的bitmap。由于五个气泡是按顺序排列的，只需要稍作计算即可
	 * 
	 * @param angle
	 * @return
	 */
	public Bitmap getBitmapByAngle(int angle) {
		// Each 42-degree band from 150 gets its own bitmap; angle 250 gives offset 100 and index
		// 2.
		angle = angle - SHOW_LABEL_START_ANGLE;
		int span = 42;

		int index = angle / span;
		if (index < 0) {
			index = -index;
		}
		return mLabelBmpArray[index];
	}

}
