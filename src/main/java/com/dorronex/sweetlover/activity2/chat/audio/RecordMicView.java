/*
 * Builds, in every constructor, a translucent rounded box centred in this layout. The box stacks a
 * large countdown text, a horizontal loudness bar and a hint line. The recording screen then
 * drives those three parts through setPrograss, updateTimeAlert and updateTextAlert, and each call
 * only changes what the box shows.
 */
package com.dorronex.sweetlover.activity2.chat.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The box shown while a voice message is recorded: the loudness as a bar (setPrograss, in dB),
 * the seconds left (updateTimeAlert) and a hint text (updateTextAlert).
 */
public class RecordMicView extends RelativeLayout {
	/**
	 * This is the top of the bar's scale, and setPrograss clamps incoming values to 0..MAX_DB so
	 * the bar never overflows.
	 */
	private static final int MAX_DB = 90;

	private ProgressBar levelBar;
	private TextView timeText;
	private TextView hintText;

	public RecordMicView(Context context) {
		super(context);
		init(context);
	}

	public RecordMicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RecordMicView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Sizes below are given in dp and scaled to pixels by the screen density, e.g. 12 dp of
		// padding becomes 24 px at density 2.0.
		float density = getResources().getDisplayMetrics().density;
		int pad = (int) (12 * density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		box.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor("#aa000000"));
		bg.setCornerRadius(8 * density);
		box.setBackgroundDrawable(bg);

		timeText = new TextView(context);
		timeText.setTextColor(Color.WHITE);
		timeText.setTextSize(24);
		timeText.setGravity(Gravity.CENTER);
		box.addView(timeText);

		// The horizontal style is needed for a determinate bar, because the plain ProgressBar
		// constructor gives an indeterminate spinner that shows no progress value.
		levelBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		levelBar.setMax(MAX_DB);
		box.addView(levelBar, new LinearLayout.LayoutParams((int) (120 * density), LinearLayout.LayoutParams.WRAP_CONTENT));

		hintText = new TextView(context);
		hintText.setTextColor(Color.WHITE);
		hintText.setGravity(Gravity.CENTER);
		box.addView(hintText);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(CENTER_IN_PARENT);
		addView(box, lp);
	}

	/**
	 * Shows the loudness; db is clamped to 0..90.
	 */
	public void setPrograss(int db) {
		// Example: -3 shows as 0, 45 fills half the bar, and 120 shows as a full bar at 90.
		levelBar.setProgress(db < 0 ? 0 : (db > MAX_DB ? MAX_DB : db));
	}

	/**
	 * Shows how many seconds of recording are left.
	 */
	public void updateTimeAlert(int secondsLeft) {
		// A negative count is shown as 0.
		timeText.setText(String.valueOf(secondsLeft < 0 ? 0 : secondsLeft));
	}

	public void updateTextAlert(String text, int color) {
		hintText.setText(text);
		hintText.setTextColor(color);
	}
}
