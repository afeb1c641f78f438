/*
 * Shows paid orders in a plain ListView built in code. Each setData reply is appended to the list
 * so far, and the whole adapter is rebuilt. Status 1 marks the data as complete, which turns the
 * adapter's expandable state off.
 */
package com.dorronex.sweetlover.activity2;

import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.ExpandableHistoryOrderListAdapter;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

public class HistoryOrderListActivity extends BaseActivity implements ListDataActivity{

    private ExpandableHistoryOrderListAdapter adapter;
    private TextView titleMid;
    private ListView historyorderList;
    private boolean completed;
    private ArrayList<PaidOrderItem> list = new ArrayList<PaidOrderItem>();
    private int end = 20;

    @Override
	protected void initView() {
        historyorderList = new ListView(this);
        setContentView(historyorderList);
    }

    public void refreshView() {
        adapter = new ExpandableHistoryOrderListAdapter(HistoryOrderListActivity.this);
        adapter.setData(list);
        adapter.setExpandable(!completed);
        // setAdapter resets scrolling, so the first visible row and its top offset are captured
        // first and restored after.
        int firstPos = historyorderList.getFirstVisiblePosition();
        int firstTop = historyorderList.getChildCount() > 0 ? historyorderList.getChildAt(0).getTop() : 0;
        historyorderList.setAdapter(adapter);
        historyorderList.setSelectionFromTop(firstPos, firstTop);
    }

    @Override
    public void refreshActivity() {
    }

    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {
        completed = status == 1;
        // Appends into a new list rather than the old one, so the previous adapter's list object
        // stays unchanged.
        ArrayList<PaidOrderItem> tmp = new ArrayList<PaidOrderItem>();
        tmp.addAll(list);
        tmp.addAll(data);
        list = tmp;
        end = list.size();
        refreshView();
    }
}
