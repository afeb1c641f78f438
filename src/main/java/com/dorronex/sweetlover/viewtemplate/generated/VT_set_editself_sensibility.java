/*
 * Binds one list view, lv_sensibility, and a nested title template, and keeps the list's intended
 * visibility, adapter and data in fields and in slot 0 of the state arrays. Outside a transaction
 * each setter applies its change at once. Inside a transaction it only records the change and
 * raises dirty, and refreshViews later applies the recorded state on the UI thread. initViews has
 * to run first, because the setters read the bound list directly.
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

public class VT_set_editself_sensibility  {

	public ListView lv_sensibility;
	private ParcelableListAdapter LvSensibilityAdapter;
	private ArrayList<? extends Parcelable> LvSensibilityData;
	public View view_informatic_title;
	public VT_informatic_title informatic_title=new VT_informatic_title();

	private boolean transaction = false;
	private int[] componentsVisibility = new int[1];
	private int[] componentsDataChanged = new int[1];
	private int[] componentsAble = new int[1];
	private Fragment[] fragments = new Fragment[0];
	private volatile boolean dirty;
	private int latestId;
	/**
	 * Records the list's starting visibility and enabled state, so the first setter call compares
	 * against real values, and binds the nested title under the same root.
	 */
	public void initViews(View inflateView1){
		lv_sensibility=(ListView)inflateView1.findViewById(R.id.lv_sensibility);
		componentsVisibility[0]=lv_sensibility.getVisibility();
		componentsAble[0]=lv_sensibility.isEnabled()?1:0;
		view_informatic_title=(View)inflateView1.findViewById(R.id.informatic_title);informatic_title.initViews(view_informatic_title);
	}

	public void initViews(Activity activity)
	{
		this.initViews(activity.getWindow().getDecorView());
	}

	public void setLvSensibilityVisible(int visible)
	{
		latestId = R.id.lv_sensibility;
		// A call matching both what the view currently shows and the pending state records nothing.
		if(lv_sensibility.getVisibility()!=visible || componentsVisibility[0]!=visible){
			componentsVisibility[0] = visible;
			if(!transaction){ 
				VThelper.setViewVisible(lv_sensibility, visible);	
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Keeps the adapter together with the list it currently holds, so refresh only pushes data
	 * when setLvSensibilityData later supplies a different list.
	 */
	public void setLvSensibilityAdapter(ParcelableListAdapter adapter)
	{
		latestId = R.id.lv_sensibility;
		LvSensibilityAdapter = adapter;
		LvSensibilityData = adapter.getData();
		if(!transaction){ 
			VThelper.setAdapterViewData(lv_sensibility, adapter);	
		}else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public boolean isExistLvSensibilityAdapter(){
		latestId = R.id.lv_sensibility;
		return LvSensibilityAdapter!=null;
	}

	/**
	 * Goes through the stored adapter, so an adapter must already be set; a list recorded during a
	 * transaction is not visible here until refresh hands it to the adapter.
	 */
	public Object getDataFromLvSensibility(int index){
		latestId = R.id.lv_sensibility;
		return LvSensibilityAdapter.getItem(index);
	}

	/**
	 * only invoke this method,you can refresh good
	 * @param dataList
	 */
	public void setLvSensibilityData(ArrayList<? extends Parcelable> dataList)
	{
		latestId = R.id.lv_sensibility;
		LvSensibilityData = dataList;
		if(!transaction){ 
			VThelper.setAdapterData(LvSensibilityAdapter,LvSensibilityData);	
		}else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public void setTextViewById(String txt,int id){
	}
	public void setLayoutOnClickListenerViewById(View.OnClickListener onClickListener,int id){
	}
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener onTouchListener,int id){
	}
	/**
	 * Only the list's own id is acted on; any other id is ignored without error.
	 */
	public void setViewVisibleById(int visible,int id){
		if(id == R.id.lv_sensibility)
			setLvSensibilityVisible(visible);		
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChange,int id){
	}

	public void setAdapterById(ParcelableListAdapter adapter,int id){
		if(id == R.id.lv_sensibility)
			setLvSensibilityAdapter(adapter);		
	}

	public boolean isExistAdapterById(int id){
		boolean result = false;
		if(id == R.id.lv_sensibility)
			result = isExistLvSensibilityAdapter();		
		return result;
	}

	/**
	 * Returns null for an unknown id, so a null result cannot tell an unknown id apart from a null
	 * item.
	 */
	public Object getAdapterDataFromPosById(int pos,int id){
		Object item = null;
		if(id == R.id.lv_sensibility)
			item = getDataFromLvSensibility(pos);		
		return item;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> dataList,int id){
		if(id == R.id.lv_sensibility)
			setLvSensibilityData(dataList);		
	}

	public void setViewEnableById(boolean enabled,int viewId)
	{
	}
	public void setRadioGroupSelected(int selectedId,int radioGroupId){
	}

	public void setRadioGroupSelected(View selectedView,int radioGroupId){
	}

	/**
	 * Posts the refresh to the UI thread; if no deferred setter raised dirty, the posted refresh
	 * does nothing.
	 */
	public void refreshViews(Activity activity){
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}
	private void refresh(Activity activity){
		// Because dirty is cleared before the pass, a setter that raises it while the pass runs
		// causes the loop to run again.
		while(dirty){
			dirty = false;
			if(lv_sensibility.getVisibility()!=componentsVisibility[0]){
				lv_sensibility.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1){
				if(lv_sensibility.getAdapter()!=LvSensibilityAdapter){
					lv_sensibility.setAdapter(LvSensibilityAdapter);
				}
				// This compares references, not contents. A deferred setLvSensibilityData(newList)
				// leaves the adapter holding the old list, so this test is true, setData runs, and
				// a BaseAdapter is notified to redraw.
				if(LvSensibilityAdapter.getData()!=LvSensibilityData){
			   		LvSensibilityAdapter.setData(LvSensibilityData);
			   		if(LvSensibilityAdapter instanceof BaseAdapter)
			   			((BaseAdapter)LvSensibilityAdapter).notifyDataSetChanged();
				}
				componentsDataChanged[0] = 0;
			}
			informatic_title.refreshViews(activity);
		}
	}

	/**
	 * Passes the mode on to the nested title; switching it off does not apply pending changes,
	 * which still need refreshViews.
	 */
	public void setTransaction(boolean on){
		transaction = on;
		informatic_title.setTransaction(on);
	}
	public boolean getTransaction(){
		return transaction;
	}
	
}
