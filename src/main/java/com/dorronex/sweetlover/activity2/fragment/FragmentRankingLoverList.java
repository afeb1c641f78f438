/*
 * Shows a weekly ranking list fetched by GetWeekRankOp and lets the user open a ranked person's
 * profile or send them a gift. onCreateView wires the pull-down view, adapter and dialogs, then
 * submits the first fetch. The result comes back through setData(Object, int, int), which fills
 * the adapter, stores the refresh time and reports the list height to the
 * ChangeLoverHeightListener. A Handler that ticks every three seconds while the fragment is
 * resumed refetches only after a successful load has set isCanRefresh. Sending a gift stores the
 * recipient in sendTo; from there the market dialog or the gift grid leads to buyGiftForFriends,
 * which submits a PayGiftOp and refetches when it reports a purchase.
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
import com.dorronex.sweetlover.activity2.ActivateMobileActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.adapter.RankingAdapter;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.AddCommentOp;
import com.dorronex.sweetlover.activity2.operation.DeleteFeedOp;
import com.dorronex.sweetlover.activity2.operation.EndorsementOp;
import com.dorronex.sweetlover.activity2.operation.GetFeedCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreFeedListOp;
import com.dorronex.sweetlover.activity2.operation.GetWeekRankOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedCommentOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedPraisesOp;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.operation.RefreshAllFeedListOp;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.RankInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.view.GiftGridView;
import com.dorronex.sweetlover.view.GiftItemDialog;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.view.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FragmentRankingLoverList extends Fragment implements ListDataActivity, RankingAdapter.LoadMoreFeed,
        SingleDataActivity, OptFragment,OnBuyGiftListener {

    public static final Integer PAGE_SIZE = 15;

    RankingAdapter adapter;

    FeedListCtrl ctrl = new FeedListCtrl(1.0);

    MyListView dynamic_listView = null;

    PullDownView pullDownView = null;

    /**
     * Signed-in user, loaded in onCreateView; its provider flag sets the adapter's role and
     * decides whether tapping a row opens a profile.
     */
    FriendItem owner = null;

    /**
     * Gate for the timer refresh: it is set after a successful load or by setCanRefresh and
     * cleared when the timer submits a fetch, so only one timer-started fetch waits for a result
     * until the gate is reopened.
     */
    boolean isCanRefresh = false;

    protected boolean expandable;
    
    GiftGridView giftGridView;
    /**
     * Must be set through setChangeHeightListener before the first successful load, because
     * measureHeight calls it directly.
     */
    private ChangeLoverHeightListener listener;

    public void setChangeHeightListener(ChangeLoverHeightListener heightListener){
        this.listener = heightListener;
    }
    
    /**
     * Receives the list's full measured height; this fragment always passes 0 as type.
     */
    public interface ChangeLoverHeightListener{
        public void changeData(int type,int height);
    }

    /**
     * Every listener is wired before the first fetch is submitted, so the result reaching setData
     * finds the adapter and pull-down view in place. The gift dialog is created here, and
     * showMarketGiftListDialog shows nothing while it is null.
     */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
            android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_ranking_list, null);
        giftGridView = (GiftGridView) view.findViewById(R.id.gift_list);
        giftListDialog = new GiftListDialog(getActivity());
        giftListDialog.setDialogShowListener(new GiftListDialog.DialogShowListener() {
            
            @Override
            public void dialogShowed() {
                // The market fragment is looked up each time the dialog appears so that this
                // fragment becomes its buy listener and receives onBuyAction; if it is absent,
                // nothing is registered.
                GiftFragment market = (GiftFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.gift_market);
                if(market!=null){
                    market.setBuyGiftListener(FragmentRankingLoverList.this);
                    market.setLoadingCompleted();
                }
            }
        });
        pullDownView = (PullDownView) view.findViewById(R.id.pulldown_view);
        dynamic_listView = (MyListView) view.findViewById(R.id.dynamic_listView);
        // Shows the last stored refresh time before any fetch completes.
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
                // A profile opens only when the owner's provider flag is 0, otherwise a short
                // toast is shown. The row is cast to RankInfo, and its user's id is passed under
                // the MyProfileActivity.userid extra.
                if (owner.getIsProvider() == 0) {
                    RankInfo friendItem = (RankInfo) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), MyProfileActivity.class);
                    intent.putExtra("MyProfileActivity.userid", friendItem.getUser().getId());
                    getActivity().startActivity(intent);
                }else{
                    Toast.makeText(getActivity(), "同类型的账户不能查看主页喔", Toast.LENGTH_SHORT).show();
                }
            }
        });

        adapter.setUserSendGiftListener(new RankingAdapter.UserSendGiftListener() {

            @Override
            public void sendGift(FriendItem friendItem) {
                // Visitor accounts are sent to mobile activation instead. Otherwise the tapped
                // person becomes sendTo before the market dialog opens, so both purchase paths
                // target them.
                if (CommonUtils.isVisitorLogin()) {
                    Intent intent = new Intent(getActivity(), ActivateMobileActivity.class);
                    startActivity(intent);
                } else {
                    sendTo = friendItem;
                    showMarketGiftListDialog();
                }
            }
        });

        giftGridView.setOnGiftClickListener(new GiftGridView.OnGiftClickListener() {

            @Override
            public void onClick(PersonalGiftItem gift) {
            	if(gift != null && gift.getGift() != null){
            		// A grid tap needs a gift and a recipient other than the owner, and a tap
            		// aimed at oneself does nothing. Visitors go to activation; everyone else gets
            		// the single-gift confirm dialog.
            		if (!CommonUtils.getOwnerInfo().getId().equals(sendTo.getId())) {
                        if (CommonUtils.isVisitorLogin()) {
                            Intent intent = new Intent(getActivity(), ActivateMobileActivity.class);
                            startActivity(intent);
                        } else {
                            com.dorronex.sweetlover.model.GiftItem item = gift.getGift();
                            showBuyGiftItemDialog(item);
                        }
                    }
            	}
            }
        });


        adapter.setExpandable(false);
        refreshFeedList();

        return view;
    }

    /**
     * Reads the stored refresh time for this list; a missing key yields 0, which handleUpdateTime
     * turns into its "recently" text.
     */
    public String getUpdateTime() {
        SharedPreferences sp = TmlrApplication.getAppContext().getSharedPreferences("feed_preference",
                android.content.Context.MODE_PRIVATE);
        long time = sp.getLong("ranging_lover_update_date", 0);
        return handleUpdateTime(time);
    }

    /**
     * Builds the pull-down label from a millisecond timestamp. A value of 0 gives
     * pulldown_update_recently, a time on today's local date gives pulldown_update_time_today plus
     * HH:mm, and any other time gives pulldown_update_time plus yyyy-MM-dd. For example, a stamp
     * from earlier today at 09:30 yields the today string, a space and 09:30.
     */
    public static String handleUpdateTime(long time) {
        String updateTime;
        if (time == 0) {
            updateTime = TmlrApplication.getAppContext().getResources()
                    .getString(R.string.pulldown_update_recently);
        } else {
            // Both sides are compared as yyyy-MM-dd strings in the default time zone, so "today"
            // means the same calendar day, not the last 24 hours.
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
     * Submits GetWeekRankOp with arguments 1 and 50 through CmdCoordinator. The op is given this
     * fragment, and setData(Object, int, int) handles the reply when its action is 151.
     */
    public void refreshFeedList() {
        GetWeekRankOp refresh = new GetWeekRankOp(getActivity(), this, 1, 50);
        CmdCoordinator.submit(refresh);
    }

    /**
     * The list-form callback is ignored; this fragment handles rankings in the single-object
     * setData instead.
     */
    @Override
    public void setData(int what, int arg1, ArrayList alist, boolean hasMore) {
    }

    /**
     * Submits the same request as refreshFeedList, so the adapter's load-more hook reloads the
     * ranking instead of asking for a further page.
     */
    @Override
    public void loadMoreFeed() {
        GetWeekRankOp refresh = new GetWeekRankOp(getActivity(), this, 1, 50);
        CmdCoordinator.submit(refresh);
    }

    @Override
    public void setData(Object data, int action, int ret) {
        // Success requires action 151 with ret 0. The list goes to the adapter and isCanRefresh
        // reopens the timer gate. The current time is shown and saved under
        // ranging_lover_update_date so getUpdateTime can show it later. The pull-down is ended
        // before the height is measured.
        if (action == 151 && ret == 0) {
            ArrayList<RankInfo> list = (ArrayList<RankInfo>) data;
            adapter.setData(list);
            adapter.notifyDataSetChanged();
            isCanRefresh = true;
            long time = System.currentTimeMillis();
            pullDownView.setUpdateDate(handleUpdateTime(time));
            SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("feed_preference",
                    android.content.Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("ranging_lover_update_date", time);
            editor.apply();
            pullDownView.endUpdate();
            measureHeight();

        } else if (action == 151) {
            // On a failed 151 result only the pull-down ends; isCanRefresh stays false, so the
            // timer stops refetching until a pull-down refresh succeeds or setCanRefresh is
            // called. Any other action is ignored.
            pullDownView.endUpdate();
        }

    }

    /**
     * Takes the full height from MyListView.getRealHeight and reports it with type 0.
     */
    private void measureHeight(){
        int height = dynamic_listView.getRealHeight();
        listener.changeData(0,height);
    }

    /**
     * Returns 1 when op is one of the eight listed feed operation types and 0 for anything else,
     * including GetWeekRankOp and PayGiftOp.
     */
    @Override
    public int isOpAttached(IOperation op) {

        return (op instanceof RefreshAllFeedListOp || op instanceof GetMoreFeedListOp
                || op instanceof MassGetFeedCommentOp || op instanceof MassGetFeedPraisesOp
                || op instanceof AddCommentOp || op instanceof DeleteFeedOp
                || op instanceof EndorsementOp || op instanceof GetFeedCommentListOp) ? 1 : 0;

    }

    /**
     * Gift recipient from the last send-gift tap; it is read by the grid click check, the confirm
     * dialog's gender and buyGiftForFriends.
     */
    private FriendItem sendTo;
    private GiftListDialog giftListDialog;

    /**
     * Pays for one non-anonymous copy of item for sendTo, then refetches the ranking when
     * PayGiftOp calls back with a purchase.
     */
    public void buyGiftForFriends(GiftItem item) {
        PayGiftTx tx = new PayGiftTx();
        tx.to = sendTo;
        tx.gift = item;
        tx.count = 1;
        tx.anonymous = 0;
        PayGiftOp op = new PayGiftOp(getActivity(), tx);

        op.setBuyListener(new PayGiftOp.BuyListener() {

            @Override
            public void buyGiftListener(GiftItem item) {
                refreshFeedList();
            }
        });

        CmdCoordinator.submit(op);
    }

    /**
     * The confirm dialog gets the recipient's gender along with the gift, and pressing send goes
     * straight to buyGiftForFriends.
     */
    private void showBuyGiftItemDialog(GiftItem gift) {
        GiftItemDialog dialog = new GiftItemDialog(getActivity());
        dialog.build(gift, sendTo.getGender(), new GiftItemDialog.OnSendListener() {
            
            @Override
            public void OnSend(GiftItem gift) {
                buyGiftForFriends(gift);
            }
        });
        dialog.show();
    }

    /**
     * Called by the gift market with the chosen gifts. Only the first element is bought, so the
     * list must not be empty; the market dialog is closed afterwards.
     */
    @Override
    public void onBuyAction(ArrayList<GiftItem> gifts) {
        buyGiftForFriends(gifts.get(0));
        if (giftListDialog != null && giftListDialog.isShowing()) {
            giftListDialog.dismiss();
        }
    }


    /**
     * Does nothing when the dialog is missing or already showing, so repeated taps do not stack
     * dialogs.
     */
    private void showMarketGiftListDialog() {
        if (giftListDialog != null && !giftListDialog.isShowing()) {
            giftListDialog.show();
        }
    }

    /**
     * Bound to the thread that creates the fragment, so messages run there. Message 1 refetches
     * only when isCanRefresh is set, then reposts itself after 3000 ms, a loop that lasts until
     * onPause removes the pending message.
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
     * Lets a host reopen the timer gate so the next tick refetches, for example after a failed
     * load left it closed.
     */
    public void setCanRefresh(boolean isCanRefresh) {
        this.isCanRefresh = isCanRefresh;
    }
}
