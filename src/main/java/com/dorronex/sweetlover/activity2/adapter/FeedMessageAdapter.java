/*
 * Adapts a list of FeedMsgList objects, one per feed, to a list view, drawing each as a
 * FeedMsgItem. The data comes in through setData from ParcelableListAdapter, and every row is
 * bound with the same FeedListCtrl instance.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.activity2.viewconstruct.FeedMsgItem;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * Feed notifications: one FeedMsgItem row per FeedMsgList (the messages of one feed).
 */
public class FeedMessageAdapter extends BaseAdapter implements ParcelableListAdapter {

    private Context mContext;
    private ArrayList<FeedMsgList> datas;
    /**
     * One FeedListCtrl shared by every row rather than one per row.
     */
    private FeedListCtrl ctrl = new FeedListCtrl(1.0);

    public FeedMessageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Every row is a FeedMsgItem, so a recycled view can be cast back and rebound to its
            // new position.
            convertView = new FeedMsgItem(mContext);
        }
        ((FeedMsgItem) convertView).setFeedMsgData(datas.get(position), ctrl);
        return convertView;
    }

    @Override
    public void setData(ArrayList data) {
        // Does not refresh the list, so call notifyDataSetChanged afterwards. Elements must be
        // FeedMsgList, since getView reads them as that type.
        this.datas = data;
    }

    @Override
    public ArrayList getData() {
        return datas;
    }
}
