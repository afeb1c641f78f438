/*
 * Shows a pull-to-refresh ListView of users backed by HallOnlineUserAdapter. onCreateView builds
 * the views, wires the adapter and its click listener, then fills the adapter with twenty locally
 * generated FriendItem records through testData. Pulling to refresh only shows the spinner for one
 * second and loads nothing new. The ListDataActivity and SingleDataActivity setData callbacks have
 * empty bodies and isOpAttached returns a constant, so no requested result reaches the list.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.HallOnlineUserAdapter;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.view.GiftListDialog;

import java.util.ArrayList;

public class HallOnlineUserFragment extends Fragment implements ListDataActivity, SingleDataActivity, OptFragment {


    private ListView lvUser;
    private HallOnlineUserAdapter adapter;
    private SwipeRefreshLayout swlRefresh;
    private GiftListDialog giftListDialog;
    private FriendItem sendTo;
    protected boolean expandable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_user, null);
        swlRefresh = (SwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
        // The spinner is cleared after a fixed 1000 ms delay through a Handler on the current
        // thread's Looper; no data is reloaded.
        swlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新调用
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swlRefresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        lvUser = (ListView) view.findViewById(R.id.lv_user);
        // The load-more callback handed to the adapter has an empty body, so anything the adapter
        // triggers through it changes nothing.
        adapter = new HallOnlineUserAdapter(getActivity(), new HallOnlineUserAdapter.LoadMoreFeed() {
            @Override
            public void loadMoreFeed() {

            }
        });
        // A tap on a user only shows a short toast with that user's name.
        adapter.setOnClickUserlistener(new HallOnlineUserAdapter.OnClickUserlistener() {
            @Override
            public void onClick(View v, FriendItem tiem) {
                Toast.makeText(getActivity(),"电话私聊－－->"+tiem.getName(),Toast.LENGTH_SHORT).show();
            }
        });
        // Rows are made non-expandable before the adapter is attached to the ListView.
        adapter.setExpandable(false);
        lvUser.setAdapter(adapter);
        testData();
        return view;
    }

    /**
     * Replaces the adapter's data with the generated list and notifies the ListView so it redraws.
     */
    private void testData(){
        ArrayList<FriendItem> shLover = getTestData();
        adapter.setData(shLover);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds twenty items whose name and signature carry the numbers 0 to 19, all with gender 0,
     * age 12 and the same constellation.
     */
    private ArrayList<FriendItem> getTestData(){
        ArrayList<FriendItem> list = new  ArrayList<>();
        for(int i=0;i<20;i++){
            FriendItem item = new FriendItem();
            item.setGender(0);
            item.setSign("遇见你真高兴"+i);
            item.setName("随风"+i);
            item.setConstellation("狮子座");
            item.setAge(12);
            list.add(item);
        }
        return list;
    }

    @Override
    public void setData(int reqType, int retCode, ArrayList data, boolean outdated) {

    }

    @Override
    public void setData(Object data, int reqType, int retCode) {

    }

    /**
     * Answers 0 for every operation.
     */
    @Override
    public int isOpAttached(IOperation iOperation) {
        return 0;
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }
}
