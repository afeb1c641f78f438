/*
 * Backs the hall's online-user list. Each FriendItem is shown as a HallMyUserItem. While
 * expandable is true, one extra loading row follows the data, and binding it calls LoadMoreFeed to
 * fetch more. Clicks on a user row are forwarded to an optional OnClickUserlistener along with
 * that row's FriendItem. The data list is stored by reference, and setData and setExpandable do
 * not refresh the view, so callers call notifyDataSetChanged themselves.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.HallMyUserItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class HallOnlineUserAdapter extends BaseAdapter implements ParcelableListAdapter {

    private FragmentActivity mContext;

    private ArrayList data;

    public FeedListCtrl ctrl;

    /**
     * The loading footer is on from the start, so an empty or null list still shows one row and
     * triggers a load.
     */
    private boolean expandable = true;

    private LoadMoreFeed loader;

    public static final int TYPE_INFO = 0;

    public static final int TYPE_LOADING = 1;

    public HallOnlineUserAdapter(FragmentActivity context, LoadMoreFeed loader) {
        mContext = context;

        this.loader = loader;
    }

    @Override
    public int getCount() {
        int i = data == null ? 0 : data.size();
        // A null list counts as empty, so the footer alone gives a count of 1.
        return expandable ? i + 1 : i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int c = data == null ? 0 : data.size();
        // The footer is the position just past the data, and only while expandable is true.
        return position == c && expandable ? TYPE_LOADING : TYPE_INFO;
    }

    @Override
    public Object getItem(int position) {
        return data != null && data.size() > position ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = null;
        int type = getItemViewType(position);

        switch (type) {
            case TYPE_LOADING:
                ret = convertView;
                // A recycled user row is not a TextView, so a new centered loading label is built.
                if (ret == null || !(ret instanceof TextView)) {
                    ret = new TextView(mContext);
                    ((TextView)ret).setGravity(Gravity.CENTER);
                    ((TextView)ret).setText(R.string.loading_for_wait);
                }
                // Binding the footer triggers the next page, and it can fire again each time this
                // row is rebound.
                loader.loadMoreFeed();
                break;
            case TYPE_INFO:
                ret = convertView;

                // A recycled view that is not a HallMyUserItem, such as the footer label, is
                // replaced with a new user row.
                if (ret == null
                        || !(ret instanceof HallMyUserItem)) {
                    ret = new HallMyUserItem(mContext);
                }
                final FriendItem item = (FriendItem) getItem(position);

                handleUserData(item, (HallMyUserItem) ret, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so a listener set after
                        // binding still gets clicks, and clicks are ignored while none is set.
                        if (l != null) {
                            l.onClick(v, item);
                        }
                    }
                });
                break;
        }

        return ret;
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

    public void handleUserData(FriendItem item, HallMyUserItem view,
            View.OnClickListener l) {
        // The row receives the item, a fixed 0 and the click listener built in getView.
        view.setData(item, 0, l);

    }

    public void setOnClickUserlistener(OnClickUserlistener l) {
        this.l = l;
    }

    /**
     * Optional receiver for user-row clicks; it stays null until setOnClickUserlistener is called.
     */
    private OnClickUserlistener l;

    public static interface OnClickUserlistener {
        void onClick(View v, FriendItem model);
    }

    public interface LoadMoreFeed {

        void loadMoreFeed();
    }
}
