/*
 * Adapts a mixed list in which each PaidOrderItem is an order row and every other element is a
 * header. getItemViewType sorts the two kinds, isEnabled lets only orders be clicked, and getView
 * draws both as text. asProvider is only kept and returned here.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * Service order history. The list mixes header strings and PaidOrderItem rows; a header shows its
 * text, an order its id (see ExpandableHistoryOrderListAdapter).
 */
public class HistoryOrderListAdapter extends BaseAdapter {

    private ArrayList<Object> list;
    private Context mContext;
    private boolean asProvider;

    public HistoryOrderListAdapter(ArrayList<Object> list, Context context, boolean asProvider) {
        this.list = list;
        this.mContext = context;
        this.asProvider = asProvider;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is an order and type 1 is anything else.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position) instanceof PaidOrderItem ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers return false, so the list does not treat them as clickable.
        return getItemViewType(position) == 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView t;
        // Both kinds are plain TextViews, so either kind can reuse a recycled view of the other.
        if (convertView instanceof TextView) {
            t = (TextView) convertView;
        } else {
            t = new TextView(mContext);
            t.setPadding(20, 20, 20, 20);
        }
        Object o = list.get(position);
        if (o instanceof PaidOrderItem) {
            Long id = ((PaidOrderItem) o).getId();
            // A missing id shows as empty text instead of "null".
            t.setText(id == null ? "" : id.toString());
        } else {
            // String.valueOf turns a null element into the text "null".
            t.setText(String.valueOf(o));
        }
        return t;
    }

    public boolean isAsProvider() {
        return asProvider;
    }
}
