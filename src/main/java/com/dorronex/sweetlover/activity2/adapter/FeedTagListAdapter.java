/*
 * Shows label strings as plain text rows, one TextView per string, with the data handed in through
 * setData.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * Label suggestions while typing a feed label: one text row per label string.
 */
public class FeedTagListAdapter extends BaseAdapter implements ParcelableListAdapter {

    private ArrayList<String> datas;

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
        TextView t;
        // Only a TextView is reused; any other view is replaced with a new one, whose pixel
        // padding is set once at creation.
        if (convertView instanceof TextView) {
            t = (TextView) convertView;
        } else {
            t = new TextView(parent.getContext());
            t.setPadding(30, 24, 30, 24);
        }
        t.setText(datas.get(position));
        return t;
    }

    @Override
    public void setData(ArrayList data) {
        // The list is raw, but getView reads each element as a String, so other types fail there.
        // The view is not refreshed here.
        this.datas = data;
    }

    @Override
    public ArrayList getData() {
        return datas;
    }
}
