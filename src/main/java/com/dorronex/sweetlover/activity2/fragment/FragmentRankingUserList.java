/*
 * Shows a second weekly ranking, fetched by GetWeekRankOp with 2 as its first argument, and lets
 * accounts whose provider flag is 1 open a ranked user's profile. onCreateView wires the pull-down
 * view and adapter and submits the first fetch. The result returns through setData(Object, int,
 * int) with action 152, which fills the adapter, saves the refresh time under
 * ranging_user_update_date and reports the list height with type 1. A Handler loop that ticks
 * every three seconds while the fragment is resumed refetches only after a success has set
 * isCanRefresh.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.adapter.RankingAdapter;
import com.dorronex.sweetlover.activity2.operation.AddCommentOp;
import com.dorronex.sweetlover.activity2.operation.DeleteFeedOp;
import com.dorronex.sweetlover.activity2.operation.EndorsementOp;
import com.dorronex.sweetlover.activity2.operation.GetFeedCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreFeedListOp;
import com.dorronex.sweetlover.activity2.operation.GetWeekRankOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedCommentOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedPraisesOp;
import com.dorronex.sweetlover.activity2.operation.RefreshAllFeedListOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.RankInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.view.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FragmentRankingUserList extends Fragment implements ListDataActivity, RankingAdapter.LoadMoreFeed,
        SingleDataActivity, OptFragment {

    private static final String TAG = "FragmentRankingLoverList";

    public static final Integer PAGE_SIZE = 15;

    RankingAdapter adapter;

    FeedListCtrl ctrl = new FeedListCtrl(1.0);

    MyListView dynamic_listView = null;

    PullDownView pullDownView = null;

    FriendItem owner = null;

    /**
     * Gate for the timer refresh: it is set after a successful load or by setCanRefresh and
     * cleared when the timer submits a fetch, so only one timer-started fetch waits for a result
     * until the gate is reopened.
     */
    boolean isCanRefresh = false;

    protected boolean expandable;
    /**
     * Must be set through setChangeHeightListener before the first successful load, because
     * measureHeight calls it directly.
     */
    private ChangeUserHeightListener listener;

    public void setChangeHeightListener(ChangeUserHeightListener heightListener){
        this.listener = heightListener;
    }
    
    /**
     * Receives the list's full measured height; this fragment always passes 1 as type.
     */
    public interface ChangeUserHeightListener{
        public void changeData(int type,int height);
    }

    /**
     * Every listener is wired before the first fetch is submitted, so the result reaching setData
     * finds the adapter and pull-down view in place.
     */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
            android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_ranking_list, null);
        pullDownView = (PullDownView) view.findViewById(R.id.pulldown_view);
        dynamic_listView = (MyListView) view.findViewById(R.id.dynamic_listView);
        pullDownView.setUpdateDate(getUpdateTime());
        pullDownView.setUpdateListener(new PullDownView.UpdateListener() {

            @Override
            public void onUpdate() {
                refreshFeedList();
            }
        });

        adapter = new RankingAdapter(getActivity(), this);
        dynamic_listView.setAdapter(adapter);
        dynamic_listView.setOnScrollListener(ctrl);

        owner = CommonUtils.getOwnerInfo();

        adapter.setCurrentUserRole(owner.getIsProvider());

        dynamic_listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View itemView, int position,
                    long id) {
                
                // The reverse of FragmentRankingLoverList: a profile opens only when the owner's
                // provider flag is 1, otherwise a short toast is shown. The row is cast to
                // RankInfo, and its user's id is passed under the MyProfileActivity.userid extra.
                if (owner.getIsProvider() == 1) {
                    RankInfo friendItem = (RankInfo) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), MyProfileActivity.class);
                    intent.putExtra("MyProfileActivity.userid", friendItem.getUser().getId());
                    getActivity().startActivity(intent);
                }else{
                    Toast.makeText(getActivity(), "同类型的账户不能查看主页喔", Toast.LENGTH_SHORT).show();
                }
            }
        });

        adapter.setExpandable(false);
        refreshFeedList();

        return view;
    }

    /**
     * Reads this list's own stored refresh time; a missing key yields 0, which handleUpdateTime
     * turns into its "recently" text.
     */
    public String getUpdateTime() {
        SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("feed_preference",
                android.content.Context.MODE_PRIVATE);
        long time = sp.getLong("ranging_user_update_date", 0);
        return handleUpdateTime(time);
    }

    /**
     * A value of 0 gives pulldown_update_recently, a time on today's local date gives
     * pulldown_update_time_today plus HH:mm, and any other time gives pulldown_update_time plus
     * yyyy-MM-dd, compared per calendar day in the default time zone.
     */
    public static String handleUpdateTime(long time) {
        String updateTime;
        if (time == 0) {
            updateTime = TmlrApplication.getAppContext().getResources()
                    .getString(R.string.pulldown_update_recently);
        } else {
            String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
            Date date = new Date(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            if (today.equals(dateFormat.format(date))) {
                updateTime = TmlrApplication.getAppContext().getResources()
                        .getString(R.string.pulldown_update_time_today)
                        + " " + timeFormat.format(date);
            } else {
                updateTime = TmlrApplication.getAppContext().getResources()
                        .getString(R.string.pulldown_update_time)
                        + " " + dateFormat.format(date);
            }
        }
        return updateTime;
    }

    /**
     * Submits GetWeekRankOp with arguments 2 and 50; setData(Object, int, int) handles the reply
     * when its action is 152.
     */
    public void refreshFeedList() {
        GetWeekRankOp refresh = new GetWeekRankOp(getActivity(), this, 2, 50);
        CmdCoordinator.submit(refresh);
    }

    /**
     * The list-form callback is ignored; rankings are handled in the single-object setData.
     */
    @Override
    public void setData(int what, int arg1, ArrayList alist, boolean hasMore) {
    }

    /**
     * Load-more reloads the whole ranking instead of asking for a further page.
     */
    @Override
    public void loadMoreFeed() {
        refreshFeedList();
    }

    @Override
    public void setData(Object data, int action, int ret) {
        // Success requires action 152 with ret 0. The list goes to the adapter, isCanRefresh
        // reopens the timer gate, and the current time is shown and saved for getUpdateTime. The
        // pull-down is ended before the height is measured.
        if (action == 152 && ret == 0) {
            ArrayList<RankInfo> list = (ArrayList<RankInfo>) data;
            adapter.setData(list);
            adapter.notifyDataSetChanged();
            isCanRefresh = true;
            long time = System.currentTimeMillis();
            pullDownView.setUpdateDate(handleUpdateTime(time));
            SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("feed_preference",
                    android.content.Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("ranging_user_update_date", time);
            editor.apply();
            pullDownView.endUpdate();
            measureHeight();
        } else if (action == 152) {
            pullDownView.endUpdate();
        }

    }

    /**
     * Takes the full height from MyListView.getRealHeight and reports it with type 1.
     */
    private void measureHeight(){
        int height = dynamic_listView.getRealHeight();
        listener.changeData(1,height);
    }
    
    /**
     * Returns 1 when op is one of the eight listed feed operation types and 0 for anything else,
     * including GetWeekRankOp.
     */
    @Override
    public int isOpAttached(IOperation op) {

        return (op instanceof RefreshAllFeedListOp || op instanceof GetMoreFeedListOp
                || op instanceof MassGetFeedCommentOp || op instanceof MassGetFeedPraisesOp
                || op instanceof AddCommentOp || op instanceof DeleteFeedOp
                || op instanceof EndorsementOp || op instanceof GetFeedCommentListOp) ? 1 : 0;

    }


    /**
     * Bound to the thread that creates the fragment. Message 1 refetches only when isCanRefresh is
     * set, then reposts itself after 3000 ms; onPause breaks the loop by removing the pending
     * message.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
            case 1:
                if (isCanRefresh) {
                    refreshFeedList();
                    isCanRefresh = false;
                }

                handler.sendEmptyMessageDelayed(1, 3 * 1000);
                break;

            default:
                break;
            }
        };
    };

    @Override
    public void onPause() {
        super.onPause();
        handler.removeMessages(1);
    };

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new timer loop; the first tick comes three seconds after resuming.
        handler.sendEmptyMessageDelayed(1, 3 * 1000);
    };

    /**
     * Lets a host reopen the timer gate so the next tick refetches.
     */
    public void setCanRefresh(boolean isCanRefresh) {
        this.isCanRefresh = isCanRefresh;
    }
}
