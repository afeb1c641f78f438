/*
 * Shows the signed-in owner's own feed as a pull-to-refresh list with a load-more footer. Each
 * refresh or page load builds a GetUserFeedTx that also carries comment and praise follow-up
 * transactions, and submits it through CmdCoordinator. Feed batches come back through the
 * list-style setData, which replaces or extends feedData and rebinds the view. Later calls to the
 * object-style setData merge comment, praise or audit results into the items already held, so a
 * batch must have arrived first. The time of the last successful refresh is kept in shared
 * preferences and shown on the pull-down header.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.UserDynamicAdapter;
import com.dorronex.sweetlover.activity2.operation.GetMoreFeedListOp;
import com.dorronex.sweetlover.activity2.operation.RefreshUserPersonalFeedListOp;
import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedCommentsTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_user_feed_list;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class UserFeedListActivity extends BaseActivity implements ListDataActivity,
        UserDynamicAdapter.LoadMoreFeed,
        SingleDataActivity {
    /**
     * Used as the request size for loadMoreFeed and as the batch-size threshold for showing the
     * load-more footer. The pull-down refresh asks for the same size.
     */
    protected static final int PAGE_SIZE = 20;
    private static final String TAG = "TAG";
    private UserDynamicAdapter adapter;
    private VT_act_user_feed_list vt = new VT_act_user_feed_list();
    TextView mEmptyTv;
    /**
     * The same controller is given to the adapter and registered as the list's scroll listener in
     * initView.
     */
    FeedListCtrl ctrl = new FeedListCtrl(0.3);
    /**
     * Stays null until the first batch arrives. getUserFeedData tells null, empty and non-empty
     * apart to choose between a cached first load, an uncached full load and a refresh anchored on
     * the newest item.
     */
    private ArrayList<FeedItem> feedData = null;

    @Override
    protected void initView() {
        setContentView(R.layout.act_user_feed_list);
        vt.initViews(this);
        mEmptyTv = (TextView) findViewById(R.id.empty_data_tv);
        vt_title = vt.informatic_title;
        vt.pulldown_view.setUpdateDate(getUpdateTime());
        vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
            @Override
            public void onUpdate() {
                getUserFeedData();
            }
        });
        adapter = new UserDynamicAdapter(this, this);
        adapter.ctrl = ctrl;
        vt.setDynamicListViewAdapter(adapter);
        vt.dynamic_listView.setOnScrollListener(ctrl);
        // The load-more footer starts hidden; setData turns it on only when a full page arrives.
        adapter.setExpandable(false);
        // Issued last, so the adapter and views are bound before any response rebinds them.
        // feedData is still null here, so this first request sets useCache.
        getUserFeedData();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        vt_title.setTitleMidTextTxt(getString(R.string.my_feed));
    }

    public String getUpdateTime() {
        SharedPreferences feedPreferences = TmlrApplication.getAppContext().getSharedPreferences(
                "feed_preference", Context.MODE_PRIVATE);
        // A stored value of 0, the default when nothing was ever saved, makes handleUpdateTime
        // return the "updated recently" text.
        long lastUpdate = feedPreferences.getLong("feed_update_date", 0);
        return handleUpdateTime(lastUpdate);
    }

    /**
     * Returns one of three forms. For 0 it returns the "recently" string. For a time on today's
     * calendar date it returns the today label plus HH:mm, for example "… 14:05". For any other
     * day it returns the dated label plus yyyy-MM-dd.
     */
    public static String handleUpdateTime(long lastUpdate) {
        String time = "";
        if (lastUpdate == 0) {
            time = TmlrApplication.getAppContext().getResources()
                    .getString(R.string.pulldown_update_recently);
        } else {
            // 今天
            String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
            Date date = new Date(lastUpdate);
            SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat hms = new SimpleDateFormat("HH:mm");

            // The day is compared as formatted yyyy-MM-dd strings, so any time since local
            // midnight counts as today.
            if (today.equals(ymd.format(date))) {
                time = TmlrApplication.getAppContext().getResources()
                        .getString(R.string.pulldown_update_time_today)
                        + " " + hms.format(date);
            } else {
                time = TmlrApplication.getAppContext().getResources()
                        .getString(R.string.pulldown_update_time) + " " + ymd.format(date);
            }
        }
        return time;
    }

    @Override
    public void refreshActivity() {

    }

    private void getUserFeedData() {
        GetUserFeedTx tx = new GetUserFeedTx();
        tx.userId = CommonUtils.getOwnerInfo().getId();
        tx.count = PAGE_SIZE;
        tx.l = this;
        tx.s = this;
        tx.getcmts = new MassGetFeedCommentsTx();
        tx.getcmts.l = this;
        tx.getpraises = new MassGetFeedPraiseTx();
        tx.getpraises.l = this;

        // The anchor choice depends on feedData. If nothing has loaded yet, the request may be
        // served from cache with no anchor. If the loaded list is empty, a fresh uncached load
        // runs. Otherwise the request is anchored on the newest kept item.
        if (feedData == null) {
            tx.useCache = true;
            tx.lastId = null;
            tx.seq = null;
        } else if (feedData.isEmpty()) {
            tx.useCache = false;
            tx.lastId = null;
            tx.seq = null;
        } else {
            // Items whose getTemp() is not 0 are skipped. If every item is skipped, lastId and seq
            // stay null, just as in the empty case.
            FeedItem firstItem = getFirstValidFeedItem();
            tx.useCache = false;
            tx.lastId = (firstItem == null) ? null : firstItem.getObjectId();
            tx.seq = (firstItem != null) ? firstItem.getCreateAt() : null;
        }

        RefreshUserPersonalFeedListOp refresh = new RefreshUserPersonalFeedListOp(this, tx) {
            @Override
            protected void postExecOnUI() throws Exception {
                super.postExecOnUI();
                // The spinner is ended on every outcome. Only status 0 updates the header text and
                // the stored refresh time.
                vt.pulldown_view.endUpdate();
                if (result.status == 0) {
                    long date = System.currentTimeMillis();
                    vt.pulldown_view.setUpdateDate(handleUpdateTime(date));
                    SharedPreferences feedPreferences = TmlrApplication.getAppContext()
                            .getSharedPreferences(
                                    "feed_preference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor feedEditor = feedPreferences.edit();
                    feedEditor.putLong("feed_update_date", date);
                    // apply writes to disk in the background, so the UI thread is not blocked.
                    feedEditor.apply();
                }
            }
        };
        CmdCoordinator.submit(refresh);
    }

    @Override
    public void loadMoreFeed() {
        GetUserFeedTx tx = new GetUserFeedTx();
        tx.count = PAGE_SIZE;
        tx.l = this;
        tx.s = this;
        {
            // Anchors on the oldest item whose getTemp() is 0. If there is none, lastId and seq
            // are left as GetUserFeedTx sets them. useCache is never set here.
            FeedItem lastItem = getLastValidFeedItem();
            if (lastItem != null) {
                tx.lastId = lastItem.getObjectId();
                tx.seq = lastItem.getCreateAt();
            }
        }
        tx.userId = CommonUtils.getOwnerInfo().getId();
        tx.getcmts = new MassGetFeedCommentsTx();
        tx.getcmts.l = this;
        tx.getpraises = new MassGetFeedPraiseTx();
        tx.getpraises.l = this;
        GetMoreFeedListOp getmore = new GetMoreFeedListOp(this, tx) {
            @Override
            protected void postExecOnUI() throws Exception {
                super.postExecOnUI();
                if (result.status != 0) {
                    // Turns the footer into a click-to-retry hint. A successful page is handled
                    // through setData instead.
                    getMoreFail();
                }
            }
        };
        CmdCoordinator.submit(getmore);
    }

    private void getMoreFail() {
        adapter.setOnFailureClickable(getString(R.string.hint_click_loading));
    }

    /**
     * Scans forward and returns the first item whose getTemp() is 0. It returns null for a null
     * list, an empty list or no match. getLastValidFeedItem below does the same scan from the end.
     */
    private FeedItem getFirstValidFeedItem() {
        if (feedData == null || feedData.isEmpty()) {
            return null;
        }
        for (int i = 0; i < feedData.size(); i++) {
            FeedItem item = feedData.get(i);
            if (item.getTemp() == 0) {
                return item;
            }
        }
        return null;
    }

    private FeedItem getLastValidFeedItem() {
        if (feedData == null || feedData.isEmpty()) {
            return null;
        }
        for (int i = feedData.size() - 1; i >= 0; i--) {
            FeedItem item = feedData.get(i);
            if (item.getTemp() == 0) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void setData(final int type, int status, final ArrayList data, final boolean more) {
        // A status above 10 only stops the pull-down animation. Every other status updates the
        // list on the UI thread.
        if (status > 10) {
            vt.pulldown_view.endUpdate();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only type 128 results are handled here. Other types are ignored.
                    if (type == 128) {
                        // Computed from the incoming batch alone, before any merge. With PAGE_SIZE
                        // 20, a batch of 20 shows the footer and a batch of 13 hides it.
                        boolean expandable = PAGE_SIZE <= data.size();
                        ArrayList tmp = new ArrayList();
                        if (more) {
                            // On a load-more, the held items are put in front of the new page so
                            // the list grows downward. Otherwise the new batch replaces feedData
                            // outright.
                            data.addAll(0, feedData);
                        }
                        feedData = data;
                        // The view gets a separate copy, so feedData and the adapter's list are
                        // different objects.
                        tmp.addAll(data);
                        if (tmp != null && tmp.size() > 0) {
                            vt.dynamic_listView.setVisibility(View.VISIBLE);
                            mEmptyTv.setVisibility(View.GONE);
                        } else {
                            mEmptyTv.setVisibility(View.VISIBLE);
                            vt.dynamic_listView.setVisibility(View.GONE);
                        }
                        adapter.setExpandable(expandable);
                        vt.setDynamicListViewData(tmp);
                    }
                }
            });
        }
    }

    @Override
    public void setData(Object result, int type, int status) {
        if (type == 4242 && 0 == status) {
            // The comment results map is keyed by getObjectId(). Each matched item gets its count
            // replaced and the new comments appended. Unmatched items are left as they are.
            HashMap<Long, FeedCommentList> fmap = (HashMap<Long, FeedCommentList>) result;
            Iterator<FeedItem> iter = feedData.iterator();
            while (iter.hasNext()) {
                FeedItem item = iter.next();
                FeedCommentList newdata = fmap.get(item.getObjectId());
                if (newdata != null) {
                    item.setCommentCount(newdata.count);
                    item.appendFeedComments(newdata.comments);
                }
            }
            ArrayList tmp = new ArrayList();
            tmp.addAll(feedData);
            if (tmp != null && tmp.size() > 0) {
                vt.dynamic_listView.setVisibility(View.VISIBLE);
                mEmptyTv.setVisibility(View.GONE);
            } else {
                mEmptyTv.setVisibility(View.VISIBLE);
                vt.dynamic_listView.setVisibility(View.GONE);
            }
            vt.setDynamicListViewData(tmp);
        } else if (type == 4243 && 0 == status) {
            // The praise results are also keyed by getObjectId(). Each matched item gets its
            // praise count replaced.
            HashMap<Long, FeedPraiseList> fmap = (HashMap<Long, FeedPraiseList>) result;
            Iterator<FeedItem> iter = feedData.iterator();
            while (iter.hasNext()) {
                FeedItem item = iter.next();
                FeedPraiseList newdata = fmap.get(item.getObjectId());
                if (newdata != null) {
                    // 更新点赞数
                    item.setUserpraise(newdata.count);
                    // 更新点赞用户信息
                    ArrayList<FeedPraiseUser> existing = item.getPraiseUser();
                    // Existing praise users are put in front of the new ones before sorting.
                    // Duplicates between the two sets are not removed here.
                    newdata.praise.addAll(0, existing);
                    // For example, 5 existing users plus 4 new ones give 9 entries. These are
                    // sorted, and the first 7 are kept on the item.
                    ArrayList<FeedPraiseUser> lst = getLastPraises(newdata.praise, 7);
                    item.setPraiseUser(lst);
                }
            }
            ArrayList<FeedItem> tmp = new ArrayList<FeedItem>();
            tmp.addAll(feedData);
            if (tmp != null && tmp.size() > 0) {
                vt.dynamic_listView.setVisibility(View.VISIBLE);
                mEmptyTv.setVisibility(View.GONE);
            } else {
                mEmptyTv.setVisibility(View.VISIBLE);
                vt.dynamic_listView.setVisibility(View.GONE);
            }
            vt.setDynamicListViewData(feedData);
        } else if (type == 4352 && 0 == status) {
            // The audit results map is keyed by getId(), not getObjectId(). Each matched item gets
            // its status, auditor, audit time and reason updated, and is then saved to the local
            // database.
            HashMap<Long, UserFeedAuditInfo> fmap = (HashMap<Long, UserFeedAuditInfo>) result;
            Iterator<FeedItem> iter = feedData.iterator();
            while (iter.hasNext()) {
                FeedItem item = iter.next();
                UserFeedAuditInfo newdata = fmap.get(item.getId());
                if (newdata != null) {
                    item.setStatus(newdata.getStatus());
                    item.setAuditor(newdata.getAudit());
                    item.setAuditorId(newdata.getAudit().getId());
                    item.setAuditTime(newdata.getAuditTime());
                    item.setReason(newdata.getReason());
                    DBUtil4SweetLoverBasic.saveORupdate(this, item);
                }
            }
            ArrayList<FeedItem> tmp = new ArrayList<FeedItem>();
            tmp.addAll(feedData);
            if (tmp != null && tmp.size() > 0) {
                vt.dynamic_listView.setVisibility(View.VISIBLE);
                mEmptyTv.setVisibility(View.GONE);
            } else {
                mEmptyTv.setVisibility(View.VISIBLE);
                vt.dynamic_listView.setVisibility(View.GONE);
            }
            vt.setDynamicListViewData(feedData);
        }
    }

    /**
     * Sorts lst in place, then copies up to count items from its start.
     */
    private ArrayList<FeedPraiseUser> getLastPraises(
            ArrayList<FeedPraiseUser> lst, int count) {
        // The sort reorders the caller's list in place. The caller passes newdata.praise, so that
        // list is reordered too. A count of 0 returns an empty list.
        CommonUtils.SortEndorsementList(lst);
        ArrayList<FeedPraiseUser> ret = new ArrayList<FeedPraiseUser>();
        Iterator<FeedPraiseUser> iter = lst.iterator();
        while (iter.hasNext() && ret.size() < count) {
            FeedPraiseUser praiseUser = iter.next();
            ret.add(praiseUser);
        }
        return ret;
    }

    public void refreshUI(FeedItem item) {
        if (feedData != null && feedData.size() > 0) {
            // Removal uses FeedItem equality. If nothing matches, the list is unchanged but is
            // still rebound. An emptied list switches to the empty-data text.
            feedData.remove(item);
        }
        ArrayList tmp = new ArrayList();
        tmp.addAll(feedData);
        if (tmp != null && tmp.size() > 0) {
            vt.dynamic_listView.setVisibility(View.VISIBLE);
            mEmptyTv.setVisibility(View.GONE);
        } else {
            mEmptyTv.setVisibility(View.VISIBLE);
            vt.dynamic_listView.setVisibility(View.GONE);
        }
        vt.setDynamicListViewData(feedData);
    }
}
