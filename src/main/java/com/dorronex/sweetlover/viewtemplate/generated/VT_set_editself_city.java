/*
 * Binds two list views, lv_area and lv_city, plus a nested title template, and keeps each list's
 * intended visibility, adapter and data in fields and in parallel slot arrays (slot 0 for lv_area,
 * slot 1 for lv_city). Outside a transaction each setter applies its change to the view at once.
 * Inside a transaction a setter only records the change, flags the slot and raises dirty, and
 * refreshViews later replays the recorded state on the UI thread. initViews must run before any
 * setter, because the setters and the refresh read the bound views directly.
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

public class VT_set_editself_city  {

	public ListView lv_area;
	private ParcelableListAdapter LvAreaAdapter;
	private ArrayList<? extends Parcelable> LvAreaData;
	public ListView lv_city;
	private ParcelableListAdapter LvCityAdapter;
	private ArrayList<? extends Parcelable> LvCityData;
	public View view_informatic_title;
	public VT_informatic_title informatic_title=new VT_informatic_title();

	private boolean transaction = false;
	/**
	 * Recorded visibility per slot, seeded from the inflated views and compared against the live
	 * view during refresh.
	 */
	private int[] componentsVisibility = new int[2];
	/**
	 * Set to 1 when a slot's adapter or data changes inside a transaction; refresh resets it to 0
	 * once it has applied the change.
	 */
	private int[] componentsDataChanged = new int[2];
	private int[] componentsAble = new int[2];
	private Fragment[] fragments = new Fragment[0];
	/**
	 * Raised by any setter that defers its work; refresh keeps looping while it is set.
	 */
	private volatile boolean dirty;
	private int latestId;
	/**
	 * Looks up both lists and the title container under the given root, and records each list's
	 * starting visibility and enabled state so the first setter call has a value to compare
	 * against.
	 */
	public void initViews(View inflateView1){
		lv_area=(ListView)inflateView1.findViewById(R.id.lv_area);
		componentsVisibility[0]=lv_area.getVisibility();
		componentsAble[0]=lv_area.isEnabled()?1:0;
		lv_city=(ListView)inflateView1.findViewById(R.id.lv_city);
		componentsVisibility[1]=lv_city.getVisibility();
		componentsAble[1]=lv_city.isEnabled()?1:0;
		view_informatic_title=(View)inflateView1.findViewById(R.id.informatic_title);informatic_title.initViews(view_informatic_title);
	}

	/**
	 * Using the decor view as the root searches the whole window for the ids.
	 */
	public void initViews(Activity activity)
	{
		this.initViews(activity.getWindow().getDecorView());
	}

	public void setLvAreaVisible(int visible)
	{
		latestId = R.id.lv_area;
		// A call asking for the visibility the view already shows and already recorded records nothing.
		if(lv_area.getVisibility()!=visible || componentsVisibility[0]!=visible){
			componentsVisibility[0] = visible;
			if(!transaction){ 
				VThelper.setViewVisible(lv_area, visible);	
			}else{
				dirty = true;
			}
		}
	}

	/**
	 * Stores both the adapter and the list it currently holds, so a later refresh sees no data
	 * mismatch unless setLvAreaData replaces that list.
	 */
	public void setLvAreaAdapter(ParcelableListAdapter adapter)
	{
		latestId = R.id.lv_area;
		LvAreaAdapter = adapter;
		LvAreaData = adapter.getData();
		if(!transaction){ 
			VThelper.setAdapterViewData(lv_area, adapter);	
		}else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public boolean isExistLvAreaAdapter(){
		latestId = R.id.lv_area;
		return LvAreaAdapter!=null;
	}

	/**
	 * Reads through the stored adapter, so an adapter must have been set first; a list recorded by
	 * a deferred setLvAreaData is not consulted here.
	 */
	public Object getDataFromLvArea(int index){
		latestId = R.id.lv_area;
		return LvAreaAdapter.getItem(index);
	}

	/**
	 * only invoke this method,you can refresh good
	 * @param dataList
	 */
	public void setLvAreaData(ArrayList<? extends Parcelable> dataList)
	{
		latestId = R.id.lv_area;
		LvAreaData = dataList;
		if(!transaction){ 
			VThelper.setAdapterData(LvAreaAdapter,LvAreaData);	
		}else{
			componentsDataChanged[0] = 1;
			dirty = true;
		}
	}

	public void setLvCityVisible(int visible)
	{
		latestId = R.id.lv_city;
		if(lv_city.getVisibility()!=visible || componentsVisibility[1]!=visible){
			componentsVisibility[1] = visible;
			if(!transaction){ 
				VThelper.setViewVisible(lv_city, visible);	
			}else{
				dirty = true;
			}
		}
	}

	public void setLvCityAdapter(ParcelableListAdapter adapter)
	{
		latestId = R.id.lv_city;
		LvCityAdapter = adapter;
		LvCityData = adapter.getData();
		if(!transaction){ 
			VThelper.setAdapterViewData(lv_city, adapter);	
		}else{
			componentsDataChanged[1] = 1;
			dirty = true;
		}
	}

	public boolean isExistLvCityAdapter(){
		latestId = R.id.lv_city;
		return LvCityAdapter!=null;
	}

	public Object getDataFromLvCity(int index){
		latestId = R.id.lv_city;
		return LvCityAdapter.getItem(index);
	}

	/**
	 * only invoke this method,you can refresh good
	 * @param dataList
	 */
	public void setLvCityData(ArrayList<? extends Parcelable> dataList)
	{
		latestId = R.id.lv_city;
		LvCityData = dataList;
		if(!transaction){ 
			VThelper.setAdapterData(LvCityAdapter,LvCityData);	
		}else{
			componentsDataChanged[1] = 1;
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
	 * Dispatches on the resource id; any id other than the two lists is ignored.
	 */
	public void setViewVisibleById(int visible,int id){
		if(id == R.id.lv_area)
			setLvAreaVisible(visible);		
		else if(id == R.id.lv_city)
			setLvCityVisible(visible);		
	}
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener onCheckedChange,int id){
	}

	public void setAdapterById(ParcelableListAdapter adapter,int id){
		if(id == R.id.lv_area)
			setLvAreaAdapter(adapter);		
		else if(id == R.id.lv_city)
			setLvCityAdapter(adapter);		
	}

	/**
	 * Returns false for an id this template does not own.
	 */
	public boolean isExistAdapterById(int id){
		boolean result = false;
		if(id == R.id.lv_area)
			result = isExistLvAreaAdapter();		
		else if(id == R.id.lv_city)
			result = isExistLvCityAdapter();		
		return result;
	}

	public Object getAdapterDataFromPosById(int pos,int id){
		Object item = null;
		if(id == R.id.lv_area)
			item = getDataFromLvArea(pos);		
		else if(id == R.id.lv_city)
			item = getDataFromLvCity(pos);		
		return item;
	}

	public void setAdapterDataById(ArrayList<? extends Parcelable> dataList,int id){
		if(id == R.id.lv_area)
			setLvAreaData(dataList);		
		else if(id == R.id.lv_city)
			setLvCityData(dataList);		
	}

	public void setViewEnableById(boolean enabled,int viewId)
	{
	}
	public void setRadioGroupSelected(int selectedId,int radioGroupId){
	}

	public void setRadioGroupSelected(View selectedView,int radioGroupId){
	}

	/**
	 * Posts the refresh to the UI thread, so callers may be on any thread; if no deferred setter
	 * raised dirty, the posted refresh does nothing.
	 */
	public void refreshViews(Activity activity){
		activity.runOnUiThread(new Runnable() {
			public void run() {
				refresh(activity);
			}
		});
	}
	private void refresh(Activity activity){
		// dirty is cleared at the start of each pass, not at the end, so a setter that raises it
		// while a pass is running causes one more pass instead of being lost.
		while(dirty){
			dirty = false;
			if(lv_area.getVisibility()!=componentsVisibility[0]){
				lv_area.setVisibility(componentsVisibility[0]);
			}
			if(componentsDataChanged[0] == 1){
				componentsDataChanged[0] = 0;
				// Adapter and data are compared by reference. For example, after
				// setLvAreaData(newList) inside a transaction, getData() still returns the old
				// list, which is not newList, so setData runs and a BaseAdapter is notified.
				if(lv_area.getAdapter()!=LvAreaAdapter){
					lv_area.setAdapter(LvAreaAdapter);
				}
				if(LvAreaAdapter.getData()!=LvAreaData){
			   		LvAreaAdapter.setData(LvAreaData);
			   		if(LvAreaAdapter instanceof BaseAdapter)
			   			((BaseAdapter)LvAreaAdapter).notifyDataSetChanged();
				}
			}
			if(lv_city.getVisibility()!=componentsVisibility[1]){
				lv_city.setVisibility(componentsVisibility[1]);
			}
			if(componentsDataChanged[1] == 1){
				componentsDataChanged[1] = 0;
				if(lv_city.getAdapter()!=LvCityAdapter){
					lv_city.setAdapter(LvCityAdapter);
				}
				if(LvCityAdapter.getData()!=LvCityData){
			   		LvCityAdapter.setData(LvCityData);
			   		if(LvCityAdapter instanceof BaseAdapter)
			   			((BaseAdapter)LvCityAdapter).notifyDataSetChanged();
				}
			}
			// The nested title is asked to refresh on every pass, even when only this template's
			// lists changed.
			informatic_title.refreshViews(activity);
		}
	}

	/**
	 * Passes the mode on to the nested title so both defer or both apply at once; turning it off
	 * does not flush pending changes, which still wait for refreshViews.
	 */
	public void setTransaction(boolean on){
		transaction = on;
		informatic_title.setTransaction(on);
	}
	public boolean getTransaction(){
		return transaction;
	}
	
}
