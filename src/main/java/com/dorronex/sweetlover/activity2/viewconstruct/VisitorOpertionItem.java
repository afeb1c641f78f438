/*
 * Shows a row of text lines that scroll through an auto-scrolling list. setOpertionData sets the
 * lines to show and starts the list at the first one, looping. startScrollText and stopScrollText
 * turn scrolling on and off. The autoList field is set when the view is built and used by the
 * other methods.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.view.listview.AutoScrollListView;
import com.dorronex.sweetlover.view.listview.ScrollListAdapter;

import java.util.ArrayList;

public class VisitorOpertionItem extends RelativeLayout {

	protected static final String TAG = "OpertionScrollTextItem";
	private AutoScrollListView autoList;
	private View mRootView;

	/**
	 * Records only the scroll state this class asked for, so repeated start or stop calls reach
	 * the list once.
	 */
	private boolean isScrolling = false;

	public VisitorOpertionItem(Context context) {
		super(context);
		inflateView();
	}

	public VisitorOpertionItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
	}

	public VisitorOpertionItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateView();
	}

	/**
	 * Each call builds a new adapter and leaves the scrolling state as it was.
	 */
	public void setOpertionData(ArrayList<String> datas ) {
		ScrollListAdapter adapter = new ScrollListAdapter();
		autoList.setCyclic(true);
		autoList.setCurrentItem(0);
		adapter.setDatas(datas);
		autoList.setAdapter(adapter);
	}

	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext()).inflate(
				R.layout.visitor_oper_item, this);
		autoList = (AutoScrollListView) mRootView.findViewById(R.id.auto_list);
	}

	public void startScrollText() {
		if (!isScrolling) {
			autoList.startScroll();
			isScrolling = true;
		}
	}

	public void stopScrollText() {
		if (isScrolling) {
			autoList.stopScroll();
			isScrolling = false;
		}
	}

	/**
	 * Only passes the event on, so drag handling is the same as RelativeLayout's.
	 */
	@Override
	public boolean dispatchDragEvent(DragEvent event) {
		return super.dispatchDragEvent(event);
	}

}
