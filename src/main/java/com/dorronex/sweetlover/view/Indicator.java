/*
 * Draws num dots centred in the view, spaced by the selected diameter plus a 6dp gap. The dot at
 * curItem gets the selected colour and radius. Setters store their value and call invalidate, and
 * onDraw converts the dp radii with the current density.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page; the dot of the current page is drawn in the selected colour and a
 * little larger. Radii are in dp: normal and selected (setBaseRadius).
 */
public class Indicator extends View {
	private int num = 0;
	private int curItem = 0;
	private int normalColor = Color.parseColor("#cccccc");
	private int selectedColor = Color.parseColor("#f53e55");
	private float normalRadius = 3f;
	private float selectedRadius = 3.5f;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Indicator(Context context) {
		super(context);
	}

	public Indicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Indicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setNum(int num) {
		this.num = num;
		// Keeps the highlighted dot within range when the page count shrinks.
		if (curItem >= num) {
			curItem = 0;
		}
		invalidate();
	}

	public int getNum() {
		return num;
	}

	public void setCurItem(int curItem) {
		// No range check is done here. A value outside 0..num-1 leaves every dot in the normal
		// style.
		this.curItem = curItem;
		invalidate();
	}

	public int getCurItem() {
		return curItem;
	}

	public void setColor(int normalColor, int selectedColor) {
		this.normalColor = normalColor;
		this.selectedColor = selectedColor;
		invalidate();
	}

	public void setBaseRadius(float normalRadius, float selectedRadius) {
		this.normalRadius = normalRadius;
		this.selectedRadius = selectedRadius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (num <= 0) {
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		float rn = normalRadius * density;
		float rs = selectedRadius * density;
		// The step is the distance between dot centres, and total spans the first to the last
		// centre. Example: density 2, num 3, rs 7: step 26, total 52, width 200, so x is 74 and
		// the centres are 74, 100 and 126.
		float step = rs * 2 + 6 * density;
		float total = step * (num - 1);
		float x = (getWidth() - total) / 2f;
		float y = getHeight() / 2f;
		for (int i = 0; i < num; i++) {
			paint.setColor(i == curItem ? selectedColor : normalColor);
			canvas.drawCircle(x + i * step, y, i == curItem ? rs : rn, paint);
		}
	}
}
