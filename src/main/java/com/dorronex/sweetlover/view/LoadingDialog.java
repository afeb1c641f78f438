/*
 * Builds the loading box in code. A vertical LinearLayout on a rounded translucent black
 * background holds a ProgressBar and a tip TextView. It becomes the content of a title-less dialog
 * with a transparent window, so only the box shows.
 */
package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small centred "loading" box: a spinning progress bar and an optional tip text.
 */
public class LoadingDialog extends Dialog {
	private TextView tipView;

	public LoadingDialog(Context context) {
		super(context);
		// Android requires window features to be requested before content is set, so this has to
		// stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		float density = context.getResources().getDisplayMetrics().density;
		int pad = (int) (16 * density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		box.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor("#cc000000"));
		bg.setCornerRadius(8 * density);
		box.setBackgroundDrawable(bg);
		box.addView(new ProgressBar(context));
		tipView = new TextView(context);
		tipView.setTextColor(Color.WHITE);
		// The tip stays GONE and takes no space until a setTip call shows it.
		tipView.setVisibility(View.GONE);
		box.addView(tipView);
		setContentView(box);
		if (getWindow() != null) {
			// Without this, the dialog's default window background would frame the rounded box.
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
	}

	/**
	 * true: the back key and a tap outside close the box.
	 */
	public void setCanceled(boolean canceled) {
		// Both settings move together: the back key and a touch outside either both cancel or
		// neither does.
		setCancelable(canceled);
		setCanceledOnTouchOutside(canceled);
	}

	public void setTip(int resId) {
		tipView.setText(resId);
		tipView.setVisibility(View.VISIBLE);
	}

	public void setTip(CharSequence tip) {
		tipView.setText(tip);
		tipView.setVisibility(View.VISIBLE);
	}
}
