package com.dorronex.sweetlover.view.birthday;

/**
 * Text rows of an AutoScrollListView.
 */
public interface MyListAdapter {
	int getItemsCount();

	String getItem(int index);
}
