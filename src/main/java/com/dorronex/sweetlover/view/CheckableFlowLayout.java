/*
 * Builds tappable tag chips on top of FlowLayout and tracks which are checked. addTag creates a
 * TextView whose click handler flips its selected flag, restyles it through setChecked and updates
 * selectedTags, while maxSelectedNum can veto a new check. The listener hears each accepted toggle
 * and each vetoed one. The selected flag of each TextView and the selectedTags list must stay in
 * step, so removeAllViews clears both together.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A FlowLayout of tags that the user checks and unchecks by tapping, up to a maximum number of
 * checked tags (0 means no limit).
 */
public class CheckableFlowLayout extends FlowLayout {
	private static final int COLOR_NORMAL = Color.parseColor("#666666");
	private static final int COLOR_CHECKED = Color.parseColor("#f53e55");

	/**
	 * A value of 0 or below disables the limit, because the click handler tests maxSelectedNum > 0
	 * first.
	 */
	private int maxSelectedNum = 0;
	private OnItemClickListener onItemClickListener;
	/**
	 * Holds the texts of checked tags in the order they were checked; it is the only record
	 * getSelectedTags reads.
	 */
	private final ArrayList<String> selectedTags = new ArrayList<String>();

	public CheckableFlowLayout(Context context) {
		super(context);
	}

	public CheckableFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableFlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setMaxSelectedNum(int maxSelectedNum) {
		this.maxSelectedNum = maxSelectedNum;
	}

	public void setOnItemClickListener(OnItemClickListener l) {
		this.onItemClickListener = l;
	}

	public ArrayList<String> getSelectedTags() {
		// Callers get a copy, so changing it does not affect the checked state.
		return new ArrayList<String>(selectedTags);
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
		// The views that carried the checked state are gone, so the list is emptied to match.
		selectedTags.clear();
	}

	/**
	 * Adds one unchecked tag at the end.
	 */
	public void addTag(final String text) {
		final TextView tv = new TextView(getContext());
		float density = getResources().getDisplayMetrics().density;
		int ph = (int) (12 * density);
		int pv = (int) (5 * density);
		tv.setPadding(ph, pv, ph, pv);
		tv.setText(text);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		setChecked(tv, false);
		// Captured now, so it is the child index at the time of adding; the listener later
		// receives this number.
		final int position = getChildCount();
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean checked = tv.isSelected();
				// Only a new check is blocked. Unchecking is always allowed. Example: with max 3
				// and 3 checked, tapping an unchecked tag only calls onExceedMaxSelectedNum, and
				// nothing changes.
				if (!checked && maxSelectedNum > 0 && selectedTags.size() >= maxSelectedNum) {
					if (onItemClickListener != null) {
						onItemClickListener.onExceedMaxSelectedNum();
					}
					return;
				}
				setChecked(tv, !checked);
				if (checked) {
					// List.remove(Object) drops the first equal string, so tags with the same text
					// share entries.
					selectedTags.remove(text);
				} else {
					selectedTags.add(text);
				}
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(position, text, !checked);
				}
			}
		});
		MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
		int m = (int) (5 * density);
		lp.setMargins(m, m, m, m);
		addView(tv, lp);
	}

	private void setChecked(TextView tv, boolean checked) {
		tv.setSelected(checked);
		int color = checked ? COLOR_CHECKED : COLOR_NORMAL;
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(checked ? Color.parseColor("#fff0f2") : Color.WHITE);
		// The radius and the 1-pixel stroke are raw pixels, not scaled by density.
		gd.setCornerRadius(30f);
		gd.setStroke(1, color);
		tv.setBackgroundDrawable(gd);
		tv.setTextColor(color);
	}

	public interface OnItemClickListener {
		void onItemClick(int position, String curText, boolean isSelectAction);

		void onExceedMaxSelectedNum();
	}
}
