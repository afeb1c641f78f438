/*
 * Shows a paged list of FriendItem users under a pull-down header, plus header rows built from
 * text-push entries. refreshLoverList submits operations through CmdCoordinator with this fragment
 * as the receiver, and their results come back through setData, which switches to the UI thread. A
 * type-153 result rebuilds the header rows, 116 replaces the list and 133 appends to it without
 * duplicates. The time of each successful replace is saved in SharedPreferences and formatted by
 * handleUpdateTime for the pull-down header. A local "text_push" broadcast triggers another
 * text-push fetch; the receiver is registered in onCreateView and unregistered in onDestroy, and
 * onActivityCreated starts the first load through refreshFragment.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.adapter.SelectLoverAdapter2;
import com.dorronex.sweetlover.activity2.adapter.TextPushItemAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.operation.GetCachedRecommendList;
import com.dorronex.sweetlover.activity2.operation.GetFriendListOp;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTextPushOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicActivityItem;
import com.dorronex.sweetlover.activity2.viewconstruct.VisitorOpertionItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_headr_text_push_layout;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;
import com.dorronex.sweetlover.viewtemplate.generated.VT_lover_list_fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HallOnlineLoverFragment extends BaseFragment implements ListDataActivity, OptFragment {

    protected static final String TAG = "FragmentLoverList";
    /**
     * Used both as the page size requested and as the fullness test: a result of at least 50 items
     * makes the adapter expandable, so loading more is offered.
     */
    protected static final int PAGE_SIZE = 50;

    /**
     * Created with the fragment, but its view fields are only bound by initViews in onCreateView;
     * none of its views may be touched before then.
     */
    VT_lover_list_fragment vt = new VT_lover_list_fragment();
    VT_informatic_title vt_title;

    private ArrayList<GetTextPushInfo> pushList = new ArrayList<GetTextPushInfo>();
    /**
     * Holds every user shown so far; its size is the start offset for the next load-more request.
     */
    private ArrayList<FriendItem> lovers = new ArrayList<>();
    private DynamicActivityItem item;
    private DiscoverListCtrl ctrl = new DiscoverListCtrl(3);
    /**
     * Read from the seek fragment when the view is created, or set through setGender; every
     * refresh path passes it to refreshLoverList.
     */
    private int currGender = 0;
    private VisitorOpertionItem visitorOperItem;
    private SelectLoverAdapter2 adapter;
    /**
     * Starts true, and only setLoading changes it; while it is true, each refreshFragment call
     * reloads the first page.
     */
    private boolean isLoading = true;
    /**
     * Controls the blocking loading dialog: it is shown only while this is true and is dismissed
     * by the first non-153 result.
     */
    private boolean isFirstLoading = true;
    private TextPushItemAdapter headerAdapter;
    private ListView headerList;
    private View newTextPushLayout;
    /**
     * Keeps the header views currently added to the list, so initHeadView can remove exactly those
     * before adding new ones.
     */
    private ArrayList<View> headers = new ArrayList<>();

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isFirstLoading() {
        return isFirstLoading;
    }

    public void setFirstLoading(boolean isFirstLoading) {
        this.isFirstLoading = isFirstLoading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lover_list_fragment, null);
        vt.initViews(view);

        // Looked up by id in the activity; if it is absent, currGender stays 0.
        FragmentSeekList seek = (FragmentSeekList) (getActivity().getSupportFragmentManager().findFragmentById(R.id.fragement_seek));
        if (seek != null) {
            currGender = seek.getLoverGender();
        }

        vt.pulldown_view.setUpdateDate(getUpdateTime());
        vt.lovers_listView.setDividerHeight(0);

        // Pulling down always reloads from offset 0 as a fresh (non-more) load.
        vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {

            @Override
            public void onUpdate() {
                //刷新是加载第一页，传起始值为0
                refreshLoverList(0, currGender, false);
            }
        });

        if (CommonUtils.isGenuineUser()) {
        }

        // Load-more offset example: with 50 users shown, the next request starts at 50.
        adapter = new SelectLoverAdapter2(getActivity(), new SelectLoverAdapter2.LoadMore() {

            @Override
            public void onLoadingMore() {
                //加载更多是根据当前数据的size，相当于第几页，进行加载
                refreshLoverList(lovers.size(), currGender, true);
            }

        });

        // Load-more stays off until a result of at least PAGE_SIZE items arrives.
        adapter.setExpandable(false);

        vt.setLoversListViewAdapter(adapter);

        vt.lovers_listView.setOnScrollListener(ctrl);

        // Registered here and unregistered in onDestroy; the pair must stay matched across these
        // two lifecycle calls.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastReceiver = new MyBroadcastReceiver();
        intentFilter = new IntentFilter("text_push");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);

        return view;
    }

    public String getUpdateTime() {
        // Returns the formatted last-refresh time; a missing key gives 0, which handleUpdateTime
        // turns into the "updated recently" string.
        SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference",
                Context.MODE_PRIVATE);
        long time = preferences.getLong("feed_update_date", 0l);
        return handleUpdateTime(time);

    }

    /**
     * 0 means never refreshed. Otherwise, both today and the stored time are formatted as
     * yyyy-MM-dd and compared as strings. When they match, the result is the "today" label plus
     * the HH:mm time, for example " 09:30". When they differ, it is the date label plus the
     * yyyy-MM-dd date.
     */
    public static String handleUpdateTime(long time) {
        String updateTime;
        if (time == 0) {
            updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
        } else {
            String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
            Date date = new Date(time);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat hour = new SimpleDateFormat("HH:mm");
            if (today.equals(day.format(date))) {
                updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today)
                        + " " + hour.format(date);
            } else {
                updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time)
                        + " " + day.format(date);
            }
        }
        return updateTime;
    }

    public void refreshLoverList(int start, int gender, boolean more) {
        // While nothing is shown yet, a cached recommendation list is also requested, in addition
        // to the page request below.
        if (lovers == null || lovers.isEmpty()) {
            GetCachedRecommendList cache = new GetCachedRecommendList(getActivity(), this);
            CmdCoordinator.submit(cache);
        }

        if (isFirstLoading) {
            ((MainActivity) getActivity()).showLoadingDialog(-1);
        }

        // A fresh refresh scrolls back to the top when there is content; a load-more leaves the
        // scroll position alone.
        if (lovers.size() > 0 && !more) {
            vt.lovers_listView.setSelection(0);
        }

        // Requests PAGE_SIZE users starting at start; results come back through setData.
        GetFriendListOp init = new GetFriendListOp<>(getActivity(), start, PAGE_SIZE, this,
                0);
        CmdCoordinator.submit(init);

        // Text pushes are fetched on every refresh, including load-more, so the header rows are
        // rebuilt each time.
        GetTextPushOp textPushOp = new GetTextPushOp(getActivity(), this);
        CmdCoordinator.submit(textPushOp);
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Without this guard, only the template views are refreshed and no data is requested.
        if (isLoading)
            refreshLoverList(0, currGender, false);
        vt.refreshViews(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Results may arrive off the UI thread, so every branch posts its work with runOnUiThread.
     * Type 153 returns before the dialog handling, so a text-push result alone never dismisses the
     * first-load dialog.
     */
    @Override
    public void setData(final int type, final int status, final ArrayList data,
                        boolean more) {
        // 153: text push result
        if (type == 153) {
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    pushList = data;
                    initHeadView();
                }
            });
            return;
        }
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Any non-153 result dismisses the dialog, even a failed or empty one, so the
                // dialog cannot stay up after an error.
                if (isFirstLoading) {
                    ((MainActivity) getActivity()).dismissLoadingDialog();
                    isFirstLoading = false;
                }
                switch (type) {
                    case 116:
                        // The pull-down animation is ended whatever the status, but a failed or
                        // empty result leaves the current list unchanged.
                        vt.pulldown_view.endUpdate();
                        if (status == 0 && data != null && data.size() != 0) {
                            // For example, 50 items enables load-more, while 30 items disables it.
                            adapter.setExpandable(PAGE_SIZE <= data
                                    .size());
                            lovers.clear();
                            lovers.addAll(data);

                            if (status == 0) {
                                // Saving the time lets getUpdateTime show it after the fragment is
                                // recreated; apply() writes in the background without blocking the
                                // UI thread.
                                long time = System.currentTimeMillis();
                                vt.pulldown_view.setUpdateDate(handleUpdateTime(time));
                                SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putLong("feed_update_date", time);
                                editor.apply();
                            }

                            updataUI();
                        }
                        break;

                    // Appends a page, skipping users already present; contains relies on
                    // FriendItem's equals.
                    case 133:
                        if (status == 0) {
                            adapter.setExpandable(PAGE_SIZE <= data
                                    .size());
                            for (Object obj : data) {
                                FriendItem lover = (FriendItem) obj;
                                if (!lovers.contains(lover)) {
                                    lovers.add(lover);
                                }
                            }
                            updataUI();
                        }
                        break;
                }
            }
        });

    }

    private void updataUI() {
        // Hands a copy to the view template, so later clear/addAll calls on lovers do not change
        // the list the view holds.
        ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
        tmp.addAll(lovers);
        vt.setLoversListViewData(tmp);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First data load; since isLoading starts true, this requests page 0.
        refreshFragment();
    }

    @Override
    public int isOpAttached(IOperation op) {
        // Returns 1 only for GetTopProviderOp and GetMassUserInfoOp, and 0 for any other
        // operation.
        if (op instanceof GetTopProviderOp || op instanceof GetMassUserInfoOp)
            return 1;
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio playback whenever the fragment pauses.
        MediaPlayerMgr.getMgr().stopPlaying();
    }

    public void setGender(int gender) {
        this.currGender = gender;
    }

    private MyBroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "text_push" action triggers a fetch, which reports back through setData as
            // type 153.
            String action = intent.getAction();
            if ("text_push".equals(action)) {
                GetTextPushOp textPushOp = new GetTextPushOp(getActivity(), HallOnlineLoverFragment.this);
                CmdCoordinator.submit(textPushOp);
            }
        }
    }

    private void initHeadView() {
        // Old headers are removed first, so repeated results replace the header rows instead of
        // stacking them; with a null or empty pushList the list ends up with no headers.
        for (View headerView : headers) {
            vt.lovers_listView.removeHeaderView(headerView);
        }
        headers.clear();
        if (pushList != null && pushList.size() > 0) {
            for (GetTextPushInfo item : pushList) {
                View view = View.inflate(getActivity(), R.layout.headr_text_push_layout, null);
                VT_headr_text_push_layout vt_sub = new VT_headr_text_push_layout();
                vt_sub.initViews(view);
                vt_sub.setUserNameTxt(item.getUser().getName());
                vt_sub.setPushContentTxt(item.getContent());
                initHonors(item.getUser().getUserHonors(), vt_sub);
                headers.add(view);
                // Header rows open the poster's profile only when the current user's isProvider
                // value is 1; for anyone else they get no click listener.
                if (CommonUtils.getOwnerInfo().getIsProvider() != null && CommonUtils.getOwnerInfo().getIsProvider().intValue() == 1) {
                    final Long userId = item.getUser().getId();
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(getActivity(), MyProfileActivity.class);
                            i.putExtra("MyProfileActivity.userid",
                                    userId);
                            getActivity().startActivity(i);
                        }
                    });
                }

                vt.lovers_listView.addHeaderView(view);
            }
        }
    }

    private void initHonors(ArrayList<UserHonorModel> honors, VT_headr_text_push_layout vt) {
        // A null or empty list hides the whole badge row.
        if (honors == null || honors.size() <= 0) {
            vt.honor_layout.setVisibility(View.GONE);
            return;
        }
        // Each case falls through so that all badges up to the count are shown
        switch (honors.size()) {
            // Example: with 3 honors, entry begins at case 3, which fills honor_3 from index 2,
            // then honor_2 from index 1, then honor_1 from index 0. A size above 6 matches no
            // case, so no badge view is changed.
            case 6:
                UserHonorModel myHonorModel6 = honors.get(5);
                NetworkImageView honor6 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_6);
                honor6.setVisibility(View.VISIBLE);
                honor6.url(myHonorModel6.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .load();
            case 5:
                UserHonorModel myHonorModel5 = honors.get(4);
                NetworkImageView honor5 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_5);
                honor5.setVisibility(View.VISIBLE);
                honor5.url(myHonorModel5.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .load();
            case 4:
                UserHonorModel myHonorModel4 = honors.get(3);
                NetworkImageView honor4 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_4);
                honor4.setVisibility(View.VISIBLE);
                honor4.url(myHonorModel4.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .load();
            case 3:
                UserHonorModel myHonorModel3 = honors.get(2);
                NetworkImageView honor3 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_3);
                honor3.setVisibility(View.VISIBLE);
                honor3.url(myHonorModel3.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .load();
            case 2:
                UserHonorModel myHonorModel2 = honors.get(1);
                NetworkImageView honor2 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_2);
                honor2.setVisibility(View.VISIBLE);
                honor2.url(myHonorModel2.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .load();
            case 1:
                UserHonorModel myHonorModel1 = honors.get(0);
                NetworkImageView honor1 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_1);
                honor1.setVisibility(View.VISIBLE);
                honor1.url(myHonorModel1.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being)
                        .load();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreateView, so broadcasts stop calling
        // getActivity() after the fragment is destroyed.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
