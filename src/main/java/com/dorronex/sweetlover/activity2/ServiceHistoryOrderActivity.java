/*
 * Shows history orders in a ListView built in code; each setData call puts a header string before
 * the received items and rebuilds the adapter.
 */
package com.dorronex.sweetlover.activity2;

import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.HistoryOrderListAdapter;

import java.util.ArrayList;

public class ServiceHistoryOrderActivity extends BaseActivity implements ListDataActivity {

    private TextView titleMid;
    private ListView historyorderList;
    private HistoryOrderListAdapter adapter;
    private boolean asProvider;
    private Handler mHandler;
    private ArrayList<Object> list = new ArrayList<Object>();

    @Override
    protected void initView() {
        historyorderList = new ListView(this);
        setContentView(historyorderList);
    }

    /**
     * Builds a new adapter on every call from the current list and asProvider.
     */
    public void refreshView() {
        adapter = new HistoryOrderListAdapter(list, this, asProvider);
        historyorderList.setAdapter(adapter);
    }

    @Override
    public void refreshActivity() {
    }

    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {

        // The list is replaced on each call; with no data it stays empty with no header.
        list = new ArrayList<Object>();
        if (data.size() > 0) {
            list.add("已经支付");
            list.addAll(data);
        }
        refreshView();
    }

}
