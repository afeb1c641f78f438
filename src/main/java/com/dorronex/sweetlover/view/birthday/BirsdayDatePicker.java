/*
 * Builds a dialog in code from three NumberPickers in a row and an OK button below them. The year
 * runs from 1900 to the current year and the month from 1 to 12, and the initial values are
 * clamped into those ranges. Changing the year or month recomputes the month's length for the day
 * picker. OK passes the year and a two-digit month and day to the listener, then dismisses the
 * dialog.
 */
package com.dorronex.sweetlover.view.birthday;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Birthday dialog: year, month and day pickers and a confirm button that reports the date as
 * "yyyy", "MM", "dd" texts to the OnDateSetListener.
 */
public class BirsdayDatePicker extends Dialog {
	private final OnDateSetListener listener;
	private final NumberPicker yearPicker;
	private final NumberPicker monthPicker;
	private final NumberPicker dayPicker;

	public BirsdayDatePicker(Context context, OnDateSetListener listener, int theme, Activity activity,
			int year, int month, int day) {
		super(context, theme);
		this.listener = listener;
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER);

		yearPicker = new NumberPicker(context);
		yearPicker.setMinValue(1900);
		yearPicker.setMaxValue(thisYear);
		yearPicker.setValue(clamp(year, 1900, thisYear));
		monthPicker = new NumberPicker(context);
		monthPicker.setMinValue(1);
		monthPicker.setMaxValue(12);
		monthPicker.setValue(clamp(month, 1, 12));
		dayPicker = new NumberPicker(context);
		dayPicker.setMinValue(1);
		// updateDays reads both yearPicker and monthPicker, so they must hold their values first;
		// only then can the day be clamped to the month's length.
		updateDays();
		dayPicker.setValue(clamp(day, 1, dayPicker.getMaxValue()));
		NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				updateDays();
			}
		};
		yearPicker.setOnValueChangedListener(change);
		monthPicker.setOnValueChangedListener(change);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		row.addView(yearPicker, lp);
		row.addView(monthPicker, new LinearLayout.LayoutParams(lp));
		row.addView(dayPicker, new LinearLayout.LayoutParams(lp));
		root.addView(row);

		Button ok = new Button(context);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (BirsdayDatePicker.this.listener != null) {
					// Month 3 becomes "03" and day 7 becomes "07"; Locale.US keeps the digits
					// Latin whatever the device locale is.
					BirsdayDatePicker.this.listener.onDateSet(String.valueOf(yearPicker.getValue()),
							String.format(Locale.US, "%02d", monthPicker.getValue()),
							String.format(Locale.US, "%02d", dayPicker.getValue()));
				}
				dismiss();
			}
		});
		root.addView(ok);
		setContentView(root);
		// Tapping outside dismisses the dialog without calling the listener.
		setCanceledOnTouchOutside(true);
	}

	private void updateDays() {
		Calendar c = Calendar.getInstance();
		// clear() drops the current time fields so only the set year, month and day 1 count;
		// Calendar months are 0-based, hence the minus one.
		c.clear();
		c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
		int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Day 31 on a switch to February 2001 becomes 28; the maximum then follows the month, both
		// up and down.
		if (dayPicker.getValue() > max) {
			dayPicker.setValue(max);
		}
		dayPicker.setMaxValue(max);
	}

	private static int clamp(int v, int min, int max) {
		return v < min ? min : (v > max ? max : v);
	}

	public interface OnDateSetListener {
		void onDateSet(String year, String monthOfYear, String dayOfMonth);
	}
}
