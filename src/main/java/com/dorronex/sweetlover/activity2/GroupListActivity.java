/*
 * Shows a paged list of FriendItem entries, filtered by a gender toggle in the title bar and
 * fetched by submitting GetNewLoversOp to CmdCoordinator. initView reads the list kind from the
 * intent, picks the starting gender from the owner's own gender and requests page 0. Pull-down
 * refresh, gender switches and the adapter's load-more callback all go through getData. Replies
 * come back through setData, which moves to the UI thread, replaces or extends ranks, and pushes a
 * copy into the list. The last successful refresh time is stored in shared preferences and
 * formatted by handleUpdateTime for the pull-down header.
 */
package com.dorronex.sweetlover.activity2;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.SelectLoverAdapter;
import com.dorronex.sweetlover.activity2.operation.GetNewLoversOp;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicActivityItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.OperationUtils;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_rank_list;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GroupListActivity extends BaseActivity implements  ListDataActivity {
    /**
     * Items requested per call; a reply with fewer than this many turns the adapter's expandable
     * state off, e.g. 37 items gives false and 50 gives true.
     */
    private static final int PAGE_SIZE = 50;

    protected static final String TAG = "GroupListActivity";
    private VT_act_rank_list vt = new VT_act_rank_list();
    private SelectLoverAdapter adapter;
    /**
     * Rows gathered across pages; its size is the start offset for the next load-more request.
     */
    private ArrayList<FriendItem> ranks = new ArrayList<FriendItem>();
    /**
     * List kind from the TYPE_RANK extra, -1 when absent; only CATEGORY_COMMON_LOVERS and
     * CATEGORY_COMMON_USERS lead to a fetch.
     */
    private int type;
    /**
     * One instance is shared by the adapter and by the list as its scroll listener.
     */
    private DiscoverListCtrl ctrl = new DiscoverListCtrl(3);
    /**
     * Gender filter sent with every request; 1 goes with the male label and 0 with the female
     * label.
     */
    private int gender;
    /**
     * Whether the gender filter panel is open; the title tap toggles it and every place that hides
     * the panel clears it.
     */
    protected boolean expandable;
    /**
     * When true, the next fetch shows a blocking loading dialog; setData clears it and a gender
     * change sets it again, so pull-to-refresh and load-more run without the dialog.
     */
    protected boolean isFirstLoading = true;

    public static final String TYPE_RANK = "GroupListActivity.type_rank";
    public static final String TYPE_TITLE = "GroupListActivity.type_title";
    public static final String TYPE_URL_KEY = "GroupListActivity.type_url_key";
    private DynamicActivityItem mDynamicItem;

    @Override
    protected void initView(){
        setContentView(R.layout.act_rank_list);

        vt.initViews(this);
        vt_title = vt.informatic_title;
        type = getIntent().getIntExtra(TYPE_RANK, -1);
        /*
         *  添加标题文字右侧的下拉倒三角
         */
        Drawable searchon = getResources().getDrawable(R.drawable.seek_select_jiantou);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here
        // by hand.
        searchon.setBounds(1, 1, 30, 20);
        vt_title.title_left_text.setCompoundDrawables(null, null, searchon, null);
        // A null owner gender counts as 0, which takes the else branch and starts on gender 1.
        int ownGender = CommonUtils.getOwnerInfo().getGender() == null ? 0 : CommonUtils
                .getOwnerInfo().getGender();
        /* 
         * 本来自己是男生，所以应该默认选择出女生列表
         */
        if (ownGender==1){
            gender = 0;
            vt_title.setTitleLeftTextTxt(getString(R.string.screening_sex_female));
        } else {
            gender = 1;
            vt_title.setTitleLeftTextTxt(getString(R.string.screening_sex_male));
        }
        // First page request; start 0 makes the reply replace ranks.
        getData(type, 0, gender);
        // Seeds the header with the last stored refresh time, or the recently text if none was
        // ever saved.
        vt.pulldown_view.setUpdateDate(getUpdateTime());
        //下拉刷新时重新获取数据
        vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
            @Override
            public void onUpdate() {
                getData(type, 0, gender);
            }
        });
        ArrayList<MarketActionItem> opdatas = OperationUtils.getOpdatas(MarketActionItem.TYPE_OPERTION_CROUP);
        if (opdatas != null && opdatas.size() > 0){
            mDynamicItem = new DynamicActivityItem(this);
            mDynamicItem.setOpertionData(opdatas);
            // The header is added before the adapter is installed below; ListView on older
            // platform versions throws if addHeaderView comes after setAdapter.
            vt.rank_listView.addHeaderView(mDynamicItem);
        }


        adapter = new SelectLoverAdapter(this, new SelectLoverAdapter.LoadMore() {
            @Override
            public void onLoadingMore() {
                // The next page starts after the rows already held, e.g. start 50 after one full
                // page.
                getData(type, ranks.size(), gender);
            }
        });
        if (type == MarketActionItem.CATEGORY_COMMON_LOVERS){
            adapter.setType(1);
        }else {
            adapter.setType(2);
        }

        adapter.setExpandable(false);
        adapter.setCtrl(ctrl);
        vt.setRankListViewAdapter(adapter);
        vt.rank_listView.setOnScrollListener(ctrl);
        vt.setGenderMaleOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // onTouch runs for every event of a touch (down, move, up); only the first call
                // changes anything, because selectDender does no refetch once gender equals gen.
                selectDender(1);
                return true;
            }
        });

        vt.setGenderFemaleOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                selectDender(0);
                return true;
            }
        });

        vt.setFilterRlOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vt.setFilterRlVisible(View.GONE);
                expandable = false;
                return true;
            }});

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {

            @Override
            protected void onClick(View v, MotionEvent event) {
                //点击title时候, 展开或者折叠可选项目.
                if (expandable){
                    expandable = false;
                    vt.setFilterRlVisible(View.GONE);
                }else {
                    expandable = true;
                    vt.setFilterRlVisible(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Always closes the filter panel; only when the gender actually changes does it update the
     * title text and refetch from offset 0 with the loading dialog.
     */
    private void selectDender(int gen) {
        expandable = false;
        vt.setFilterRlVisible(View.GONE);
        if (gender != gen){
            gender = gen;
            isFirstLoading = true;
            if (gen == 1){
                vt_title.title_left_text.setText(getString(R.string.screening_sex_male));
            }else{
                vt_title.title_left_text.setText(getString(R.string.screening_sex_female));
            }

            //拉取数据
            getData(type, 0, gen);
        }

    }


    /**
     *  获取数据
     * @param type
     * @param start
     * @param gen
     */
    private void getData(int type, int start, int gen) {
        String title;
        // The title is reapplied from the intent on every fetch.
        title = getIntent().getStringExtra(TYPE_TITLE);
        vt_title.setTitleMidTextTxt(title);
        // Both list kinds fetch the same way with the intent's URL key; -1 or any other kind sets
        // the title but requests nothing.
        if (type != -1) {
            if (type == MarketActionItem.CATEGORY_COMMON_LOVERS){
                String url_key = getIntent().getStringExtra(TYPE_URL_KEY);
                getFriendsData(start,gen, url_key);
            } else if(type == MarketActionItem.CATEGORY_COMMON_USERS){
                String url_key = getIntent().getStringExtra(TYPE_URL_KEY);
                getFriendsData(start,gen, url_key);
            }
        }
    }

    private void getFriendsData(int start, int gen, String url_key) {
        if (isFirstLoading){
            showLoadingDialog(-1);
        }
        GetNewLoversOp<GroupListActivity> op = new GetNewLoversOp<GroupListActivity>(
                this, start, PAGE_SIZE, gen, url_key);
        // The operation is handed off here and its reply reaches this activity through setData.
        CmdCoordinator.submit(op);
    }

    public String getUpdateTime(){
        // Same preferences file and key that setData writes after a successful refresh; 0 means no
        // refresh was ever stored.
        SharedPreferences sharedPreferences = TmlrApplication.getAppContext().getSharedPreferences("rank_prerference", 0);
        long updateMilliseconds = sharedPreferences.getLong("rank_update_date", 0);
        String date = handleUpdateTime(updateMilliseconds);

        return date;
    }


    /**
     * Formats a refresh time for the header: 0 gives the recently text, a time on the current
     * calendar day gives the today text plus HH:mm, and any other day gives the time text plus
     * yyyy-MM-dd. For example, a stamp from today at 09:05 gives the today text followed by "
     * 09:05".
     */
    public static String handleUpdateTime(long updateMilliseconds) {
        String date;
        if (updateMilliseconds == 0){ //未更新
            date = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
        }else {
            // Holds the current date as yyyy-MM-dd; a string comparison with the update date
            // decides whether both fall on the same day.
            String yesterdayFormate = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
            Date updateDate = new Date(updateMilliseconds);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
            String updateFormate = simpleDateFormat.format(updateDate);

            if (yesterdayFormate.equals(updateFormate)){ //今天更新的
                String today = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today);
                date = today + " " + simpleDateFormat2.format(updateDate);
            }else {
                String time =TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time);
                date = time + " " + simpleDateFormat.format(updateDate);
            }
        }

        return date;

    }

    @Override
    public void refreshActivity() {
    }

    @Override
    public void setData(final int type, final int status, final ArrayList data,
                        boolean more) {
        // Replies may arrive off the main thread, so all list and view changes are posted to the
        // UI thread.
        runOnUiThread(new Runnable(){

            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                // Any reply, even a failed one, ends the first-load dialog.
                if(isFirstLoading){
                    dismissLoadingDialog();
                    isFirstLoading = false;
                }
                switch (type) {
                    // Reply that replaces the whole list; it ends the pull-down spinner whatever
                    // the status.
                    case 116:
                        vt.pulldown_view.endUpdate();
                        // A non-zero status leaves the current list as it is.
                        if (status == 0) {
                            // An empty first page clears the items already shown and disables
                            // load-more.
                            if ((data == null) || (data.size() == 0)) {
                                adapter.setExpandable(false);
                                ranks.clear();
                                updataUI();
                                return;
                            }

                            // A full page of 50 keeps expandable on; a shorter page sets it off.
                            adapter.setExpandable(PAGE_SIZE > data.size() ? false : true);
                            ranks.clear();
                            ranks.addAll(data);
                            if (status == 0){
                                // Only a non-empty, successful replace records a refresh time,
                                // because the empty case above has already returned.
                                long currentTimeMillis = System.currentTimeMillis();
                                vt.pulldown_view.setUpdateDate(handleUpdateTime(currentTimeMillis));
                                SharedPreferences pullDown = TmlrApplication.getAppContext().getSharedPreferences("rank_prerference", 0);
                                SharedPreferences.Editor edit = pullDown.edit();
                                edit.putLong("rank_update_date", currentTimeMillis);
                                edit.apply();//调用接口异步地提交修改。
                            }
                            updataUI();
                        }
                        break;

                    // Reply that extends the list; items already in ranks by equals are skipped,
                    // so overlapping pages add no duplicate rows.
                    case 133:
                        if (status == 0) {
                            adapter.setExpandable(PAGE_SIZE > data.size() ? false : true);
                            for (FriendItem item : (ArrayList<FriendItem>) data) {
                                if (!ranks.contains(item)) {
                                    ranks.add(item);
                                }
                            }

                            updataUI();
                        }
                        break;
                }
            }});
    }

    /**
     * The view gets a fresh copy of ranks, so later clear or add calls on ranks do not change the
     * list it already holds.
     */
    protected void updataUI() {
        ArrayList<FriendItem> al = new ArrayList<FriendItem>();
        al.addAll(ranks);
        vt.setRankListViewData(al);
    }

}
