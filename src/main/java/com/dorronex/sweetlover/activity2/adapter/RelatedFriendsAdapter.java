/*
 * Lists related friends as RelatedFrinedsItem rows. When expandable is on, it appends one loading
 * row that asks for the next page. getItemViewType marks the position equal to the data size as
 * that loading row, and binding it calls LoadMore.onLoadingMore with position + 1.
 * getViewTypeCount follows the same flag.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.RelatedFrinedsItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class RelatedFriendsAdapter extends BaseAdapter implements com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter {
	private static final int TYPE_NORMAL = 0;
	private static final int TYPE_LOADING_MORE = 1;
	
	private ArrayList<FriendItem> datas;
	private Context ctx;
	private LoadMore loader;
	private boolean expandable;

	public interface LoadMore {
		void onLoadingMore(int pageCount);
	}

	public RelatedFriendsAdapter(Context context, LoadMore loader){
		ctx = context;
		this.loader = loader;
	}
	@Override
	public int getCount() {
		int count = datas == null ? 0 : datas.size();
		return expandable ? count + 1 : count;
	}
	@Override
	public Object getItem(int position) {
		return datas != null && datas.size() > position ? datas.get(position) : null;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch (getItemViewType(position)){
			case TYPE_NORMAL:
				// The instanceof check stops a recycled loading TextView from being reused as a
				// friend row, and the same applies the other way round below.
				if (convertView == null || !(convertView instanceof RelatedFrinedsItem)){
					convertView = new RelatedFrinedsItem(ctx);
				}
				
				//修改Item数据
				final FriendItem item = datas.get(position);
	            setItemData((RelatedFrinedsItem) convertView, item);
				
				break;
			case TYPE_LOADING_MORE:
				if (convertView == null || !(convertView instanceof TextView)){
					convertView = new TextView(ctx);
					((TextView)convertView).setText(R.string.loading_for_wait);
				}
				// A page is requested every time the loading row is bound, but not while the list
				// is null or empty. With 20 friends the loading row is position 20, and
				// onLoadingMore receives 21.
				if (loader != null && datas != null && datas.size() > 0){
					loader.onLoadingMore(position + 1);
				}
				break;
		}
		
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		int count = datas == null ? 0 : datas.size();
		// With 10 items and expandable on, positions 0 to 9 are normal rows and position 10 is the
		// loading row.
		return count == position && expandable ? TYPE_LOADING_MORE : TYPE_NORMAL;
	}
	@Override
	public int getViewTypeCount() {
		return expandable ? 2 : 1;
	}
	@Override
	public ArrayList<FriendItem> getData() {
		return datas;
	}
	@Override
	public void setData(ArrayList datas) {
		this.datas = datas;
	}
	public boolean isExpandable() {
		return expandable;
	}
	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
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
