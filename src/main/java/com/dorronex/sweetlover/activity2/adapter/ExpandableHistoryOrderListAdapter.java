/*
 * Shows paid orders as plain text rows of their ids, followed by a row reading "loading" when
 * expandable is set. A new TextView is built for every row instead of reusing the recycled view,
 * and nothing here requests more orders. The data must be set before the list asks for a count.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class ExpandableHistoryOrderListAdapter extends BaseAdapter implements
		ParcelableListAdapter<PaidOrderItem> {

	private FragmentActivity activity;

	private boolean expandable;
	private ArrayList<PaidOrderItem> data;

	public ExpandableHistoryOrderListAdapter(FragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// For example, 2 orders give 3 rows when expandable and 2 otherwise.
		return expandable ? data.size() + 1 : data.size();
	}

	@Override
	public Object getItem(int pos) {
		return pos < data.size() ? data.get(pos) : null;
	}

	@Override
	public long getItemId(int pos) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public int getItemViewType(int pos) {
		// Any position past the data is type 1, which only occurs when expandable adds the extra
		// row.
		return pos < data.size() ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		return expandable ? 2 : 1;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		int type = getItemViewType(pos);
		View outer = v;
		if (type == 0) {
			TextView t = new TextView(activity);
			// getId() must not be null, because toString is called on it.
			t.setText(data.get(pos).getId().toString());
			outer = t;
		} else {
			// see DynamicAdapter DYNAMIC_LOADING
			TextView t = new TextView(activity);
			t.setText("loading");
			outer = t;
		}
		return outer;
	}

	@Override
	public ArrayList<PaidOrderItem> getData() {
		return this.data;
	}

	@Override
	public void setData(ArrayList<PaidOrderItem> data) {
		this.data = data;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

}
