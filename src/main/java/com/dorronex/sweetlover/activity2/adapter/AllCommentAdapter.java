/*
 * Feeds CommentItem rows into a list, each drawn by a CommentsInfoItem view, and adds a trailing
 * loading row when expandable is set. Drawing that trailing row asks the LoadMore callback for
 * more comments and passes it the datatype value the owner stored, so paging is driven by the list
 * reaching its end. The data is handed in and out as a raw ArrayList through the
 * ParcelableListAdapter methods.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.CommentsInfoItem;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class AllCommentAdapter extends BaseAdapter implements ParcelableListAdapter<CommentItem> {

	private FragmentActivity mContext;
	private ArrayList<CommentItem> data;
	private LoadMore loader;
	private boolean expandable = false;
	private int datatype;

	private static final int TYPE_LOADING_MORE = 0;
	private static final int TYPE_NORMAL = 1;

	public int getDatatype() {
		return datatype;
	}

	public void setDatatype(int type) {
		this.datatype = type;
	}

	public AllCommentAdapter(FragmentActivity context, LoadMore loader) {
		mContext = context;
		this.loader = loader;
	}

	@Override
	public Object getItem(int position) {
		return (data != null && data.size() > position) ? data.get(position) : null;
	}

	@Override
	public int getCount() {
		int size;
		if (data == null)
			size = 0;
		else
			size = data.size();
		// With expandable set, one extra position follows the data; for example, 5 comments give a
		// count of 6, and position 5 is the loading row.
		return expandable ? size + 1 : size;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		int type = getItemViewType(pos);
		switch (type) {
			case TYPE_LOADING_MORE:
				if (convertView == null || !(convertView instanceof TextView)) {
					convertView = new TextView(mContext);
					((TextView) convertView).setText(R.string.loading_for_wait);
				}
				// More data is requested only once some comments exist, so an empty list never
				// asks for another page; the request runs on every bind of this row, so repeated
				// binds can call the loader again.
				if (loader != null && data != null && data.size() > 0)
					loader.onLoadingMore(datatype);
				break;

			case TYPE_NORMAL:
				// A recycled view of the other type is replaced rather than reused.
				if (convertView == null || !(convertView instanceof CommentsInfoItem)) {
					convertView = new CommentsInfoItem(mContext);
				}

				CommentItem commentItem = data.get(pos);

				setItemData( (CommentsInfoItem)convertView, commentItem);
				break;
		}
		return convertView;
	}

	private void setItemData(CommentsInfoItem view, CommentItem commentItem) {
		view.setCommentData(commentItem);
	}

	@Override
	public int getViewTypeCount() {
		return expandable ? 2 : 1;
	}

	@Override
	public int getItemViewType(int pos) {
		int unit = data == null ? 0 : data.size();
		// Only the position just past the data, and only while expandable, is the loading row;
		// every other position is a comment.
		return unit == pos && expandable ? TYPE_LOADING_MORE : TYPE_NORMAL;
	}

	@Override
	public ArrayList getData() {
		return data;
	}

	@Override
	public void setData(ArrayList data) {
		this.data = data;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

    public static interface LoadMore {
        void onLoadingMore(int datatype);
    }

}
