/*
 * Gallery item view that scales the picture to fit whole inside, aspect ratio kept. Its bounds can
 * follow that ratio.
 */
package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One picture of the picture-wall gallery, shown whole and centred.
 */
public class PicWallImageView extends ImageView {

	public PicWallImageView(Context context) {
		super(context);
		init();
	}

	public PicWallImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PicWallImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Every constructor runs this, so the fit holds whether the view is made in code or
		// inflated.
		setScaleType(ScaleType.FIT_CENTER);
		setAdjustViewBounds(true);
	}
}
