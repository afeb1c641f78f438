/*
 * Shows a pop-up list of withdrawal amounts in steps of 5000, up to the available sum, and reports
 * the tapped amount to a listener. The one-argument constructor runs initView, which makes the
 * backdrop dismiss the dialog, clears the container background and inflates the list layout. build
 * then fills the list through ValueAdapter and passes the inflated root to the parent's
 * build(View). Rows render from the same list that the click handler reads, so a tapped position
 * maps straight to its amount.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;

import java.util.ArrayList;

public class TakeMoneyValueDialog extends LePopDialog {

    public static final int TYPE_ZHI = 0;
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_SHEN_ZHOU = 3;
    public static final int TYPE_UNION = 5;


    private Context mContext;
    private LinearLayout root;
    private ListView listview;

    private OnSelectResultListener resultListener;
    private static final int INCREMENT = 5000;

    public TakeMoneyValueDialog(Context context, int themeResId) {
        super(context, R.style.SelectRechargeDialog);
    }

    public TakeMoneyValueDialog(Context context) {
        super(context, R.style.SelectRechargeDialog);
        // ValueAdapter inflates its rows with this context, and build needs the views that
        // initView prepares, so build relies on this constructor having run.
        this.mContext = context;
        initView();

    }


    private void initView() {
        RelativeLayout bg = (RelativeLayout) findViewById(R.id.pop_dialog_bg);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TakeMoneyValueDialog.this.dismiss();
            }
        });
        FrameLayout cn = (FrameLayout) findViewById(R.id.pop_dialog_container);
        // Fully transparent colour, so the container itself draws nothing behind the list.
        cn.setBackgroundColor(Color.parseColor("#00ffffff"));
        root = (LinearLayout) View.inflate(getContext(), R.layout.dialog_take_money, null);
        listview = (ListView) root.findViewById(R.id.listview);
    }

    public void build(int availableMoney, final OnSelectResultListener listener) {
        // Integer division drops the remainder: 17000 gives 3 entries (5000, 10000 and 15000).
        // Anything under 5000 gives 0, and then nothing is built or shown.
        final int count = availableMoney / INCREMENT;
        if (count != 0) {
            final ArrayList<Integer> datas = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Entry i is 5000 × (i + 1), so the list starts at one step and never at zero.
                int value = INCREMENT * i + INCREMENT;
                datas.add(value);
            }

            ValueAdapter gridAdapter = new ValueAdapter();
            gridAdapter.setDatas(datas);
            listview.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (listener != null) {
                        // The listener receives the amount itself, for example 10000 for the
                        // second row.
                        listener.onResult(datas.get(i));
                    }
                }
            });
            build(root);
        }
    }

    class ValueAdapter extends BaseAdapter {
        private ArrayList<Integer> datas;

        public void setDatas(ArrayList<Integer> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_value_money, null);
            }
            Integer value = datas.get(position);
            TextView tv = (TextView) convertView.findViewById(R.id.tv_value);
            tv.setText(value + "");
            return convertView;
        }
    }


    public interface OnSelectResultListener {

        void onResult(int type);
    }


}
