package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

/**
 * Holds yun_ying and indicator. Neither has a slot in the state arrays, so the id-based setters do
 * nothing and refresh has nothing to apply.
 */
public class VT_dynamic_activity_item {

	private boolean transaction = false;
	private volatile boolean dirty;
	private int latestId;
	private int[] componentsVisibility;
	private int[] componentsDataChanged;
	private int[] componentsAble;

	//Components
	public android.support.v4.view.ViewPager yun_ying;
	public com.dorronex.sweetlover.view.Indicator indicator;

	//references to the fragments
	private Fragment[] fragments;

	public VT_dynamic_activity_item() {
		// Zero-length arrays because no component is tracked for visibility, text or enabled
		// state.
		componentsVisibility = new int[0];
		componentsDataChanged = new int[0];
		componentsAble = new int[0];
		fragments = new Fragment[0];
	}


	/**
	 * Only looks the views up, with no caches to seed. It must run before either field is used.
	 */
	public void initViews(View activityView) {
		this.yun_ying = (android.support.v4.view.ViewPager) activityView.findViewById(R.id.yun_ying);
		this.indicator = (com.dorronex.sweetlover.view.Indicator) activityView.findViewById(R.id.indicator);
	}
	public void initViews(Activity activity) {
		View activityView = activity.getWindow().getDecorView();
		initViews(activityView);
	}

	
	//set text method by view id
	public void setTextViewById(String txt, int id) {
		
	}
	
//set OnClickListener method by view id
public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id) {
	
}

//set OnTouchListener method by view id
public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id) {
	
}

	//set visibility method by view id
	public void setViewVisibleById(int visibility, int id) {
		
	}
	
//set enable method by view id
public void setViewEnableById(boolean enable, int id) {
	
}
	
//set OnCheckedChangeListener method by view id
public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id) {
	
}

//set adapter methods
	
//check whether the adapter exists by view id
public boolean isExistAdapterById(int id) {
	return false;
}
	
//set data into adapter by view id
 public void setAdapterDataById(ArrayList<? extends Parcelable> datas, int id) {
	
}

//get data from adapter by position and view id
public Object getAdapterDataFromPosById(int position, int id) {
	return null;
}

//set adapter by view id
public void setAdapterById(ParcelableListAdapter adapter, int id) {
	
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
		
		// Only clears the flag, and nothing in this class ever sets it.
		while(dirty){
			dirty = false;

		}
	}


	//set radio group and radio button methods
public void setRadioGroupSelected(int id, int group) {
	
}

public void setRadioGroupSelected(View v, int group) {
	
}
	
	/**
	 * Toggling this has no effect on any view, since no setter here consults it.
	 */
	public void setTransaction(boolean trans) {
		transaction = trans;
	}
	
	public boolean getTransaction() {
		return transaction;
	}	

}
