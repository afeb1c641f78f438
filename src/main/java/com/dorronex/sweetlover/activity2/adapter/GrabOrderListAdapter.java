/*
 * Binds a list of FastIncomingOrder objects to a list view, one GrabOrderItem row per order, with
 * the data set through the typed ParcelableListAdapter interface.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.activity2.viewconstruct.GrabOrderItem;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * Fast orders that can still be grabbed, one GrabOrderItem row each.
 */
public class GrabOrderListAdapter extends BaseAdapter implements ParcelableListAdapter<FastIncomingOrder> {

    private Context mContext;
    /**
     * Null until setData is called; getCount then reports zero rows.
     */
    private ArrayList<FastIncomingOrder> datas;

    public GrabOrderListAdapter(Context context) {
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
            // Created once per row slot; a recycled view is rebound with setItemData for its new
            // position.
            convertView = new GrabOrderItem(mContext);
        }
        ((GrabOrderItem) convertView).setItemData(datas.get(position));
        return convertView;
    }

    @Override
    public void setData(ArrayList<FastIncomingOrder> data) {
        // The list is held by reference and the view is not refreshed here, so follow this with
        // notifyDataSetChanged.
        this.datas = data;
    }

    @Override
    public ArrayList<FastIncomingOrder> getData() {
        return datas;
    }
}
