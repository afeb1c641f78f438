package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicUserPersonalFeedItem;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * Shows a user's feed items as DynamicUserPersonalFeedItem rows and, while expandable is true,
 * adds one trailing loading row that asks the loader for more items each time it is bound. Item
 * rows are filled by handlePicFeed with the shared ctrl. The owner supplies items through setData
 * and turns the footer off with setExpandable.
 */
public class UserDynamicAdapter extends BaseAdapter implements ParcelableListAdapter {
	/**
	 * interface for load more feed action
	 */
	public static interface LoadMoreFeed {
		void loadMoreFeed();
	}

	/**
	 * View type ids must stay within 0 to getViewTypeCount() - 1, which is 0 to 1 here.
	 */
	public static final int DYNAMIC_TYPE_PIC = 0;
	public static final int DYNAMIC_LOADING = 1;

	/**
	 * Passed to every feed row; it is assigned from outside the class.
	 */
	public FeedListCtrl ctrl;

	private ArrayList data;
	private boolean expandable = true;
	private FragmentActivity mContext;

	private LoadMoreFeed loader;

	public UserDynamicAdapter(FragmentActivity context, LoadMoreFeed loadMoreFeed) {
		mContext = context;
		loader = loadMoreFeed;
	}

	@Override
	public int getCount() {
		int i = data == null ? 0 : data.size();
		// Example: five items with expandable true give six rows, and position 5 is the loading
		// row.
		return expandable ? i + 1 : i;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// With null data and expandable true, position 0 is the loading row, so an empty list
		// shows only the footer.
		return position == (data == null ? 0 : data.size()) && expandable ? DYNAMIC_LOADING
				: DYNAMIC_TYPE_PIC;
	}

	@Override
	public Object getItem(int position) {
		// Positions past the data, such as the footer, return null instead of throwing.
		return data != null && data.size() > position ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);

		switch (type) {
		case DYNAMIC_TYPE_PIC: {
			// The instanceof check also replaces any recycled view that is not a feed row, on top
			// of type-based recycling.
			if (convertView == null || !(convertView instanceof DynamicUserPersonalFeedItem)) {
				convertView = new DynamicUserPersonalFeedItem(mContext);
			}
			FeedItem f = (FeedItem) getItem(position);
			handlePicFeed(f, (DynamicUserPersonalFeedItem) convertView, ctrl);
			break;
		}
		case DYNAMIC_LOADING: {
			if (convertView == null || !(convertView instanceof TextView)) {
				convertView = new TextView(mContext);
				((TextView) convertView).setGravity(Gravity.CENTER);
				((TextView) convertView).setText(R.string.loading_for_wait);
			}
			// The load request is sent on every bind of the footer, not once, so the loader gets a
			// call each time the footer row is drawn.
			loader.loadMoreFeed();
			break;
		}
		default:
			break;
		}
		return convertView;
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

	/**
	 * Changes the row count, but does not notify the list; the caller has to call
	 * notifyDataSetChanged itself.
	 */
	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	public void setOnFailureClickable(String message) {

	}

	/**
	 * handle pic feed
	 * 
	 * @param feed
	 * @param view
	 * @param ctrl
	 */
	public static void handlePicFeed(FeedItem feed,
			DynamicUserPersonalFeedItem view, FeedListCtrl ctrl) {
		view.setFeedData(feed, ctrl);
	}

}
