/*
 * Shows recent visitors in one of two modes chosen by isAllInfo. One mode uses full
 * RelatedFrinedsItem rows that bind themselves; the other uses bare portrait ImageViews that open
 * the visitor's profile and finish the host activity. While isLimitSize is true, the count is
 * capped at 12 rows.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.viewconstruct.RelatedFrinedsItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * 最近到访
 */
public class RecentVisitorsAdapter extends BaseAdapter implements com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter {

	private ArrayList<FriendItem> datas;
	private FragmentActivity mContext;
	private boolean isLimitSize = true;
	private boolean isAllInfo = false;

	public RecentVisitorsAdapter(FragmentActivity context){
		mContext = context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The view class is picked only for fresh rows. Recycled rows keep the class they were
		// created with, so the casts below assume isAllInfo has not changed since those rows were
		// made.
		if(convertView == null){
			if(isAllInfo){
				convertView = new RelatedFrinedsItem(mContext);
			}else{
				convertView = new ImageView(mContext);
			}
		}
		
		//修改Item数据
		final FriendItem item = datas.get(position);
		if(isAllInfo){
			setItemData((RelatedFrinedsItem) convertView, item);
		}else{
			// A rounded default portrait, chosen by gender, is shown while the small-size URL
			// image loads.
			Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(mContext, item.getGender(), PostProcess.POSTEFFECT.ROUNDED);
            ImageManager.setImageDrawableByUrl(mContext, Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, (ImageView) convertView, PostProcess.POSTEFFECT.ROUNDED, false);
            
            convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
		            Intent intent = new Intent(mContext, MyProfileActivity.class);
		    		intent.putExtra("MyProfileActivity.userid", item.getId());
		    		mContext.startActivity(intent);
		    		
					// The host activity is finished right after the profile is started, so back
					// from the profile does not return to this screen.
					mContext.finish();
				}});

		}
        
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}
	@Override
	public int getCount() {
		int count = datas == null ? 0 : datas.size();
		// With 20 visitors and the limit on, only the first 12 are shown. With the limit off, all
		// 20 are shown.
		if(isLimitSize && count>12){
			count = 12;
		}
		
		return count;
	}
	public boolean isLimitSize() {
		return isLimitSize;
	}
	public void setLimitSize(boolean isLimitSize) {
		this.isLimitSize = isLimitSize;
	}
	public boolean isAllInfo() {
		return isAllInfo;
	}
	public void setAllInfo(boolean isAllInfo) {
		this.isAllInfo = isAllInfo;
	}

	@Override
	public ArrayList getData() {
		return datas;
	}
	@Override
	public void setData(ArrayList data) {
		this.datas = data;
	}
	
    /**
     * 向关注view中设置数据
     * @param view
     * @param item
     */
    private void setItemData(RelatedFrinedsItem view, FriendItem item) {
        view.setItemData(item);
    }
}
