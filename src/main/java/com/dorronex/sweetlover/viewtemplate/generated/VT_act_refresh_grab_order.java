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

/**
 * 
 * This viewTemplate file generate from layout file: act_refresh_grab_order.xml
 */
@SuppressWarnings("unused")
public class VT_act_refresh_grab_order {

	/* Views */
	/**
	 * type:ListView
	 */
	public ListView grab_order_listView;
	/**
	 * type:PullDownView
	 */
	public PullDownView pulldown_view;
	/**
	 * type:FrameLayout
	 */
	public FrameLayout feed_container;
	
	// Const Views
	/**
	 * type:View included layout:informatic_title.xml
	 */
	public View view_informatic_title;


	/* Adapters */
	private ParcelableListAdapter GrabOrderListViewAdapter;
	/**
	 * Data last handed to this list. refresh pushes it into the adapter only when it is a
	 * different list object from the adapter's current data.
	 */
	private ArrayList<? extends Parcelable> GrabOrderListViewData;
	
	/**
	 * While true, setters store values in the arrays below and set dirty instead of touching the
	 * views. Nothing is applied until refreshViews runs, and turning this off does not apply
	 * pending values.
	 */
	private boolean transaction = false;
	/**
	 * Slot 0 is grab_order_listView and slot 1 is feed_container; pulldown_view has no slot. A 1
	 * in componentsDataChanged marks a pending adapter, data or enable change for that slot.
	 */
	private int[] componentsVisibility = new int[2];
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];
	/**
	 * Volatile so a flag set on another thread is seen by the refresh loop on the UI thread.
	 */
	private volatile boolean dirty;
	private int latestId;
	
	/**
	 * contain fragments include in this view
	 */
	private Fragment[] fragments = new Fragment[0];
	
	/**
	 * include layout
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();
	
	/* methods */
	/**
	 * init all views referenced by this viewTemplate
	 * @param root
	 */
	public void initViews(View root) {
		// ListView grab_order_listView
		this.grab_order_listView = (ListView)root.findViewById(R.id.grab_order_listView);
		// Seeds the cached state from the inflated layout. Every id looked up here must exist
		// under root, or the call on the null result throws.
		this.componentsVisibility[0] = this.grab_order_listView.getVisibility();
		this.componentsAble[0] = this.grab_order_listView.isEnabled()?1:0;
		
		// PullDownView pulldown_view
		this.pulldown_view = (PullDownView)root.findViewById(R.id.pulldown_view);
		
		// FrameLayout feed_container
		this.feed_container = (FrameLayout)root.findViewById(R.id.feed_container);
		this.componentsVisibility[1] = this.feed_container.getVisibility();
		this.componentsAble[1] = this.feed_container.isEnabled()?1:0;
		
		
		// exists constant views, extract it from passed activity's root view or given root view!
		this.view_informatic_title = (View)root.findViewById(R.id.informatic_title);
		// init constant view
		this.informatic_title.initViews(view_informatic_title);
		
	
	}
	
	/**
	 * init all views referenced by this viewTemplate
	 * @param activity
	 */
	public void initViews(Activity activity) {
		// Looks up from the decor view, so the activity's content view must already be set.
		this.initViews(activity.getWindow().getDecorView());
	}
	

	
	/* generate for ListView */
	
	
	/**
	 * set visible property for view grab_order_listView.
	 * @param visibility
	 */
	public void setGrabOrderListViewVisible(int visibility) {
		latestId = R.id.grab_order_listView;
		// Outside a transaction compared with the live view; inside one always queued. Visibility
		// needs no changed flag because refresh compares slot and view directly.
		if (this.transaction || this.grab_order_listView.getVisibility() != visibility){
			this.componentsVisibility[0] = visibility;
			if(!this.transaction)
				VThelper.setViewVisible(this.grab_order_listView, visibility);	
			else
				this.dirty = true;
		}
	}
	
	
	/**
	 * set the given adapter to grab_order_listView
	 * @param adapter
	 */
	public void setGrabOrderListViewAdapter(ParcelableListAdapter adapter) {
		latestId = R.id.grab_order_listView;
		this.GrabOrderListViewAdapter = adapter;
		// The adapter must be non-null. Its current list is cached, so refresh sees no data change
		// unless other data is set afterwards.
		this.GrabOrderListViewData = adapter.getData();
		if(!this.transaction) 
			VThelper.setAdapterViewData(this.grab_order_listView, adapter);
		else {
			// refresh reattaches the adapter only if the list shows a different one.
			this.componentsDataChanged[0] = 1;
			this.dirty = true;
		}
	}
	
	/**
	 * check whether grab_order_listView's adapter exist.
	 */
	public boolean isExistGrabOrderListViewAdapter() {
		latestId = R.id.grab_order_listView;
		return GrabOrderListViewAdapter != null;
	}
	
	/**
	 * get grab_order_listView's data from the adapter given the position
	 * @param pos
	 */
	public Object getDataFromGrabOrderListView(int pos) {
		latestId = R.id.grab_order_listView;
		// Needs an adapter set first. pos goes to the adapter unchanged, so its range is the
		// adapter's.
		return GrabOrderListViewAdapter.getItem(pos);
	}
	
	/**
	 * set the given data to grab_order_listView's internal data.
	 * @param data
	 */
	public void setGrabOrderListViewData(ArrayList<? extends Parcelable> data) {
		latestId = R.id.grab_order_listView;
		// An adapter must already be set: outside a transaction the list goes straight to it, and
		// inside one refresh calls methods on it.
		this.GrabOrderListViewData = data;
		if(!this.transaction) 
			VThelper.setAdapterData(this.GrabOrderListViewAdapter, this.GrabOrderListViewData);
		else {
			this.componentsDataChanged[0] = 1;
			this.dirty = true;
		}
	}
	
	/* generate for FrameLayout */
	
	
	/**
	 * set visible property for view feed_container.
	 * @param visibility
	 */
	public void setFeedContainerVisible(int visibility) {
		latestId = R.id.feed_container;
		if (this.feed_container.getVisibility() != visibility){
			this.componentsVisibility[1] = visibility;
			if(!this.transaction)
				VThelper.setViewVisible(this.feed_container, visibility);	
			else
				this.dirty = true;
		}
	}
	/**
	 * set onTouchListener property for view feed_container
	 * @param onTouchListener
	 */
	public void setFeedContainerOnTouchListener(View.OnTouchListener onTouchListener) {
		latestId = R.id.feed_container;
		this.feed_container.setOnTouchListener(onTouchListener);
	}
	
	/**
	 * set onClickListener property for view feed_container
	 * @param onClickListener
	 */
	public void setFeedContainerOnClickListener(View.OnClickListener onClickListener) {
		latestId = R.id.feed_container;
		this.feed_container.setOnClickListener(onClickListener);
	}
	
	/**
	 * set enable property for feed_container
	 * @param enable
	 */
	public void setFeedContainerEnable(boolean enable) {
		latestId = R.id.feed_container;
		// Outside a transaction compared with the live state. The queued value lives in
		// componentsAble[1] and is applied only when componentsDataChanged[1] is 1.
		if(this.transaction || this.feed_container.isEnabled() != enable) {
			this.componentsAble[1] = enable?1:0;
			if(!this.transaction)
				VThelper.setViewEnabled(this.feed_container, enable);	
			else {
				this.componentsDataChanged[1] = 1;
				this.dirty = true;
			}
		}
	}
	
	/* generay for setProperty by viewId */
	public void setTextViewById(String txt, int id){
		// This layout has no text views, so every id is ignored.
		switch(id) {
		default:
			break;
		}
		
	}

	/**
	 * Only feed_container takes a click listener by id; any other id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
		switch(id) {
		case R.id.feed_container:
			setFeedContainerOnClickListener(listener);			
			break;
		default:
			break;
		}
		
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
		switch(id) {
		case R.id.feed_container:
			setFeedContainerOnTouchListener(listener);			
			break;
		default:
			break;
		}
		
	}
	
	public void setViewVisibleById(int visibility, int id){
		switch(id) {
		case R.id.grab_order_listView:
			setGrabOrderListViewVisible(visibility);			
			break;
		case R.id.feed_container:
			setFeedContainerVisible(visibility);			
			break;
		default:
			break;
		}
		
	}
	
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener
			listener, int id){
		switch(id) {
		default:
			break;
		}
		
	}

	public void setAdapterById(ParcelableListAdapter adapter, int id) {
		switch(id) {
		case R.id.grab_order_listView:
			setGrabOrderListViewAdapter(adapter);
			break;
		default:
			break;
		}
	}

	public boolean isExistAdapterById(int id) {
		switch(id) {
		case R.id.grab_order_listView:
			return isExistGrabOrderListViewAdapter();
		default:
			return false;
		}
	}
	
	/**
	 * Returns null for any id but the list, as isExistAdapterById returns false for them.
	 */
	public Object getAdapterDataFromPosById(int pos, int id) {
		switch(id) {
		case R.id.grab_order_listView:
			return getDataFromGrabOrderListView(pos);
		default:
			return null;
		}
	}
	
	public void setAdapterDataById(ArrayList<? 
			extends Parcelable> pData, int id) {
		switch(id) {
		case R.id.grab_order_listView:
			setGrabOrderListViewData(pData);
			break;
		default:
			break;
		}
	}
	
	public void setViewEnableById(boolean enable, int id) {
		switch(id) {
		case R.id.feed_container:
			setFeedContainerEnable(enable);
			break;
		default:
			break;
		}
	}
	
	public void setRadioGroupSelected(int index, int id)
	{		
		switch(id) {
		default:
			break;
		}
	}
	
	public void setRadioGroupSelected(View toSelect, int id) {
		switch(id) {
		default:
			break;
		}
	}
	
	/**
	 * Also switches the included title template, so both queue or both apply at once.
	 */
	public void setTransaction(boolean enable) {
		this.transaction = enable;
		
		// set transaction for included views
		this.informatic_title.setTransaction(enable);
	
	}
	
	public boolean getTransaction() {
		return this.transaction;
	}
	
	/**
	 * refresh all changed properties for Views of this template
	 */
	public void refreshViews(final Activity activity) {
		// runOnUiThread runs at once when already on the UI thread and posts otherwise, so views
		// are only touched on the UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	private void refresh(Activity activity) {
		// dirty is cleared before applying, so a setter that marks dirty during the pass causes
		// another pass. The included title is refreshed after the loop, even when dirty is false.
		while(dirty) {
			dirty = false;
			if (this.grab_order_listView.getVisibility() != this.componentsVisibility[0])
				this.grab_order_listView.setVisibility(this.componentsVisibility[0]);
		
			if (this.componentsDataChanged[0] == 1) {
				if (this.grab_order_listView.getAdapter() != this.GrabOrderListViewAdapter)
					this.grab_order_listView.setAdapter(this.GrabOrderListViewAdapter);
				// Identity, not equality: refilling the same list object and setting it again does
				// not reach the adapter. notifyDataSetChanged goes only to BaseAdapter subclasses.
				if(this.GrabOrderListViewAdapter.getData()!= this.GrabOrderListViewData) {
					this.GrabOrderListViewAdapter.setData(this.GrabOrderListViewData);
					if(this.GrabOrderListViewAdapter instanceof BaseAdapter){
						((BaseAdapter)this.GrabOrderListViewAdapter).notifyDataSetChanged();
					}
				}
				// Cleared after applying so the next pass does not set the adapter again.
				this.componentsDataChanged[0] = 0;
			}

			if (this.feed_container.getVisibility() != this.componentsVisibility[1])
				this.feed_container.setVisibility(this.componentsVisibility[1]);

			if (this.componentsDataChanged[1] == 1) {
				// Enable is applied only when flagged, whereas visibility is checked on every
				// pass.
				this.feed_container.setEnabled(this.componentsAble[1] == 1);
				this.componentsDataChanged[1] = 0;
			}
		}

		// refresh included views
		 this.informatic_title.refreshViews(activity);
	
	}

	
	/**
	 * constructor, if necessary do some init jobs.
	 */
	public VT_act_refresh_grab_order() {
		
	}
}
