package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The flow layout of the profile's tag cards. setData fills it with one rounded card per tag, the
 * i-th tag drawn in colors[i % colors.length] (a colour string such as "#f53e55").
 */
public class FlowLayout1 extends FlowLayout {

	public FlowLayout1(Context context) {
		super(context);
	}

	public FlowLayout1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowLayout1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setData(ArrayList<String> tags, String[] colors) {
		removeAllViews();
		if (tags == null) {
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		int ph = (int) (10 * density);
		int pv = (int) (3 * density);
		int m = (int) (4 * density);
		for (int i = 0; i < tags.size(); i++) {
			int color = Color.GRAY;
			if (colors != null && colors.length > 0) {
				try {
					color = Color.parseColor(colors[i % colors.length]);
				} catch (IllegalArgumentException e) {
					// not a colour: keep grey
				}
			}
			TextView tv = new TextView(getContext());
			tv.setText(tags.get(i));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			tv.setTextColor(color);
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(ph, pv, ph, pv);
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.WHITE);
			gd.setCornerRadius(20f);
			gd.setStroke(1, color);
			tv.setBackgroundDrawable(gd);
			MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
			lp.setMargins(m, m, m, m);
			addView(tv, lp);
		}
	}
}
