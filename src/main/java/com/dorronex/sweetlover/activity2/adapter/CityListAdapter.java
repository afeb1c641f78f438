/*
 * Backs the province or city list of the city picker with CityItem rows, whose isSelect flags hold
 * the selection. showSelect writes those flags and refreshes the list, getSelectCityItem reads
 * them back, and getView draws each row from its item. The list is kept by reference, not copied,
 * so getList and the caller work on the same items the adapter draws.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.area.CityItem;

import java.util.List;

/**
 * Province or city rows of the city picker. A row shows its name, a check mark when selected and an
 * arrow when it leads to a further list (isShowArraw).
 */
public class CityListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CityItem> list;

    public CityListAdapter(Context context, List<CityItem> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<CityItem> getList() {
        return list;
    }

    /**
     * Marks the row with this id selected and every other row not selected.
     */
    public void showSelect(String cityID) {
        // Every row is rewritten on each call: a null or unknown id leaves no row selected, and if
        // two rows share the id, both are marked.
        if (list != null) {
            for (CityItem item : list) {
                item.isSelect = cityID != null && cityID.equals(item.cityID);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The selected row, or null when none is.
     */
    public CityItem getSelectCityItem() {
        if (list != null) {
            // Returns the first marked row in list order, so when several are marked the later
            // ones are ignored.
            for (CityItem item : list) {
                if (item.isSelect) {
                    return item;
                }
            }
        }
        return null;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Padding values are raw pixels, not density-independent units.
            row.setPadding(30, 24, 30, 24);
            h = new ViewHolder();
            h.name = new TextView(mContext);
            // Zero width with weight 1 lets the name take all the room the mark leaves.
            row.addView(h.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            h.mark = new TextView(mContext);
            row.addView(h.mark, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setTag(h);
            convertView = row;
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        CityItem item = list.get(position);
        h.name.setText(item.cityName);
        // Example: a selected row that leads on shows the check mark followed by " >", an
        // unselected one that leads on shows " >" with a leading space, and an unselected
        // last-level row shows nothing.
        String mark = item.isSelect ? "\u2713" : "";
        if (item.isShowArraw) {
            mark = mark + " >";
        }
        h.mark.setText(mark);
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        TextView mark;
    }
}
