/*
 * Binds a fragment layout's list view, pull-down view and seek container to fields, then offers
 * setters that either apply visibility, enabled state and adapter data at once through VThelper
 * or, while the transaction flag is on, record the wanted state in small per-view arrays and mark
 * the holder dirty. Slot 0 of each array tracks the list view and slot 1 the seek container. The
 * ById methods route a resource id to the matching per-view method and do nothing, or return false
 * or null, for ids they do not list. initViews must run before any setter, and after a transaction
 * refreshViews applies the recorded state on the UI thread.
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

public class VT_lover_list_fragment {
	public ListView lovers_listView;
	public PullDownView pulldown_view;
	public FrameLayout seek_container;
	private ParcelableListAdapter LoversListViewAdapter;
	private ArrayList<? extends Parcelable> LoversListViewData;
	private boolean transaction = false;
	/**
	 * Slot 0 holds the list view's pending visibility and slot 1 the seek container's; initViews
	 * seeds both from the inflated views.
	 */
	private int[] componentsVisibility = new int[2];
	/**
	 * A slot set to 1 makes refresh reapply the adapter and data (slot 0) or the enabled state
	 * (slot 1), after which refresh resets it to 0.
	 */
	private int[] componentsDataChanged = new int[2];
	/**
	 * Enabled flags are kept as 1 or 0 to match the int layout of the other arrays.
	 */
	private int[] componentsAble = new int[2];
	private Fragment[] fragments = new Fragment[]  {

};
	/**
	 * Read in the loop in refresh on the UI thread; volatile makes a write from another thread
	 * visible there.
	 */
	private volatile boolean dirty;
	private int latestId;

	/**
	 * Every setter dereferences these fields, so this must be called first; pulldown_view's state
	 * is not cached.
	 */
	public void initViews(View rootView){
		lovers_listView = (ListView)rootView.findViewById(R.id.lovers_listView);
		componentsVisibility[0] = lovers_listView.getVisibility();
		componentsAble[0] = lovers_listView.isEnabled() ?1:0;
		pulldown_view = (PullDownView)rootView.findViewById(R.id.pulldown_view);
		seek_container = (FrameLayout)rootView.findViewById(R.id.seek_container);
		componentsVisibility[1] = seek_container.getVisibility();
		componentsAble[1] = seek_container.isEnabled() ?1:0;
	}
	/**
	 * Uses the window's decor view as root, so the ids must be present in the activity's current
	 * content.
	 */
	public void initViews(Activity activity){
		initViews(activity.getWindow().getDecorView());
	}

	public void setLoversListViewVisible(int visible){
		latestId = R.id.lovers_listView;
		// Compares with both the live view and the value cached during a transaction.
		if(lovers_listView.getVisibility() != visible || componentsVisibility[0] != visible){
			componentsVisibility[0] = visible;
			if(!transaction){
				VThelper.setViewVisible(lovers_listView,visible);
			}else{
				dirty=true;
			}
		}
	}

	/**
	 * The adapter's own list becomes the tracked data, so refresh sees no data mismatch unless
	 * setLoversListViewData later replaces it.
	 */
	public void setLoversListViewAdapter(ParcelableListAdapter adapter){
		latestId = R.id.lovers_listView;
		LoversListViewAdapter = adapter;
		LoversListViewData = adapter.getData();
		if(!transaction){
			VThelper.setAdapterViewData(lovers_listView,adapter);
		}else{
			componentsDataChanged[0]=1;
			dirty=true;
		}
	}

	public boolean isExistLoversListViewAdapter(){
		latestId = R.id.lovers_listView;
		return LoversListViewAdapter!=null;
	}

	/**
	 * Throws NullPointerException when no adapter has been set; isExistLoversListViewAdapter can
	 * be checked first.
	 */
	public Object getDataFromLoversListView(int dataPosition){
		latestId = R.id.lovers_listView;
		return LoversListViewAdapter.getItem(dataPosition);
	}

	/**
	 * The new list is handed to the stored adapter, so an adapter should already have been set.
	 */
	public void setLoversListViewData( ArrayList<? extends Parcelable> listViewData){
		latestId = R.id.lovers_listView;
		LoversListViewData = listViewData;
		if(!transaction){
			VThelper.setAdapterData(LoversListViewAdapter,LoversListViewData);
		}else{
			componentsDataChanged[0]=1;
			dirty=true;
		}
	}


	public void setSeekContainerVisible(int visible){
		latestId = R.id.seek_container;
		if(seek_container.getVisibility() != visible || componentsVisibility[1] != visible){
			componentsVisibility[1] = visible;
			if(!transaction){
				VThelper.setViewVisible(seek_container,visible);
			}else{
				dirty=true;
			}
		}
	}

	public void setSeekContainerOnTouchListener(View.OnTouchListener touchListener){
		latestId = R.id.seek_container;
		seek_container.setOnTouchListener(touchListener);
	}

	public void setSeekContainerOnClickListener(View.OnClickListener clickListener){
		latestId = R.id.seek_container;
		seek_container.setOnClickListener(clickListener);
	}

	public void setSeekContainerEnable(boolean enabled){
		latestId = R.id.seek_container;
		// For example, with the view still enabled but slot 1 set to 0 by an earlier transaction
		// call, passing true still gets through because the cached value differs.
		if(seek_container.isEnabled() != enabled || componentsAble[1] != (enabled ?1:0)){
			componentsAble[1] = enabled ?1:0;
			if(!transaction){
				VThelper.setViewEnabled(seek_container,enabled);
			}else{
				// Only this setter flags slot 1, so refresh calls setEnabled only after an enable
				// change, not after a visibility change.
				componentsDataChanged[1]=1;
				dirty=true;
			}
		}
	}

	public void setTextViewById(String text,int resId){
	}

	/**
	 * Only seek_container is handled here; any other id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener clickListener,int resId){
		switch(resId){
			case R.id.seek_container:
				setSeekContainerOnClickListener(clickListener);
			break;
		}
	}

	public void setLayoutOnTouchListenerViewById(View.OnTouchListener touchListener,int resId){
		switch(resId){
			case R.id.seek_container:
				setSeekContainerOnTouchListener(touchListener);
			break;
		}
	}

	public void setViewVisibleById(int visible,int resId){
		switch(resId){
			case R.id.lovers_listView:
				setLoversListViewVisible(visible);
			break;
			case R.id.seek_container:
				setSeekContainerVisible(visible);
			break;
		}
	}

	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int resId){
	}

	public void setAdapterById(ParcelableListAdapter adapter,int resId){
		switch(resId){
			case R.id.lovers_listView:
				setLoversListViewAdapter(adapter);
			break;
		}
	}

	public boolean isExistAdapterById(int resId){
		switch(resId){
			case R.id.lovers_listView:
				return isExistLoversListViewAdapter();
		}
		return false;
	}

	public Object getAdapterDataFromPosById(int position,int resId){
		switch(resId){
			case R.id.lovers_listView:
				return getDataFromLoversListView(position);
		}
		return null;
	}

	public void setAdapterDataById( ArrayList<? extends Parcelable> listViewData,int resId){
		switch(resId){
			case R.id.lovers_listView:
				setLoversListViewData(listViewData);
			break;
		}
	}

	public void setViewEnableById(boolean enabled,int resId){
		switch(resId){
			case R.id.seek_container:
				setSeekContainerEnable(enabled);
			break;
		}
	}

	public void setRadioGroupSelected(int id, int resId){
	}
	public void setRadioGroupSelected(View view, int resId){
	}

    /**
     * refresh touches views, so it is posted to the UI thread rather than run on the caller's
     * thread.
     */
    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(activity);
            }
        });
	}

	// Applies the state collected while a transaction was open.
	private void refresh(Activity activity) {
		// dirty is cleared before each pass, so a setter that marks it again while a pass runs
		// causes one more pass instead of being lost.
		while(dirty){
			dirty=false;
			if(lovers_listView.getVisibility() != componentsVisibility[0]){
				lovers_listView.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1){
				// Compared by reference, so setAdapter runs only when a different adapter object
				// was given.
				if(lovers_listView.getAdapter() != LoversListViewAdapter){
					lovers_listView.setAdapter(LoversListViewAdapter);
				}
				// Also by reference: a new list object is pushed into the adapter and BaseAdapter
				// subclasses are told to redraw, while the same list object is left alone.
				if(LoversListViewAdapter != null && LoversListViewAdapter.getData() != LoversListViewData) {
					LoversListViewAdapter.setData(LoversListViewData);
					if(LoversListViewAdapter instanceof BaseAdapter){
						 ((BaseAdapter)LoversListViewAdapter).notifyDataSetChanged();
					}
				}
				componentsDataChanged[0] = 0;
			}
			if(seek_container.getVisibility() != componentsVisibility[1]){
				seek_container.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
				seek_container.setEnabled(componentsAble[1] == 1);
				componentsDataChanged[1] = 0;
			}
		}
	}

	/**
	 * While on, setters only record state; turning it off does not flush anything, so refreshViews
	 * is still needed.
	 */
	public void setTransaction(boolean enabled){ transaction = enabled;}

	public boolean getTransaction(){ return transaction;}


}
