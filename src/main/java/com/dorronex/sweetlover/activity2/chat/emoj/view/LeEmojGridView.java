/*
 * Shows one page of emoji pictures as a grid and turns taps into emoji ids. setData copies the
 * page's slice of the group into items, sets the column count from the model and installs a fresh
 * adapter. The adapter draws each item from the drawable whose field name equals the expression's
 * name. The click listener set up in init reads the tapped item's id and sends it to the
 * out-of-text or in-text callback, chosen by the model's type.
 */
package com.dorronex.sweetlover.activity2.chat.emoj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.expression.Expression;

import java.util.ArrayList;

/**
 * One page of the emoji picker: a grid of count expressions of a group starting at start, the
 * model's horizontal count per row. A tap reports the expression's id to the listener, as an
 * in-text or an out-of-text emoji by the model's type.
 */
public class LeEmojGridView extends GridView {
	private final ArrayList<Expression> items = new ArrayList<Expression>();
	private LeEmojModel model;
	private LeEmojViewPager.EmojClickListener listener;

	public LeEmojGridView(Context context) {
		super(context);
		init();
	}

	public LeEmojGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setGravity(Gravity.CENTER);
		setStretchMode(STRETCH_COLUMN_WIDTH);
		// A fully transparent selector, so a tapped cell shows no highlight.
		setSelector(new android.graphics.drawable.ColorDrawable(0));
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Drops taps that come before setData has given a listener, and positions outside
				// the copied slice.
				if (listener == null || position < 0 || position >= items.size()) {
					return;
				}
				String name = items.get(position).getId();
				if (model != null && model.getType() == LeEmojModel.TYPE_OUT_TEXT) {
					listener.onOutTextClick(name);
				} else {
					listener.onInTextClick(name);
				}
			}
		});
	}

	public void setData(ArrayList<Expression> list, int start, int count, LeEmojModel model,
			LeEmojViewPager.EmojClickListener listener) {
		this.model = model;
		this.listener = listener;
		items.clear();
		if (list != null) {
			// Copies list[start, start+count) but stops at the list's end, e.g. start 21 and count
			// 21 on a list of 30 copies items 21 to 29.
			for (int i = start; i < start + count && i < list.size(); i++) {
				items.add(list.get(i));
			}
		}
		int columns = model == null ? 0 : model.getHorizion_count();
		// A missing model or a non-positive horizontal count falls back to 7 columns.
		setNumColumns(columns > 0 ? columns : 7);
		setAdapter(new EmojAdapter());
	}

	private class EmojAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
			float density = getResources().getDisplayMetrics().density;
			int w = model != null && model.getItemWidth() > 0 ? model.getItemWidth() : AbsListView.LayoutParams.MATCH_PARENT;
			int h = model != null && model.getItemHeight() > 0 ? model.getItemHeight() : (int) (40 * density);
			iv.setLayoutParams(new AbsListView.LayoutParams(w, h));
			iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			int resId = 0;
			try {
				// Reads the static int field of R.drawable named after the expression, and any
				// lookup failure leaves resId at 0.
				resId = R.drawable.class.getField(items.get(position).getName()).getInt(null);
			} catch (Exception e) {
				// no picture of that name
			}
			if (resId != 0) {
				iv.setImageResource(resId);
			} else {
				// Clearing is needed because a recycled ImageView may still hold the previous
				// cell's picture.
				iv.setImageDrawable(null);
			}
			return iv;
		}
	}
}
