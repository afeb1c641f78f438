/*
 * Shows topic search matches as KeywordTextView rows, each built from one result's topic and
 * keyword. getItem and getItemId return fixed values, so results are reached through getData.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.biz.intf.constructs.MatchedFastOrderTopicResult;
import com.dorronex.sweetlover.view.KeywordTextView;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class SearchFastOrderTopicResultAdapter extends BaseAdapter implements ParcelableListAdapter<MatchedFastOrderTopicResult>{
	private ArrayList<MatchedFastOrderTopicResult> data;
	private FragmentActivity mContext;
	public SearchFastOrderTopicResultAdapter(FragmentActivity ctx){
		mContext = ctx;
	}
	@Override
	public int getCount() {
		return data == null ? 0: data.size();
	}
	@Override
	public Object getItem(int position) {
		return null;
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are cast straight to KeywordTextView, since this adapter creates no other
		// view. A fresh view takes the topic and keyword in its constructor, and a recycled one is
		// updated in place.
		KeywordTextView tv = (KeywordTextView)convertView;
		MatchedFastOrderTopicResult item = data.get(position);
		if (tv == null){
			tv = new KeywordTextView(mContext, item.getTopic(), item.getKeyword());
		} else {
			tv.setStringAndKeyword(item.getTopic(), item.getKeyword());
		}
		return tv;
	}
	@Override
	public ArrayList<MatchedFastOrderTopicResult> getData() {
		return data;
	}
	@Override
	public void setData(ArrayList<MatchedFastOrderTopicResult> target) {
		// The list is held by reference, not copied. getCount returns 0 until a list is set.
		data = target;
	}
}
