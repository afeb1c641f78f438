/*
 * Lists the levels of one named honor. Each row shows the level's icon, a title built from the
 * name given to setName plus the item's level, and the item's description. Rows at positions below
 * the lit level use the lit picture, and the rest use the unlit one.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.Honor;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_single_honor_item;

import java.util.ArrayList;
import java.util.List;

public class SingleHonorListAdapter extends BaseAdapter implements ParcelableListAdapter{
	private List<Honor> datas;
	private Context ctx;
	private String name;
	private int level;
	public SingleHonorListAdapter(Context ctx){
		super();
		this.ctx = ctx;
	}
	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Requires setData to have supplied a list first.
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Honor item = datas.get(position);
		// Only null is checked, because every row uses the same layout.
		if(convertView == null){
			convertView = View.inflate(ctx, R.layout.single_honor_item, null);
			VT_single_honor_item vt = new VT_single_honor_item();
			vt.initViews(convertView);
			convertView.setTag(vt);
		}
		VT_single_honor_item vt = (VT_single_honor_item)convertView.getTag();

		if(level==0){  // level为0表示没有点亮任何勋章,所有的勋章都要显示灰色的
			vt.honor_ic.setImageURI(item.noUrl);
		} else {
			// Positions are zero-based, so with level 3, rows 0 to 2 show the lit picture and rows
			// from 3 on show the unlit one.
			if(level-1>=position){
				vt.honor_ic.setImageURI(item.pic_url);
			}else{
				vt.honor_ic.setImageURI(item.noUrl);
			}
		}
		// Call setName before the list draws; until then name is null, and the title reads "null"
		// followed by the level.
		vt.setHonorTitleTvTxt(name+" "+item.level);
		vt.setHonorDescTxt(item.description);
		
		return convertView;
	}
	@Override
	public ArrayList getData() {
		return (ArrayList) datas;
	}
	@Override
	public void setData(ArrayList data) {
		this.datas = data;
	}
	public void setName(String name, int level) {
		this.name = name;
		this.level = level;
	}

}
