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

/**
 * 
 * This viewTemplate file generate from layout file: act_related_friends.xml
 */
@SuppressWarnings("unused")
public class VT_act_related_friends {

	/* Views */
	/**
	 * type:ListView
	 */
	public ListView related_friends_lv;
	
	// Const Views
	/**
	 * type:View included layout:informatic_title.xml
	 */
	public View view_informatic_title;


	/* Adapters */
	private ParcelableListAdapter RelatedFriendsLvAdapter;
	/**
	 * Data last handed to this list. refresh pushes it into the adapter only when it is a
	 * different list object.
	 */
	private ArrayList<? extends Parcelable> RelatedFriendsLvData;
	
	/**
	 * While true, setters queue values and set dirty; nothing reaches the views until refreshViews
	 * runs. Turning it off does not apply pending values.
	 */
	private boolean transaction = false;
	/**
	 * Single slot 0 for related_friends_lv. A 1 in componentsDataChanged marks a pending adapter
	 * or data change.
	 */
	private int[] componentsVisibility = new int[1];
	private int[] componentsDataChanged = new int[1];
	private int[] componentsAble = new int[1];
	/**
	 * Volatile so a flag set on another thread is seen by the refresh loop.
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
		// ListView related_friends_lv
		this.related_friends_lv = (ListView)root.findViewById(R.id.related_friends_lv);
		// Every id looked up here must exist under root, or the call on the null result throws.
		this.componentsVisibility[0] = this.related_friends_lv.getVisibility();
		this.componentsAble[0] = this.related_friends_lv.isEnabled()?1:0;
		
		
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
		// The activity's content view must already be set.
		this.initViews(activity.getWindow().getDecorView());
	}
	

	
	/* generate for ListView */
	
	
	/**
	 * set visible property for view related_friends_lv.
	 * @param visibility
	 */
	public void setRelatedFriendsLvVisible(int visibility) {
		latestId = R.id.related_friends_lv;
		// Compared with both the value queued in a transaction and the live view.
		if (this.componentsVisibility[0] != visibility || this.related_friends_lv.getVisibility() != visibility){
			this.componentsVisibility[0] = visibility;
			if(!this.transaction)
				VThelper.setViewVisible(this.related_friends_lv, visibility);	
			else
				this.dirty = true;
		}
	}
	
	
	/**
	 * set the given adapter to related_friends_lv
	 * @param adapter
	 */
	public void setRelatedFriendsLvAdapter(ParcelableListAdapter adapter) {
		latestId = R.id.related_friends_lv;
		this.RelatedFriendsLvAdapter = adapter;
		// The adapter must be non-null. Its current list is cached, so refresh sees no data change
		// unless other data is set later.
		this.RelatedFriendsLvData = adapter.getData();
		if(!this.transaction) 
			VThelper.setAdapterViewData(this.related_friends_lv, adapter);
		else {
			this.componentsDataChanged[0] = 1;
			this.dirty = true;
		}
	}
	
	/**
	 * check whether related_friends_lv's adapter exist.
	 */
	public boolean isExistRelatedFriendsLvAdapter() {
		latestId = R.id.related_friends_lv;
		return RelatedFriendsLvAdapter != null;
	}
	
	/**
	 * get related_friends_lv's data from the adapter given the position
	 * @param pos
	 */
	public Object getDataFromRelatedFriendsLv(int pos) {
		latestId = R.id.related_friends_lv;
		// Needs an adapter set first; pos goes to the adapter unchanged.
		return RelatedFriendsLvAdapter.getItem(pos);
	}
	
	/**
	 * set the given data to related_friends_lv's internal data.
	 * @param data
	 */
	public void setRelatedFriendsLvData(ArrayList<? extends Parcelable> data) {
		latestId = R.id.related_friends_lv;
		// An adapter must already be set, both for the direct path and for the later refresh.
		this.RelatedFriendsLvData = data;
		if(!this.transaction) 
			VThelper.setAdapterData(this.RelatedFriendsLvAdapter, this.RelatedFriendsLvData);
		else {
			this.componentsDataChanged[0] = 1;
			this.dirty = true;
		}
	}
	
	
	/* generay for setProperty by viewId */
	public void setTextViewById(String txt, int id){
		switch(id) {
		default:
			break;
		}
		
	}

	/**
	 * No clickable layouts here, so every id is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
		switch(id) {
		default:
			break;
		}
		
	}
	
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
		switch(id) {
		default:
			break;
		}
		
	}
	
	public void setViewVisibleById(int visibility, int id){
		switch(id) {
		case R.id.related_friends_lv:
			setRelatedFriendsLvVisible(visibility);			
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
		case R.id.related_friends_lv:
			setRelatedFriendsLvAdapter(adapter);
			break;
		default:
			break;
		}
	}

	public boolean isExistAdapterById(int id) {
		switch(id) {
		case R.id.related_friends_lv:
			return isExistRelatedFriendsLvAdapter();
		default:
			return false;
		}
	}
	
	public Object getAdapterDataFromPosById(int pos, int id) {
		switch(id) {
		case R.id.related_friends_lv:
			return getDataFromRelatedFriendsLv(pos);
		default:
			return null;
		}
	}
	
	public void setAdapterDataById(ArrayList<? 
			extends Parcelable> pData, int id) {
		switch(id) {
		case R.id.related_friends_lv:
			setRelatedFriendsLvData(pData);
			break;
		default:
			break;
		}
	}
	
	public void setViewEnableById(boolean enable, int id) {
		switch(id) {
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
	 * Also switches the included title template.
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
		// Runs at once on the UI thread, otherwise posts there.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	
	private void refresh(Activity activity) {
		// Clearing dirty first lets a setter that marks it during the pass trigger another pass.
		// The included title is refreshed once after the loop, even when dirty is false.
		while(dirty) {
			dirty = false;
			if (this.related_friends_lv.getVisibility() != this.componentsVisibility[0])
				this.related_friends_lv.setVisibility(this.componentsVisibility[0]);
		
			if (this.componentsDataChanged[0] == 1) {
				if (this.related_friends_lv.getAdapter() != this.RelatedFriendsLvAdapter)
					this.related_friends_lv.setAdapter(this.RelatedFriendsLvAdapter);
				// Identity, not equality: refilling the same list object does not reach the
				// adapter. Only BaseAdapter subclasses are notified.
				if(this.RelatedFriendsLvAdapter.getData()!= this.RelatedFriendsLvData) {
					this.RelatedFriendsLvAdapter.setData(this.RelatedFriendsLvData);
					if(this.RelatedFriendsLvAdapter instanceof BaseAdapter){
						((BaseAdapter)this.RelatedFriendsLvAdapter).notifyDataSetChanged();
					}
				}
				this.componentsDataChanged[0] = 0;
			}
		}

		// refresh included views
		this.informatic_title.refreshViews(activity);
	
	}

	
	/**
	 * constructor, if necessary do some init jobs.
	 */
	public VT_act_related_friends() {
		
	}
}
