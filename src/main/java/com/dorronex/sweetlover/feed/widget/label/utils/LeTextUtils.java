/*
 * Measures how many pixels wide a string would be if drawn by a new TextPaint at the given text
 * size, and returns 0 for null or empty.
 */
package com.dorronex.sweetlover.feed.widget.label.utils;

import android.text.TextPaint;

public class LeTextUtils {
	
	private final static String TAG = LeTextUtils.class.getSimpleName();
	
	public static float getStrPixLength(String str, float textSize) {
		if (null == str || str.equals("")) {
			return 0;
		} else {
			TextPaint tp = new TextPaint();
			tp.setTextSize(textSize);
			return tp.measureText(str);
		}
	}

}
