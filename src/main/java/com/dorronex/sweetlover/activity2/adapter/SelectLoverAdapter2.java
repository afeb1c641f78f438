/*
 * Shows friends two per row. setData stores the list, convertTwoIcons pairs consecutive friends
 * into TwoIcon rows held in actualData, and for a genuine user with non-empty operation data one
 * market-ad row is inserted at index 5. getView binds both halves of a row through a holder kept
 * in the view tag. A tap on the left picture, and on the right one when the owner is not a
 * provider, opens MyProfileActivity with that friend's id. Counts and positions refer to
 * actualData, while getData returns the original friend list.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicActivityItem;
import com.dorronex.sweetlover.activity2.viewconstruct.LoverInfoItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.OperationUtils;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_first_page_huge;

import java.util.ArrayList;
import java.util.List;

public class SelectLoverAdapter2 extends BaseAdapter implements ParcelableListAdapter<FriendItem> {
	private Context mContext;
	/**
	 * The list exactly as given to setData; the rows actually shown come from actualData.
	 */
	private ArrayList<FriendItem> data;
	private ArrayList<TwoIcon> actualData;
	private boolean expandable;
	private LoadMore loader;
	public final static int TYPE_NORMAL = 0;
	public final static int TYPE_MARKET_AD = 1;
	public final static int TYPE_LOADING_MORE = 2;
	private static class ADPlaceHolder  {};
	/**
	 * One list row. A normal row always has left set, and it has right set unless the friend count
	 * is odd and it is the last row; an ad row has only holder set.
	 */
	private static class TwoIcon{
		private int type;
		private FriendItem left;
		private FriendItem right;
		private ADPlaceHolder holder;
	}
	public SelectLoverAdapter2(Context context, LoadMore loader) {
		super();
		mContext = context;
		this.loader = loader;
	}


	@Override
	public int getCount() {
		// Counts rows, not friends: 13 friends give 7 rows, 8 with the ad row, and 9 when
		// expandable.
		int i = (actualData == null ? 0 : actualData.size());
		if (expandable)
			return i + 1;
		return i;
	}

	@Override
	public Object getItem(int position) {
		return actualData != null && actualData.size() > position ? actualData.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch(this.getItemViewType(position)){
		case TYPE_NORMAL:
			if (convertView == null || !(convertView instanceof LoverInfoItem)) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_first_page_huge, parent, false);
				VT_item_first_page_huge vt = new VT_item_first_page_huge();
				vt.initViews(convertView);
                // The holder is stored in the tag and read back below for both new and reused
                // views.
                convertView.setTag(vt);
			}
			VT_item_first_page_huge vt = (VT_item_first_page_huge)convertView.getTag();
			final TwoIcon ti = (TwoIcon) getItem(position);
			vt.left_pic.url(ti.left.getPortraitUrl()).load();
			// A missing profession or distance falls back to fixed placeholder text, and the two
			// parts are joined by three spaces.
			vt.left_feat2.setText((CommonUtils.isEmpty(ti.left.getProfession())?"学生":ti.left.getProfession()) + "   " + (CommonUtils.isEmpty(ti.left.getDist())?"0.8km":ti.left.getDist()));
			vt.left_name.setText(ti.left.getName());
			// The age text is cleared when absent, because a reused view may still show the
			// previous friend's age.
			if(ti.left.getAge()!=null){
				vt.left_age.setText("女 "+ti.left.getAge());
			}else{
				vt.left_age.setText("");
			}
			// The listener captures ti, so a tap opens the profile of the friend bound at that
			// moment; binding again replaces the listener.
			vt.left_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
			        Intent intent = new Intent(mContext, MyProfileActivity.class);
			        intent.putExtra("MyProfileActivity.userid", ti.left.getId());
			        mContext.startActivity(intent);
				}
			});
			if(ti.right!=null){
				vt.right_block.setVisibility(View.VISIBLE);
				vt.right_pic.url(ti.right.getPortraitUrl()).load();
				vt.right_feat2.setText((CommonUtils.isEmpty(ti.right.getProfession())?"学生":ti.right.getProfession()) + "   " + (CommonUtils.isEmpty(ti.right.getDist())?"0.8km":ti.right.getDist()));
				vt.right_name.setText(ti.right.getName());
				if(ti.right.getAge()!=null){
					vt.right_age.setText("女 "+ti.right.getAge());
				}else{
					vt.right_age.setText("");
				}
				// The right picture gets a tap listener only when the owner's provider flag is not
				// 1.
				if(CommonUtils.getOwnerInfo().getIsProvider()!=1){
					vt.right_pic.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
					        Intent intent = new Intent(mContext, MyProfileActivity.class);
					        intent.putExtra("MyProfileActivity.userid", ti.right.getId());
					        mContext.startActivity(intent);
						}
					});
				}
			}else{
				// INVISIBLE rather than GONE keeps the space of the empty right half.
				vt.right_block.setVisibility(View.INVISIBLE);
			}
			break;
		case TYPE_MARKET_AD:
			if (convertView == null || !(convertView instanceof DynamicActivityItem)) {
				convertView = new DynamicActivityItem(mContext);
			}
			// Operation data is fetched again on every bind, so a reused ad view shows current
			// data.
			List<MarketActionItem> ps = OperationUtils.getOpdatas(MarketActionItem.TYPE_OPERATION_MIDDELOFLIST);
			((DynamicActivityItem)convertView).setOpertionData(ps);
			break;
		case TYPE_LOADING_MORE:
			if (convertView == null || !(convertView instanceof TextView)) {
				convertView = new TextView(mContext);
				((TextView)convertView).setGravity(Gravity.CENTER);
				((TextView)convertView).setText(R.string.loading_for_wait);
			}
			// A load is requested on every bind of this row, but only while there is at least one
			// row.
			if (loader != null && actualData != null && actualData.size() > 0){
				loader.onLoadingMore();
			}
			break;
		}
		
		return convertView;
	}
	@Override
	public int getItemViewType(int position) {
		int i = TYPE_NORMAL;
		int c = (actualData == null ? 0 : actualData.size());
        // The slot right after the last row is the loading row; every other position takes the
        // type stored in its TwoIcon.
        if(c == position && expandable){
        	i = TYPE_LOADING_MORE;
        }
        else
		{
        	TwoIcon ti = (TwoIcon) getItem(position);
        	i = ti.type;
        }
		return i;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public ArrayList<FriendItem> getData() {
		return data;
	}

	@Override
	public void setData(ArrayList<FriendItem> datas) {
		this.data = datas;
		// Rebuilds actualData from scratch, so an ad row from an earlier call does not carry over;
		// a null list fails here.
		convertTwoIcons(datas);
		ArrayList<MarketActionItem> opdata = null;
		if(CommonUtils.isGenuineUser()){
			opdata = OperationUtils.getOpdatas(MarketActionItem.TYPE_OPERATION_MIDDELOFLIST);
			if(opdata!=null && !opdata.isEmpty()){
				// The ad goes at row 5, after the first ten friends, and only when there are more
				// than five rows, which takes at least 11 friends.
				int t = 5;
				if(actualData.size()>t){
					TwoIcon adholder = new TwoIcon();
					adholder.holder = new ADPlaceHolder();
					adholder.type = TYPE_MARKET_AD;
					actualData.add(t,adholder);
				}
			}
		}
	}

	// Pairs consecutive friends into rows of two
	private void convertTwoIcons(ArrayList<FriendItem> data) {
		TwoIcon ti = null;
		actualData = new ArrayList<SelectLoverAdapter2.TwoIcon>();
		for(FriendItem f : data){
			// With friends A, B, C this gives rows (A, B) and (C, none); ti is reset after right
			// is filled, so the next friend starts a new row.
			if(ti == null){
				ti = new TwoIcon();
				ti.type = TYPE_NORMAL;
				ti.left = f;
				actualData.add(ti);
			}else{
				ti.right = f;
				ti = null;
			}
		}
	}
	/**
	 * Invoked from getView whenever the loading row is bound while rows exist.
	 */
	public interface LoadMore {
		public void onLoadingMore();
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

}
