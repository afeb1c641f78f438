/*
 * Holds the views of a trade record screen, a single list plus a nested title template, and sets
 * the list's visibility, adapter and data either at once or deferred. Outside a transaction, each
 * setter applies its change through VThelper. Inside one, the setter records the wanted state in
 * slot 0 of the arrays and raises dirty. refreshViews then replays that state on the UI thread and
 * refreshes the nested title in the same pass. initViews must run before any setter, since the
 * setters dereference the looked-up list.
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

public class VT_act_trade_record{
    private boolean transaction = false;
    /**
     * One slot per tracked view, only the trade record list here; refresh copies slot 0 onto the
     * list when they differ.
     */
    private int[] componentsVisibility;
    /**
     * Slot 0 is set to 1 when a new adapter or data waits for refresh, and reset to 0 once
     * applied.
     */
    private int[] componentsDataChanged;
    private int[] componentsAble;
    /**
     * Each per-view method stores the id of the view it touched here.
     */
    private int latestId;
    /**
     * Volatile so a setter on another thread is seen by refresh on the UI thread.
     */
    private volatile boolean dirty;
	
	public VT_act_trade_record(){
		componentsVisibility = new int[1];
		componentsDataChanged = new int[1];
		componentsAble = new int[1];
        fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();
	}
	
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}
	
	/**
	 * Snapshots the list's visibility and enabled state, so refresh has nothing to undo until a
	 * setter changes them.
	 */
	public void initViews(View convertView){
        trade_record_lv = (ListView)convertView.findViewById(R.id.trade_record_lv);
        componentsVisibility[0]	= trade_record_lv.getVisibility();
        componentsAble[0] = trade_record_lv.isEnabled() ? 1 : 0;
        view_informatic_title = convertView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
	}
	
	public ListView trade_record_lv;
	public void setTradeRecordLvVisible(int visibility) {
        latestId = R.id.trade_record_lv;
        // Does nothing when the list already shows, and is set to, this visibility.
        if(trade_record_lv.getVisibility() != visibility || componentsVisibility[0] != visibility) {
            // Checking the slot as well keeps a request that undoes a pending change. Example: a
            // visible list hidden and then shown again before refresh leaves the slot at VISIBLE,
            // not GONE.
            componentsVisibility[0] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(trade_record_lv, visibility);
            } else {
                dirty = true;
            }
        }
	}

	private ParcelableListAdapter TradeRecordLvAdapter;
	private ArrayList<? extends Parcelable> TradeRecordLvData;
	public void setTradeRecordLvAdapter(ParcelableListAdapter AdapterTarget){
        latestId = R.id.trade_record_lv;
        TradeRecordLvAdapter = AdapterTarget;
		// Pending data starts as the adapter's own list, so refresh skips setData unless new data
		// is set later.
		TradeRecordLvData =  AdapterTarget.getData();
        if(!transaction) {
            VThelper.setAdapterViewData(trade_record_lv, AdapterTarget);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
	}
	
	public boolean isExistTradeRecordLvAdapter(){
        latestId = R.id.trade_record_lv;
        // True only after an adapter has been set; nothing in this class clears it.
        if(TradeRecordLvAdapter != null) {
            return true;
        } else {
            return false;
        }
	}

	public Object getDataFromTradeRecordLv(int position) {
        latestId = R.id.trade_record_lv;
        // An adapter must be set first, since the field is dereferenced directly.
        return TradeRecordLvAdapter.getItem(position);
	}

	/**
	 * In a transaction an adapter must already be set, because refresh calls getData on it.
	 */
	public void setTradeRecordLvData(ArrayList<? extends Parcelable> adapterDataTarget) {
        latestId = R.id.trade_record_lv;
        this.TradeRecordLvData = adapterDataTarget;
        if(!transaction) {
            VThelper.setAdapterData(TradeRecordLvAdapter, TradeRecordLvData);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
	}
	
	public View view_informatic_title;
	public VT_informatic_title informatic_title;
	
	private Fragment[] fragments;
	
	/**
	 * No tracked view takes text, layout listeners, enabled state or radio selection here, so
	 * those dispatchers have no cases and do nothing for any id.
	 */
	public void setTextViewById(String text, int viewId) {
		switch (viewId){
		}
	}
	
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int viewId){
		switch(viewId){
		}
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int viewId){
		switch(viewId){
		}
	}
	
	public void setViewVisibleById(int visibility, int viewId) {
		switch (viewId){
			case R.id.trade_record_lv:
				setTradeRecordLvVisible(visibility);
				break;
		}
	}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int viewId) {
		switch (viewId){
		}
	}
	
	public void setAdapterById(ParcelableListAdapter adapter, int viewId){
		switch(viewId) {
            case R.id.trade_record_lv:
                setTradeRecordLvAdapter(adapter);
                break;
        }
	}
	
	/**
	 * False for any id other than the trade record list.
	 */
	public boolean isExistAdapterById(int viewId) {
		switch(viewId) {
            case R.id.trade_record_lv:
                return isExistTradeRecordLvAdapter();
        }
		return false;
	}
	
	/**
	 * Returns null for any id other than the trade record list.
	 */
	public Object getAdapterDataFromPosById(int position, int viewId) {
		switch(viewId) {
            case R.id.trade_record_lv:
                return getDataFromTradeRecordLv(position);
        }
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int viewId) {
		switch (viewId){
            case R.id.trade_record_lv:
                setTradeRecordLvData(data);
                break;
        }
	}
	
	public void setViewEnableById(boolean enabled, int viewId) {
		switch(viewId){
		}
	}
	
	public void setRadioGroupSelected(int resourceId, int viewId) {
		switch (viewId){
		}
	}
	
	public void setRadioGroupSelected(View resourceView, int viewId) {
		switch (viewId){
		}
	}

    public void refreshViews(final Activity activity) {
        // runOnUiThread runs at once on the UI thread and otherwise posts, so views are touched
        // only there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
    }

    private void refresh(Activity activity)
    {
        while (dirty)
        {
            // Clearing dirty first lets a change raised during a pass trigger another pass.
            dirty = false;
            if(trade_record_lv.getVisibility() != componentsVisibility[0]){
                trade_record_lv.setVisibility(componentsVisibility[0]);
            }
            if(componentsDataChanged[0] == 1) {
                if(trade_record_lv.getAdapter() != TradeRecordLvAdapter) {
                    trade_record_lv.setAdapter(TradeRecordLvAdapter);
                }
                // Compared by reference: setData and notify run only when a different list object
                // is pending.
                if(TradeRecordLvAdapter.getData() != TradeRecordLvData) {
                    TradeRecordLvAdapter.setData(TradeRecordLvData);
                    if(TradeRecordLvAdapter instanceof BaseAdapter) {
                        ((BaseAdapter) TradeRecordLvAdapter).notifyDataSetChanged();
                    }
                }
                componentsDataChanged[0] = 0;
            }
            // The title refreshes once per pass, so it runs only when this template had pending
            // work.
            informatic_title.refreshViews(activity);
        }
    }

	public void setTransaction(boolean value) {
		this.transaction = value;
        // The nested title follows the same mode, so one transaction covers both.
        informatic_title.setTransaction(value);
	}
	
	public boolean getTransaction() {
		return this.transaction;
	}
	
}
