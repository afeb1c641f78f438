/*
 * Serves rows from a list of strings held by reference; a null list becomes empty, and
 * out-of-range indexes give null instead of throwing.
 */
package com.dorronex.sweetlover.view.listview;

import com.dorronex.sweetlover.view.birthday.MyListAdapter;

import java.util.ArrayList;

/**
 * Rows of an AutoScrollListView taken from a list of strings.
 */
public class ScrollListAdapter implements MyListAdapter {
	private ArrayList<String> datas = new ArrayList<String>();

	public void setDatas(ArrayList<String> datas) {
		this.datas = datas == null ? new ArrayList<String>() : datas;
	}

	@Override
	public int getItemsCount() {
		return datas.size();
	}

	@Override
	public String getItem(int index) {
		if (index < 0 || index >= datas.size()) {
			return null;
		}
		return datas.get(index);
	}
}
