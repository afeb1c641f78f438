/*
 * Holds the views of a screen made of one list plus an embedded title template. Callers can change
 * the list's visibility, adapter and data either at once or deferred. Outside a transaction each
 * setter applies its change immediately through VThelper. Inside one, it only records the wanted
 * state in the per-component arrays and raises the dirty flag. refreshViews then posts refresh to
 * the UI thread, which copies the recorded state onto the list. initViews must run before any
 * setter, since the setters read the view field, and setTransaction and refreshViews are passed on
 * to the title template.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class VT_act_dating_anonymous_chat {

public ListView dating_anonymous_chat_lv;

//----------------------------------------------------------------------------------------
public View view_informatic_title;
public VT_informatic_title informatic_title = new VT_informatic_title();
private int latestId;
//---------------------------------------------------------------------
private boolean transaction = false;//where to delay the view status, set to true only in the accesory thread
	private volatile boolean dirty;
	/**
	 * Slot 0 of each array belongs to the list. componentsVisibility holds its wanted visibility,
	 * and componentsDataChanged is 1 while an adapter or data change waits for refresh.
	 */
	private int[] componentsVisibility = new int[1];
	private int[] componentsDataChanged = new int[1];
	private int[] componentsAble = new int[1];
//----------------------------------------------------------------------------------------
private ParcelableListAdapter DatingAnonymousChatLvAdapter;
private ArrayList<? extends Parcelable> DatingAnonymousChatLvData;
//----------------------------------------------------------------------------------------
@SuppressWarnings("unchecked")
private Fragment[] fragments = new Fragment[0];//dummy
//----------------------------------------------------------------------------------------

/** fill this views when instance is first created **/
public void initViews(View contentView) {
	dating_anonymous_chat_lv = (ListView) contentView.findViewById(R.id.dating_anonymous_chat_lv);
	// Seeds the wanted visibility with what the layout shows, so a refresh before any visibility
	// call leaves the list as it is.
	componentsVisibility[0] = dating_anonymous_chat_lv.getVisibility();
	componentsAble[0] = (dating_anonymous_chat_lv.isEnabled()?1:0);
	
	//composites:
	view_informatic_title = contentView.findViewById(R.id.informatic_title);
	informatic_title.initViews(view_informatic_title);
}
/** fill this views when instance is first created **/
public void initViews(Activity activity) {
	initViews(activity.getWindow().getDecorView());
}

	public void setDatingAnonymousChatLvVisible(int value){
		latestId = R.id.dating_anonymous_chat_lv;
		// Compares with the view's current visibility, so a value equal to what is shown is
		// ignored even inside a transaction.
		if (dating_anonymous_chat_lv.getVisibility()!=value){
			componentsVisibility[0] = value;
			if (!transaction)
				VThelper.setViewVisible(dating_anonymous_chat_lv, value);
			else dirty = true;
		}
	}
	//Warning!! setDatingAnonymousChatLvAdapter and setDatingAnonymousChatLvData
	//individually, cannot set adapter as null then set a new adapter then set data. 
	public void setDatingAnonymousChatLvAdapter(ParcelableListAdapter adapter){
		latestId = R.id.dating_anonymous_chat_lv;
		DatingAnonymousChatLvAdapter = adapter;
		// The adapter must be non-null, since its list is read here. That list becomes the data
		// that refresh compares against.
		DatingAnonymousChatLvData = adapter.getData();
		if (!transaction) VThelper.setAdapterViewData(dating_anonymous_chat_lv, adapter);
		else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}	
	}
	public boolean isExistDatingAnonymousChatLvAdapter(){
		latestId = R.id.dating_anonymous_chat_lv;
		return DatingAnonymousChatLvAdapter!=null;
	}
	public Object getDataFromDatingAnonymousChatLv(int position){
		latestId = R.id.dating_anonymous_chat_lv;
		// Needs an adapter set first because the field starts null; check
		// isExistDatingAnonymousChatLvAdapter before calling.
		return DatingAnonymousChatLvAdapter.getItem(position);
	}
	public void setDatingAnonymousChatLvData(ArrayList<? extends Parcelable> datas){
		latestId = R.id.dating_anonymous_chat_lv;
		DatingAnonymousChatLvData = datas;
		if (!transaction) {
			// Hands the new list to the stored adapter, so the adapter should be set before the
			// data.
			VThelper.setAdapterData(DatingAnonymousChatLvAdapter,DatingAnonymousChatLvData);
		} else {
			componentsDataChanged[0] = 1;
			dirty = true;
		}	
	}

	public void setTextViewById(String value, int viewId){
		// Switches with no cases ignore every id, because this screen has no view of that kind.
		switch(viewId){
		}
	}
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int viewId){
		switch(viewId){
		}
	}
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int viewId){
		switch(viewId){
		}
	}
	public void setViewVisibleById(int value, int viewId){
		switch(viewId){
		case R.id.dating_anonymous_chat_lv:
			setDatingAnonymousChatLvVisible(value);
			break;
		}
	}
	public void setOnCheckStateChangeListenerById(
			RadioGroup.OnCheckedChangeListener listener, int viewId){
		switch(viewId){
		}
	}
	public void setAdapterById(ParcelableListAdapter adapter, int viewId){
		switch(viewId){
		case R.id.dating_anonymous_chat_lv:
			setDatingAnonymousChatLvAdapter(adapter);
			break;
		}
	}
	/**
	 * Any id other than the list returns false; getAdapterDataFromPosById likewise returns null
	 * for unknown ids.
	 */
	public boolean isExistAdapterById(int viewId){
		switch(viewId){
		case R.id.dating_anonymous_chat_lv:
			return isExistDatingAnonymousChatLvAdapter();
		}
		return false;
	}
	public Object getAdapterDataFromPosById(int position, int viewId){
		switch(viewId){
		case R.id.dating_anonymous_chat_lv:
			return getDataFromDatingAnonymousChatLv(position);
		}
		return null;
	}
	@SuppressWarnings("unchecked")
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int viewId){
		switch(viewId){
		case R.id.dating_anonymous_chat_lv:
			setDatingAnonymousChatLvData(data);
			break;
		}
	}
	public void setViewEnableById(boolean enable, int viewId){
		switch(viewId){
		}
	}
	public void setRadioGroupSelected(int checkId, int viewId){
		switch(viewId){
		}
	}
	public void setRadioGroupSelected(View v, int viewId){
		switch(viewId){
		}
	}

