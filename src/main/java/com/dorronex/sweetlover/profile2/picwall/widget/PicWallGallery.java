/*
 * Changes the Gallery's fling so that one fling moves exactly one item instead of a momentum
 * scroll. The swipe direction is turned into a left or right directional-pad key press.
 */
package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * The picture-wall gallery: a horizontal Gallery where one fling moves one picture.
 */
@SuppressWarnings("deprecation")
public class PicWallGallery extends Gallery {

	public PicWallGallery(Context context) {
		super(context);
	}

	public PicWallGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PicWallGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A fling can arrive without its starting event; it is then left unhandled.
		if (e1 == null || e2 == null) {
			return false;
		}
		// A swipe to the right (end x greater than start x) acts as DPAD_LEFT and shows the
		// previous item.
		int keyCode = e2.getX() > e1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		// super.onFling is never called, so no momentum scroll follows the one-item step.
		return true;
	}
}
