/*
 * Holds a list of FastOrderType candidates for a list widget. getCount and getItem read the list
 * directly, and the item id is the row position. getView binds nothing: it hands back whatever
 * view the framework passed in.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.biz.intf.constructs.FastOrderType;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class FastOrderTypeAdapter extends BaseAdapter implements ParcelableListAdapter<FastOrderType> {

    private ArrayList<FastOrderType> candidateTypes;
    /**
     * Public field, so callers can read or replace the context directly.
     */
    public Context ctx;

    public FastOrderTypeAdapter(Context context, ArrayList<FastOrderType> data) {
        ctx = context;
        // The constructor routes through setData, so both entry points assign the same field. A
        // null list here makes getCount throw later.
        setData(data);
    }

    @Override
    public int getCount() {
        return candidateTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return candidateTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // No view is created or filled here; the recycled convertView is returned as it came,
        // including null.
        return convertView;
    }

    @Override
    public ArrayList<FastOrderType> getData() {
        return candidateTypes;
    }

    @Override
    public void setData(ArrayList<FastOrderType> data) {
        this.candidateTypes = data;
    }
}
