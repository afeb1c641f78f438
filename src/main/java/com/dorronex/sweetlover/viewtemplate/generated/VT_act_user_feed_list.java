/*
 * Holds the views of a user feed screen and sets visibility, enabled state, adapter and list data,
 * either at once or in a deferred batch. The views are a list, a pull-down view, a frame container
 * and a nested title template. Outside a transaction, setters apply their change through VThelper.
 * Inside one, they record the wanted state in the per-view arrays and raise dirty. refreshViews
 * replays the recorded state on the UI thread, then refreshes the nested title whether or not
 * anything was pending. Slot 0 belongs to the list and slot 1 to the frame container; initViews
 * must run before any setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;

import java.util.ArrayList;

public class VT_act_user_feed_list{
    private boolean transaction = false;
    /**
     * Wanted visibility per slot, list at 0 and container at 1; refresh copies a slot onto its
     * view when they differ.
     */
    private int[] componentsVisibility;
    /**
     * Slot 0 flags a pending adapter or data for the list; slot 1 flags a pending enabled state
     * for the container.
     */
    private int[] componentsDataChanged;
    /**
     * Wanted enabled state as 1 or 0; refresh reads slot 1 for the container.
     */
    private int[] componentsAble;
    /**
     * Each per-view method stores the id of the view it touched here.
     */
    private int latestId;
    /**
     * Volatile so a setter on another thread is seen by the refresh loop on the UI thread.
     */
    private volatile boolean dirty;
	
	/**
	 * Two slots, one for the list and one for the container; the pull-down view has no slot.
	 */
	public VT_act_user_feed_list(){
		componentsVisibility = new int[2];
		componentsDataChanged = new int[2];
		componentsAble = new int[2];
        fragments = new Fragment[0];
		informatic_title = new VT_informatic_title();
	}
	
	public void initViews(Activity activity) {
		// Searching from the decor view finds the ids anywhere in the activity's layout.
		initViews(activity.getWindow().getDecorView());
	}
	
	/**
	 * Snapshots each tracked view's visibility and enabled state, so refresh starts with nothing
	 * to undo.
	 */
	public void initViews(View convertView){
        dynamic_listView = (ListView)convertView.findViewById(R.id.dynamic_listView);
        componentsVisibility[0]	= dynamic_listView.getVisibility();
        componentsAble[0] = dynamic_listView.isEnabled() ? 1 : 0;
        // The pull-down view is only looked up and exposed; no setter or refresh step touches it.
        pulldown_view = (PullDownView)convertView.findViewById(R.id.pulldown_view);
        feed_container = (FrameLayout)convertView.findViewById(R.id.feed_container);
        componentsVisibility[1]	= feed_container.getVisibility();
        componentsAble[1] = feed_container.isEnabled() ? 1 : 0;
        view_informatic_title = convertView.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
	}
	
	public ListView dynamic_listView;
	public void setDynamicListViewVisible(int visibility) {
        latestId = R.id.dynamic_listView;
        // Does nothing when the view already shows, and is set to, this visibility.
        if(dynamic_listView.getVisibility() != visibility || componentsVisibility[0] != visibility) {
            // Checking the slot too keeps a request that undoes a pending change, for example
            // hiding and then showing the list again before refresh.
            componentsVisibility[0] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(dynamic_listView, visibility);
            } else {
                dirty = true;
            }
        }
	}

	private ParcelableListAdapter DynamicListViewAdapter;
	private ArrayList<? extends Parcelable> DynamicListViewData;
	public void setDynamicListViewAdapter(ParcelableListAdapter AdapterTarget){
        latestId = R.id.dynamic_listView;
        DynamicListViewAdapter = AdapterTarget;
		// Pending data starts as the adapter's own list, so refresh skips setData unless new data
		// follows.
		DynamicListViewData =  AdapterTarget.getData();
        if(!transaction) {
            VThelper.setAdapterViewData(dynamic_listView, AdapterTarget);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
	}
	
	public boolean isExistDynamicListViewAdapter(){
        latestId = R.id.dynamic_listView;
        // True only after an adapter has been set; nothing in this class clears it.
        if(DynamicListViewAdapter != null) {
            return true;
        } else {
            return false;
        }
	}

	public Object getDataFromDynamicListView(int position) {
        latestId = R.id.dynamic_listView;
        // An adapter must be set first, since the field is dereferenced directly.
        return DynamicListViewAdapter.getItem(position);
	}

	public void setDynamicListViewData(ArrayList<? extends Parcelable> adapterDataTarget) {
        latestId = R.id.dynamic_listView;
        // In a transaction an adapter must already be set, as refresh calls getData on it; the
        // comparison there is by reference.
        this.DynamicListViewData = adapterDataTarget;
        if(!transaction) {
            VThelper.setAdapterData(DynamicListViewAdapter, DynamicListViewData);
        } else {
            componentsDataChanged[0] = 1;
            dirty = true;
        }
	}
	
	public PullDownView pulldown_view;
	public FrameLayout feed_container;
	public void setFeedContainerVisible(int visibility) {
        latestId = R.id.feed_container;
        // Compares only with the container's live visibility, whereas the list setter also checks
        // its slot.
        if(feed_container.getVisibility() != visibility) {
        componentsVisibility[1] = visibility;
            if(!transaction) {
                VThelper.setViewVisible(feed_container, visibility);
            } else {
                dirty = true;
            }
        }
	}
	
	public void setFeedContainerOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.feed_container;
        // Listeners bypass the transaction and take effect immediately.
        feed_container.setOnTouchListener(l);
	}
	
	public void setFeedContainerOnClickListener(View.OnClickListener l) {
	    latestId = R.id.feed_container;
        feed_container.setOnClickListener(l);
	}
	
	public void setFeedContainerEnable(boolean enabled) {
        latestId = R.id.feed_container;
        if(feed_container.isEnabled() != enabled) {
            componentsAble[1] = enabled ? 1 : 0;
            if(!transaction) {
                VThelper.setViewEnabled(feed_container, enabled);
            } else {
                // Slot 1 of the change flags means the enabled state is pending; refresh reads the
                // value from componentsAble.
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
	}
	
	public View view_informatic_title;
	public VT_informatic_title informatic_title;
	
	private Fragment[] fragments;
	
	/**
	 * No text view or radio group is tracked, so this and the radio dispatchers do nothing for any
	 * id.
	 */
	public void setTextViewById(String text, int viewId) {
		switch (viewId){
		}
	}
	
	/**
	 * Only the container takes click or touch listeners; other ids are ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener l, int viewId){
		switch(viewId){
			case R.id.feed_container:
				setFeedContainerOnClickListener(l);
				break;
		}
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int viewId){
		switch(viewId){
			case R.id.feed_container:
				setFeedContainerOnTouchListener(l);
				break;
		}
	}
	
	/**
	 * Ids other than the list and the container are ignored.
	 */
	public void setViewVisibleById(int visibility, int viewId) {
		switch (viewId){
			case R.id.dynamic_listView:
				setDynamicListViewVisible(visibility);
				break;
			case R.id.feed_container:
				setFeedContainerVisible(visibility);
				break;
		}
	}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int viewId) {
		switch (viewId){
		}
	}
	
	public void setAdapterById(ParcelableListAdapter adapter, int viewId){
		switch(viewId) {
            case R.id.dynamic_listView:
                setDynamicListViewAdapter(adapter);
                break;
        }
	}
	
	/**
	 * False for any id other than the list.
	 */
	public boolean isExistAdapterById(int viewId) {
		switch(viewId) {
            case R.id.dynamic_listView:
                return isExistDynamicListViewAdapter();
        }
		return false;
	}
	
	/**
	 * Returns null for any id other than the list.
	 */
	public Object getAdapterDataFromPosById(int position, int viewId) {
		switch(viewId) {
            case R.id.dynamic_listView:
                return getDataFromDynamicListView(position);
        }
		return null;
	}
	
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int viewId) {
		switch (viewId){
            case R.id.dynamic_listView:
                setDynamicListViewData(data);
                break;
        }
	}
	
	public void setViewEnableById(boolean enabled, int viewId) {
		switch(viewId){
			case R.id.feed_container:
				setFeedContainerEnable(enabled);
				break;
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
            if(dynamic_listView.getVisibility() != componentsVisibility[0]){
                dynamic_listView.setVisibility(componentsVisibility[0]);
            }
            if(componentsDataChanged[0] == 1) {
                // Reattaches only when the list holds a different adapter.
                if(dynamic_listView.getAdapter() != DynamicListViewAdapter) {
                    dynamic_listView.setAdapter(DynamicListViewAdapter);
                }
                // Reference comparison: setData and notify run only when a different list object
                // is pending.
                if(DynamicListViewAdapter.getData() != DynamicListViewData) {
                    DynamicListViewAdapter.setData(DynamicListViewData);
                    // Only BaseAdapter subclasses are told to redraw.
                    if(DynamicListViewAdapter instanceof BaseAdapter) {
                        ((BaseAdapter) DynamicListViewAdapter).notifyDataSetChanged();
                    }
                }
                componentsDataChanged[0] = 0;
            }
            if(feed_container.getVisibility() != componentsVisibility[1]){
                feed_container.setVisibility(componentsVisibility[1]);
            }
            if(componentsDataChanged[1] == 1) {
                // The wanted value comes from componentsAble; the flag only marks it pending.
                VThelper.setViewEnabled(feed_container, componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
        }
        // The nested title is flushed in the same refresh, since setTransaction keeps both in the
        // same mode.
        informatic_title.refreshViews(activity);
    }

	public void setTransaction(boolean value) {
		// The nested title follows the same mode, so one transaction covers both.
		this.transaction = value;
        informatic_title.setTransaction(value);
	}
	
	public boolean getTransaction() {
		// Reports only this template's flag, not the nested title's.
		return this.transaction;
	}
	
}