/** refresh Views, can be called on any thread, the call is redirected to UI thread **/
public void refreshViews(final Activity activity){
	activity.runOnUiThread(new Runnable(){
		@Override
		public void run() {
			refresh(activity);
		}
	});
}
/** All UI operations must be performed on UI thread **/
private void refresh(Activity activity){
	// dirty is cleared before the pass. A setter on another thread that marks it again during the
	// pass causes one more pass instead of being lost.
	while (dirty) {
		dirty = false;//will be set back to true if it is dirty recursively
		if (dating_anonymous_chat_lv.getVisibility() != componentsVisibility[0])
			dating_anonymous_chat_lv.setVisibility(componentsVisibility[0]);
		if (componentsDataChanged[0] == 1){
			// Rebinds only if the view shows a different adapter. Then it pushes the stored list
			// into the adapter unless the adapter already holds that same list object, and
			// BaseAdapter subclasses are told to redraw.
			if (dating_anonymous_chat_lv.getAdapter()!=DatingAnonymousChatLvAdapter)
				dating_anonymous_chat_lv.setAdapter(DatingAnonymousChatLvAdapter);
			if (DatingAnonymousChatLvAdapter.getData()!=DatingAnonymousChatLvData){
				DatingAnonymousChatLvAdapter.setData(DatingAnonymousChatLvData);
				if (DatingAnonymousChatLvAdapter instanceof BaseAdapter){
					((BaseAdapter)DatingAnonymousChatLvAdapter).notifyDataSetChanged();
				}
			}
			// Clearing the flag keeps the next pass from reapplying the same adapter and data.
			componentsDataChanged[0] = 0;
		}

		// Runs on every pass so the title template refreshes alongside the list.
		informatic_title.refreshViews(activity);
	}
}

/**
 * Notice!!! Carefully set transaction to be true only in accessory thread, never in main
 * thread, or the intended views delay update might fail. 
 * */
public void setTransaction(boolean transaction){
	// The same mode goes to the title template, so both defer changes or both apply them at once.
	this.transaction = transaction;
	
	
	informatic_title.setTransaction(transaction);
	
}

public boolean getTransaction(){
	return transaction;
}

	}
