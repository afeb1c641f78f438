/*
 * Lists FriendItem entries as HallMyLoverItem rows. The type given at construction goes to every
 * row when it is bound, and it comes back with the friend when a row's click listener fires.
 * setData swaps the list without refreshing the view.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.activity2.viewconstruct.HallMyLoverItem;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

/**
 * Lover rows of the hall's "mine" page. type picks the row's action text and comes back in the
 * click callback together with the row's friend.
 */
public class HallMyLoverAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Fixed for the adapter's life and shared by every row.
     */
    private int type;
    private OnClickLoverListener listener;
    private ArrayList<FriendItem> datas;

    public HallMyLoverAdapter(Context context, int type, OnClickLoverListener listener) {
        this.mContext = context;
        this.type = type;
        this.listener = listener;
    }

    public void setData(ArrayList<FriendItem> datas) {
        this.datas = datas;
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
            convertView = new HallMyLoverItem(mContext);
        }
        // Final so the click listener below keeps the friend of this binding.
        final FriendItem item = datas.get(position);
        ((HallMyLoverItem) convertView).setData(item, type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time; with a null listener, clicks do nothing.
                if (listener != null) {
                    listener.onClick(v, type, item);
                }
            }
        });
        return convertView;
    }

    public interface OnClickLoverListener {
        void onClick(View v, int type, FriendItem friendItem);
    }
}
