package com.dorronex.sweetlover.view.birthday;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The rows an AutoScrollListView draws: for each slot a text, a font size (px) and a colour;
 * drawSelf draws slot i centred in the row at i * itemHeight.
 */
public class MyListViewItems {
	private final String[] texts;
	private final int[] sizes;
	private final int[] colors;
	private int width;
	private float itemHeight;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyListViewItems(int count, int width, float itemHeight) {
		texts = new String[count];
		sizes = new int[count];
		colors = new int[count];
		this.width = width;
		this.itemHeight = itemHeight;
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setItemWH(int width, float itemHeight) {
		this.width = width;
		this.itemHeight = itemHeight;
	}

	public void setData(int index, String text, int fontSize, int color) {
		if (index < 0 || index >= texts.length) {
			return;
		}
		texts[index] = text;
		sizes[index] = fontSize;
		colors[index] = color;
	}

	public void drawSelf(Canvas canvas) {
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] == null) {
				continue;
			}
			paint.setTextSize(sizes[i]);
			paint.setColor(colors[i]);
			Paint.FontMetrics fm = paint.getFontMetrics();
			float top = i * itemHeight;
			float baseline = top + (itemHeight - fm.bottom - fm.top) / 2f;
			canvas.drawText(texts[i], width / 2f, baseline, paint);
		}
	}
}
