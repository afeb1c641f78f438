/*
 * Shows topic titles as rows with a checkbox, and lets the user pick up to seven of them. The
 * picked titles live in mSelectTopics. A tap on an unpicked row adds its title, or shows a toast
 * and leaves the box unchecked once the cap is reached. A tap on a picked row removes its title.
 * The caller reads the selection through getmSelectTopics and can preselect titles with
 * addItemToMap.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_topic_selection;

import java.util.ArrayList;

/**
 * 选择兴趣话题
 * 
 */
public class TopicSelectionAdapter extends BaseAdapter implements
		ParcelableListAdapter {
	/**
	 * Serves as both the selection cap and the number shown in the limit toast.
	 */
	private final int MAX_SELECTED_TOPIC_NUM = 7;

	private Context ctx;
	private ArrayList<String> datas;
	/**
	 * Selection is kept by title string, so rows with equal titles share one checked state.
	 */
	private ArrayList<String> mSelectTopics = new ArrayList<String>();

	public TopicSelectionAdapter(Context ctx) {
		this.ctx = ctx;
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(ctx, R.layout.item_topic_selection, null);
			VT_item_topic_selection vt = new VT_item_topic_selection();
			vt.initViews(convertView);
			convertView.setTag(vt);
		}

		final VT_item_topic_selection vt = (VT_item_topic_selection) convertView.getTag();
		final String title = (String) getItem(position);
		vt.setItemTopicSelTitleTvTxt(title);

		// The listener is set again on every bind, so it captures the title and template of the
		// row's current item instead of the item the recycled view showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mSelectTopics.contains(title)) { // 未被选
					// This check and the one in addItemToMap both keep the list from growing past
					// the cap, so reaching it exactly is enough to block further picks.
					if (mSelectTopics.size() == MAX_SELECTED_TOPIC_NUM) {
						Toast.makeText(ctx, 
								ctx.getResources().getString(R.string.topic_select_num_hite1, MAX_SELECTED_TOPIC_NUM), 
	           		 					Toast.LENGTH_SHORT).show();
						vt.item_topic_sel_cb.setChecked(false);
					} else {
						mSelectTopics.add(title);
						vt.item_topic_sel_cb.setChecked(true);
					}

				} else { // 已被选，则去除选择
					mSelectTopics.remove(title);
					vt.item_topic_sel_cb.setChecked(false);
				}
			}
		});
		// Recycled rows keep the checkbox state of their previous item, so the state is set from
		// the selection on every bind.
		vt.item_topic_sel_cb.setChecked(mSelectTopics.contains(title));

		return convertView;
	}

	@Override
	public ArrayList getData() {
		return datas;
	}

	@Override
	public void setData(ArrayList data) {
		datas = data;
	}

	/**
	 * Returns the live selection list itself, not a copy.
	 */
	public ArrayList<String> getmSelectTopics() {
		return mSelectTopics;
	}

	/**
	 * Titles beyond the cap are dropped without any message.
	 */
	public void addItemToMap(String topic) {
		if (mSelectTopics.size() < MAX_SELECTED_TOPIC_NUM) {
			mSelectTopics.add(topic);
		}
	}

}
