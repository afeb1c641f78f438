/*
 * Builds a mixed feed list in which each entry's runtime class picks its row view. A nested
 * ArrayList becomes an official bulletin strip, a FeedUserInfoHeader becomes a user header, a gift
 * FeedItem becomes a gift card, and anything else becomes a picture feed. While expandable, which
 * is the default, one trailing loading row follows the data, and each time that row is drawn the
 * LoadMoreFeed passed to the constructor is asked for more. The public ctrl field is handed to
 * every picture row it binds, and the static handle methods only forward an item to its view.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicFeedUserHeaderItem;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicGiftItem;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicOfficialItem;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicPicItem;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class DynamicAdapter extends BaseAdapter implements ParcelableListAdapter{
	
    /**
     * View type ids also serve as indices for the ListView recycler, so they must stay distinct
     * and below getViewTypeCount.
     */
    public static final int DYNAMIC_TYPE_OFFICIAL = 0;
    public static final int DYNAMIC_TYPE_PIC = 1;
    
    private static final int DYNAMIC_TYPE_GIFT = 2;
    
    private static final int DYNAMIC_TYPE_USER_HEADER = 3;
    
    public static final int DYNAMIC_LOADING = 4;
    
    private ArrayList data;
    
    private boolean expandable = true;
    private FragmentActivity mContext;
    private LoadMoreFeed loader;
    
    public FeedListCtrl ctrl;

    public DynamicAdapter(FragmentActivity context, LoadMoreFeed loader){
        this.mContext = context;
        this.loader = loader;
    }
    
    @Override
    public int getCount() {
        int size;
        if(data == null)
            size = 0;
        else
            size = data.size();
        return expandable? size + 1 : size;
    }

    @Override
    public Object getItem(int pos) {
        return data == null || data.size() <= pos ? null :  data.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public int getViewTypeCount() {
        // 2 + 3 = 5, which covers ids 0 to 4, so adding a type means raising this sum.
        return DYNAMIC_TYPE_GIFT + 3;
    }
    
    @Override
    public int getItemViewType(int pos) {
        // For example, with 3 entries and expandable set, positions 0 to 2 are classified by their
        // content and position 3 is the loading row.
        int unit = data == null ? 0 : data.size();
        if(unit == pos && expandable){
            return DYNAMIC_LOADING;
        }else{
            Object o = data.get(pos);
            // A FeedItem of any type other than the gift type, or an entry of any other class,
            // falls through to the picture row.
            if(o instanceof ArrayList){
                return DYNAMIC_TYPE_OFFICIAL;
            }else if(o instanceof FeedUserInfoHeader){
                return DYNAMIC_TYPE_USER_HEADER;
            }else if (o instanceof FeedItem) {
                FeedItem f = (FeedItem) o;
                // feed type 7 is a gift feed
                if (f.getType().intValue() == 7) {
                    return DYNAMIC_TYPE_GIFT;
                }
            }
            return DYNAMIC_TYPE_PIC;
        }
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        int type = getItemViewType(pos);
        switch(type){
        case DYNAMIC_TYPE_OFFICIAL:
            // Each branch replaces a recycled view of the wrong class, because the type at a
            // position can change after setData.
            if (convertView == null || !(convertView instanceof DynamicOfficialItem)) {
                convertView = new DynamicOfficialItem(mContext);
            }
            // This cast matches the ArrayList check in getItemViewType, so the entries of that
            // list are taken to be FeedItem objects.
            ArrayList<FeedItem> events = (ArrayList<FeedItem>) getItem(pos);
            handleBulletin(events, (DynamicOfficialItem)convertView);
            break;
        case DYNAMIC_TYPE_GIFT:
            if (convertView == null || !(convertView instanceof DynamicGiftItem)) {
                convertView = new DynamicGiftItem(mContext);
            }
            FeedItem fgift = (FeedItem) getItem(pos);
            handleGiftFeed(fgift, (DynamicGiftItem) convertView);
            break;
        case DYNAMIC_TYPE_PIC:
            if (convertView == null || !(convertView instanceof DynamicPicItem)) {
                convertView = new DynamicPicItem(mContext);
            }
            FeedItem f = (FeedItem) getItem(pos);
            handlePicFeed(f, (DynamicPicItem)convertView,ctrl);
            break;
        case DYNAMIC_TYPE_USER_HEADER:
            if (convertView == null || !(convertView instanceof DynamicFeedUserHeaderItem)) {
                convertView = new DynamicFeedUserHeaderItem(mContext);
            }
            FeedUserInfoHeader info = (FeedUserInfoHeader) getItem(pos);
            handleUserHeader(info, (DynamicFeedUserHeaderItem) convertView);
            break;
        case DYNAMIC_LOADING:
            if(convertView == null || !(convertView instanceof TextView)){
                convertView = new TextView(mContext);
                ((TextView)convertView).setGravity(Gravity.CENTER);
                ((TextView)convertView).setText(R.string.loading_for_wait);
            }
            // This call is unguarded and runs on every bind of the loading row, so the
            // constructor's loader must not be null while expandable is true, and it is asked
            // again whenever the row is redrawn.
            loader.loadMoreFeed();
            break;
        }
        return convertView;
    }

    private void handleGiftFeed(FeedItem fgift, DynamicGiftItem convertView) {
        convertView.setFeedData(fgift);
        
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
    
    public static interface LoadMoreFeed {
        public void loadMoreFeed();
    }

    public void setOnFailureClickable(String tag) {
    }
    
    /**
     * Stateless: it only forwards the feed and the ctrl argument to the view.
     */
    public static void handlePicFeed(FeedItem feed, DynamicPicItem view,FeedListCtrl ctrl){
        view.setFeedData(feed, ctrl);
    }
    
    public static void handleBulletin(ArrayList arr, DynamicOfficialItem view){
        view.setEvents(arr);
    }
    
    public static void handleUserHeader(FeedUserInfoHeader info, DynamicFeedUserHeaderItem view){
        view.setDatas(info);
    }

}
