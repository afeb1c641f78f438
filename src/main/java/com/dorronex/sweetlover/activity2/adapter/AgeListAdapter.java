/*
 * Shows a selectable list of CityItem rows, each with its name and a tick image that is visible
 * only while that item's isSelect flag is set. Selection lives in the items themselves: showSelect
 * rewrites every flag by name and refreshes the list, and the two lookup methods scan for the
 * first flagged item. The list must be supplied through the two-argument constructor or setList
 * before the lookups, showSelect or addItem are used, because only getCount and getItem guard
 * against null.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.area.CityItem;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class AgeListAdapter extends BaseAdapter {
	
	private Context mContext;
	
	private List<CityItem> list;
	
	
	public void setList(ArrayList<CityItem> list) {
		this.list = list;
	}

	
	public List<CityItem> getList() {
		return list;
	}

	public AgeListAdapter(Context mContext){
		this.mContext = mContext;
	}

	public AgeListAdapter(Context mContext, List<CityItem> list) {
		this.list = list;
		this.mContext = mContext;
	}
	
	/**
	 * Returns the first item flagged as selected, or null when none is; if several are flagged,
	 * the later ones are ignored.
	 */
	public CityItem getSelectCityItem(){
		CityItem selectCity = null;
		for(int i = 0; i < list.size(); i++){
			CityItem cityItem = list.get(i);
			if(cityItem.isSelect){
				selectCity = cityItem;
				break;
			}
		}
		return selectCity;
	}
	
	/**
	 * Runs the same scan as getSelectCityItem but returns the index, with -1 meaning nothing is
	 * selected; for example, flags false, true, true give 1.
	 */
	public int getSelectImgShow(){
		int selectNum = -1;
		for(int i = 0; i < list.size(); i++){
			CityItem cityItem = list.get(i);
			if(cityItem.isSelect){
				selectNum = i;
				break;
			}
		}
		return selectNum;
	}
	
	
	/**
	 * Marks every item whose name equals cityName and clears all the others, so a name that
	 * matches nothing leaves no selection at all.
	 */
	public void showSelect(String cityName){
		for(int i = 0; i < list.size(); i++){
			CityItem cityItem = list.get(i);
			if(cityItem.cityName.equals(cityName)){
				cityItem.isSelect = true;
			}else{
				cityItem.isSelect = false;
			}
		}
		this.notifyDataSetChanged();
	}
	
	public void addItem(CityItem item){
		list.add(item);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public CityItem getItem(int pos) {
		return list == null ? null : list.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		
		ViewHolder holder = null;
		// A recycled row carries its ViewHolder in its tag, so findViewById runs only when a row
		// is first inflated.
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.age_item, null);
			holder = new ViewHolder();
			holder.tvAge = (TextView) convertView.findViewById(R.id.tv_age);
			holder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		if(list != null && list.size() > 0){
			CityItem cityItem = list.get(position);
			holder.tvAge.setText(cityItem.cityName);
			
			Log.d("TMP", "position:"+position);
			
			if(cityItem.isSelect){
				holder.ivSelect.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps the tick's space, so the row's layout is the
				// same whether or not it is selected.
				holder.ivSelect.setVisibility(View.INVISIBLE);
			}
		}
		
		return convertView;
	}
	
	class ViewHolder{
		TextView tvAge;
		ImageView ivSelect;
	}

}
