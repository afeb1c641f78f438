/*
 * Binds a list view and the nested title block of an inflated layout, and manages the list's
 * visibility, adapter and data list. Setting an adapter or data applies it at once through
 * VThelper. While a transaction is open, it is recorded instead and the part is marked dirty.
 * refreshViews then runs on the UI thread. It reattaches the adapter and swaps its data only where
 * the references differ, then refreshes the nested title. initViews has to run before the setters,
 * and an adapter has to be set before items are looked up.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

//自动生成一个Activity模板类。
public class VT_act_black_list {
	public ListView black_list_lv;
	/**
	 * The adapter last given to setBlackListLvAdapter; it stays null until then, which
	 * isExistBlackListLvAdapter reports as false.
	 */
	private ParcelableListAdapter BlackListLvAdapter;
	/**
	 * Pending data list; refresh hands it to the adapter when it is not the list the adapter
	 * already holds.
	 */
	private ArrayList<? extends Parcelable> BlackListLvData;
	public VT_informatic_title informatic_title;
	public View view_informatic_title;
	
	private boolean transaction = false;		//是否处在事务中
	private int[] componentsVisibility = new int[1];		//各组件的可见状态
	private int[] componentsDataChanged = new int[1];		//标记各组件的数据状态是否被改变过，1为改变过
	private int[] componentsAble = new int[1];			//标记各组件是否可用

	private int latestId;
	private Fragment[] fragments = new Fragment[0];
	private volatile boolean dirty;	
	
	public VT_act_black_list() {
		informatic_title = new VT_informatic_title();
	}
	
	public void initViews(View rootView) {
		black_list_lv = (ListView)rootView.findViewById(R.id.black_list_lv);
		componentsVisibility[0] = black_list_lv.getVisibility();
		componentsAble[0] =  black_list_lv.isEnabled() ? 1 : 0;
		view_informatic_title = (View)rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}
	
	public void setBlackListLvVisible(int visibility) {
		latestId = R.id.black_list_lv;
		if (black_list_lv.getVisibility() != visibility || componentsVisibility[0] != visibility){
			componentsVisibility[0] = visibility;
			if (!transaction) VThelper.setViewVisible(black_list_lv, visibility);
			else dirty = true;
		}
	}

	/**
	 * adapter must not be null, since its data list is read at once. That list becomes the pending
	 * data, so a later refresh does not swap it out again.
	 */
	public void setBlackListLvAdapter(ParcelableListAdapter adapter) {
		latestId = R.id.black_list_lv;
		BlackListLvAdapter = adapter;
		BlackListLvData = adapter.getData(); 
		if (!transaction) VThelper.setAdapterViewData(black_list_lv, adapter);
		else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public boolean isExistBlackListLvAdapter() {
		latestId = R.id.black_list_lv;
		return BlackListLvAdapter != null;
	}

	public Object getDataFromBlackListLv(int pos) {
		latestId = R.id.black_list_lv;
		// Needs an adapter set first; pos is passed to the adapter unchecked.
		return BlackListLvAdapter.getItem(pos);
	}

	public void setBlackListLvData(ArrayList<? extends Parcelable> data) {
		latestId = R.id.black_list_lv;
		// Outside a transaction the list goes straight to the current adapter through VThelper;
		// inside one, refresh later passes it to the adapter with setData.
		BlackListLvData = data; 
		if (!transaction) VThelper.setAdapterData(BlackListLvAdapter, BlackListLvData);
		else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public void setTextViewById(String txt,int id) {
	}

	public void setLayoutOnClickListenerViewById(View.OnClickListener l,int id) {
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l,int id) {
	}

	public void setViewVisibleById(int visibility,int id) {
		if (id == R.id.black_list_lv){
			setBlackListLvVisible(visibility);
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l,int id) {
	}

	public void setAdapterById(ParcelableListAdapter adapter,int id) {
		if (id == R.id.black_list_lv){
			setBlackListLvAdapter(adapter);
		}
	}

	/**
	 * Returns false for any id other than black_list_lv; the method below likewise returns null
	 * for other ids.
	 */
	public boolean isExistAdapterById(int id) {
		if (id == R.id.black_list_lv){
			return isExistBlackListLvAdapter();
		}
		return false;
	}

	public Object getAdapterDataFromPosById(int pos,int id) {
		if (id == R.id.black_list_lv){
			return getDataFromBlackListLv(pos);
		}
		return null;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> data,int id) {
		if (id == R.id.black_list_lv){
			setBlackListLvData(data);
		}
	}

	public void setViewEnableById(boolean able,int id) {
	}
	
	public void setRadioGroupSelected(int id,int selectedId){
		
	}
	
	public void setRadioGroupSelected(View view, int resid){
		
	}
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	private void refresh(Activity activity) {
		while (dirty) {
			dirty = false;
			if (black_list_lv.getVisibility() != componentsVisibility[0]) black_list_lv.setVisibility(componentsVisibility[0]);
			if (componentsDataChanged[0] == 1) {
				// Reattaches only when the list view holds a different adapter object.
				if (black_list_lv.getAdapter() != BlackListLvAdapter) black_list_lv.setAdapter(BlackListLvAdapter);
				// Data is compared by reference, so a list changed in place without a new
				// setBlackListLvData call is not picked up here.
				if (BlackListLvAdapter.getData() != BlackListLvData) {
					BlackListLvAdapter.setData(BlackListLvData);
					// Only BaseAdapter subclasses get notifyDataSetChanged, which makes the list
					// view redraw with the new rows.
					if (BlackListLvAdapter instanceof BaseAdapter) ((BaseAdapter)BlackListLvAdapter).notifyDataSetChanged();
				}
				componentsDataChanged[0] = 0;
			}
		}
		informatic_title.refreshViews(activity);
	}

	/**
	 * Also switches the nested title, so both parts defer and flush together.
	 */
	public void setTransaction(boolean b) {
		transaction = b;
		informatic_title.setTransaction(b);
	}

	public boolean getTransaction() {
		return transaction;
	}


}
