/*
 * Ranking screen with a two-page ViewPager of lover and user ranking lists, a vertical
 * push-message banner, a collapsible feed banner and a weekly countdown label. onCreateView builds
 * the pages and banners, submits the two data operations through CmdCoordinator and registers a
 * local receiver for "feed_push"; setData then fills pushList or feedDatas and restarts the
 * matching banner. The Handler drives the countdown: message 1 recomputes the time left until next
 * Monday midnight, and message 2 ticks it down each second and resynchronises after twenty ticks.
 * onHiddenChanged switches the title bar, list refreshing and scroll position as the fragment is
 * shown or hidden, and onDestroy drops pending messages and the receiver.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.ApplyVipUserTipActivity;
import com.dorronex.sweetlover.activity2.ChatHistoryActivity;
import com.dorronex.sweetlover.activity2.EditMiniNotificationActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.adapter.HeadFeedBannerAdapter;
import com.dorronex.sweetlover.activity2.adapter.HeadPushBannerAdapter;
import com.dorronex.sweetlover.activity2.adapter.TabFragmentPagerAdapter;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.GetShareEventInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTextPushOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.ShareEventInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.CustomViewPager;
import com.dorronex.sweetlover.view.VerticalScrollView;
import com.dorronex.sweetlover.view.banner.VerticalBannerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PKFragment extends BaseFragment implements ListDataActivity, IOperation.OpPrioritySorter {
    /**
     * Page order matters: index 0 is the lover list and index 1 the user list, matching both the
     * radio group handler and MyPagerChangeListener.
     */
    private List<Fragment> list = new ArrayList<>();
    private TabFragmentPagerAdapter adapter; //存放Fragment的适配器
    private RadioGroup main_tab_menu;//菜单选项卡
    private RadioButton ranking_list_user, ranking_list_lover;//菜单
    private CustomViewPager myViewPager;//ViewPager
    private TextView tvRankTime;
    private LinearLayout llPublishMsg;
    /**
     * Hidden at creation and made visible only once setData has feed items to show.
     */
    private View ll_feed;//公益行动收起
    VerticalBannerView vbFeedBanner;
    HeadFeedBannerAdapter headFeedBannerAdapter;
    VerticalBannerView vbvPushBanner;
    HeadPushBannerAdapter headPushBannerAdapter;
    private VerticalScrollView vsvScroll;
    private SwipeRefreshLayout swlRefresh;
    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;
    private IntentFilter intentFilter;
    private FragmentRankingLoverList fragmentRankingLoverList;
    private FragmentRankingUserList fragmentRankingUserList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("lxf", "onCreateView ====");
        View view = inflater.inflate(R.layout.fragment_pk, null);

        vsvScroll = (VerticalScrollView) view.findViewById(R.id.vsv_scroll);
        ll_feed = view.findViewById(R.id.ll_feed);
        //公益行动收起
        ll_feed.setVisibility(View.GONE);
        myViewPager = (CustomViewPager) view.findViewById(R.id.myViewPager);
        ranking_list_user = (RadioButton) view.findViewById(R.id.ranking_list_user);
        ranking_list_lover = (RadioButton) view.findViewById(R.id.ranking_list_lover);
        main_tab_menu = (RadioGroup) view.findViewById(R.id.main_tab_menu);
        tvRankTime = (TextView) view.findViewById(R.id.tv_randk_time);
        llPublishMsg = (LinearLayout) view.findViewById(R.id.ll_publish_msg);
        swlRefresh = (SwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
        fragmentRankingLoverList = new FragmentRankingLoverList();
        fragmentRankingUserList = new FragmentRankingUserList();
        // Each ranking list reports its size and height through this listener, and the height goes
        // straight to myViewPager.resetHeight; both lists share the one pager, so the most recent
        // report sets its height.
        fragmentRankingLoverList.setChangeHeightListener(new FragmentRankingLoverList.ChangeLoverHeightListener() {
            @Override
            public void changeData(int size, int height) {
                Log.d("song","lover list height = "+height);
                myViewPager.resetHeight(height);
            }
        });
        fragmentRankingUserList.setChangeHeightListener(new FragmentRankingUserList.ChangeUserHeightListener() {
            @Override
            public void changeData(int size, int height) {
                Log.d("song","user list height = "+height);
                myViewPager.resetHeight(height);
            }
        });
        list.add(fragmentRankingLoverList);
        list.add(fragmentRankingUserList);
        // The pager is given the activity's FragmentManager rather than this fragment's child
        // FragmentManager.
        adapter = new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(), list);
        //设置适配器
        myViewPager.setAdapter(adapter);
        //设置第一个显示的Frament
        myViewPager.setCurrentItem(0);

        //设置页面切换监听
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        //设置菜单项点击监听器
        main_tab_menu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The checked id is read back from the group instead of using the i parameter; any
            // other id leaves the page unchanged.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checkedId = radioGroup.getCheckedRadioButtonId();
                switch (checkedId) {
                    case R.id.ranking_list_lover:
                         myViewPager.setCurrentItem(0);
                        break;
                    case R.id.ranking_list_user:
                        myViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        llPublishMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visitors are sent to login, members to the notice editor, and everyone else to
                // the VIP application tip screen.
                if (CommonUtils.isVisitorLogin()) {
                    ((MainActivity) getActivity()).showToLogin();
                } else if (CommonUtils.isMember()) {
                    startActivity(new Intent(getActivity(), EditMiniNotificationActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ApplyVipUserTipActivity.class));
                }
            }
        });
        // Both operations are constructed with this fragment, whose setData handles reqType 153
        // for pushes and 260 for feed items.
        getTestPushInfos();
        getTestFeedInfos();
        vbvPushBanner = (VerticalBannerView) view.findViewById(R.id.vbv_push_msg);

        // The adapter is built on pushList itself, which setData later clears and refills.
        headPushBannerAdapter = new HeadPushBannerAdapter(pushList, new HeadPushBannerAdapter.OnClickPushItemListener() {
            @Override
            public void onClick(View v, GetTextPushInfo data) {
                // Only an owner whose getIsProvider() is 1 opens the pushed user's profile; the id
                // travels under the extra key "MyProfileActivity.userid".
                if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
                    Intent intent = new Intent(getActivity(), MyProfileActivity.class);
                    intent.putExtra("MyProfileActivity.userid", data.getUser().getId());
                    startActivity(intent);
                }

            }
        });

        vbvPushBanner.setAdapter(headPushBannerAdapter);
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
                getTestPushInfos();
                getTestFeedInfos();
            }
        });

        vbFeedBanner = (VerticalBannerView) view.findViewById(R.id.vbv_feed_msg);
        headFeedBannerAdapter = new HeadFeedBannerAdapter(feedDatas, new HeadFeedBannerAdapter.OnClickFeedItemListener() {
            @Override
            public void onClick(View v, ShareEventInfo data) {

            }
        });

        vbFeedBanner.setAdapter(headFeedBannerAdapter);

        // Registered with the local broadcast manager, so only in-process "feed_push" broadcasts
        // reach the receiver; onDestroy unregisters it.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastReceiver = new MyBroadcastReceiver();
        intentFilter = new IntentFilter("feed_push");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Ticks left before the countdown resynchronises with the clock; set back to 20 after each
     * resync and whenever the fragment is hidden.
     */
    int count = 20;
    @Override
    public void onResume() {
        Log.d("lxf", "onResume ====" + fragmentHidden);
        isShowing = true;
        super.onResume();

        // fragmentHidden starts false and is set true right after, so only the first onResume
        // starts the countdown; later resumes would otherwise queue a second chain of messages.
        if (!fragmentHidden) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
        fragmentHidden = true;
    }

    @Override
    public int compareOp(IOperation op1, IOperation op2) {
        return 0;
    }

    /**
     * fragmentShowing gates the countdown text and stays false until onHiddenChanged reports the
     * fragment as shown.
     */
    boolean fragmentShowing = false;
    boolean fragmentHidden = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("lxf", "PKFragment list hide " + hidden);
        // Both ranking lists may refresh only while this fragment is visible, and the title bar's
        // transaction flag is set to the opposite of visibility.
        fragmentShowing = !hidden;
        if (!hidden) {
            vt_title.setTransaction(false);
            fragmentRankingLoverList.setCanRefresh(true);
            fragmentRankingUserList.setCanRefresh(true);
        } else {
            fragmentRankingLoverList.setCanRefresh(false);
            fragmentRankingUserList.setCanRefresh(false);
            vt_title.setTransaction(true);
        }
        super.onHiddenChanged(hidden);
        if (!hidden) {
            vt_title.setTitleMidTextVisible(View.VISIBLE);
            vt_title.setTitleMidTextTxt(getString(R.string.main_pk_title));
            vt_title.setLlCenterBlockVisible(View.VISIBLE);
            vt_title.setLlCenterTVisible(View.GONE);
            vt_title.setSubTitleMidTextVisible(View.GONE);
            myViewPager.setFocusable(false);
            vbvPushBanner.requestFocus();
            //右上角显示消息
            vt_title.setTitleRightTextTxt("");
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_msg, 0);
            vt_title.setTitleRightOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (CommonUtils.isVisitorLogin()) {
                        ((MainActivity) getActivity()).showToLogin();
                    } else {
                        Intent intent = new Intent(getActivity(), ChatHistoryActivity.class);
                        startActivity(intent);
                    }
                    return false;
                }
            });
        }
        else {
            vt_title.setSubTitleMidTextVisible(View.GONE);
            vt_title.setSubTitleMidTextTxt("");
            // Hiding resets the tick counter, so the next resync comes only after a full twenty
            // ticks.
            count = 20;
        }
        // MainActivity's unread chat indicator, if that activity is in the stack, is refreshed on
        // every show and hide.
        MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
        if (null != main) {
            main.setUnreadChatSessionIndicator();
        }
        // Scrolling back to the top each time makes the fragment reappear at its header.
        vsvScroll.scrollTo(0, 0);
    }

    /**
     * Shared with headPushBannerAdapter, which gets this same list in its constructor and again in
     * setData.
     */
    private ArrayList<GetTextPushInfo> pushList = new ArrayList<>();

    //本周星期一零点
    public static Date getTimesWeekmorning() {
        Calendar cal = Calendar.getInstance();
        // Only the fields up to seconds are set, so milliseconds keep their current value and the
        // result can lie up to 999 ms past midnight.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        // Moves to Monday of the week containing today. The week is taken to start on Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return cal.getTime();
    }

    //距下周星期一零点的倒计时
    public String getTimesWeeknight() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getTimesWeekmorning());
        // Seven days after this week's Monday midnight is next Monday midnight; the gap to now is
        // kept in remainTime for the per-second ticks of message 2.
        cal.add(Calendar.DAY_OF_WEEK, 7);
        remainTime = cal.getTimeInMillis() - System.currentTimeMillis();
        return "本周排行倒计时：" + formatTime(remainTime);
    }

    /**
     * Milliseconds until next Monday midnight; set by getTimesWeeknight and reduced by 1000 on
     * each message 2.
     */
    long remainTime;

    /**
     * Splits ms into days, hours, minutes and seconds by successive remainders and writes only the
     * parts above zero: 90061000 gives 1天1小时1分1秒, 3600000 gives 1小时, and anything under 1000,
     * negative values included, gives an empty string.
     */
    public String formatTime(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        // dd is 86,400,000, which still fits in an int.
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        if (minute > 0) {
            sb.append(minute + "分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        }
        return sb.toString();
    }

    /**
     * Built with no Looper argument, so it runs on the Looper of the thread that constructs the
     * fragment and updates tvRankTime from there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 recomputes remainTime from the clock, shows it only while
                // fragmentShowing, and starts the one-second ticks.
                case 1: // tv_randk_time
                    String s = getTimesWeeknight();
                    if (fragmentShowing) {
                        tvRankTime.setText(s);
                    } else
                            tvRankTime.setText("");

                    handler.sendEmptyMessageDelayed(2, 1000);
                    break;
                // Message 2 subtracts 1000 from remainTime without reading the clock; once count
                // falls from 20 to 0, message 1 is posted 100 ms later so the label matches the
                // real clock again.
                case 2: // tv_randk_time
                    remainTime -= 1000;
                    if (fragmentShowing) {
                        tvRankTime.setText("距周末还有：" + formatTime(remainTime));
                    } else
                            tvRankTime.setText("");

                    if (--count == 0) {
                        count = 20;
                        handler.sendEmptyMessageDelayed(1, 100);
                    } else {
                        handler.sendEmptyMessageDelayed(2, 1000);
                    }
                    break;
            }
        }

        ;
    };

    private void getTestPushInfos() {
        GetTextPushOp textPushOp = new GetTextPushOp(getActivity(), this);
        CmdCoordinator.submit(textPushOp);
    }


    private void getTestFeedInfos() {
        // Requests feed data with the argument 30; called at creation, on pull-to-refresh and on
        // each "feed_push" broadcast.
        GetShareEventInfoOp textPushOp = new GetShareEventInfoOp(getActivity(), this, 30);
        CmdCoordinator.submit(textPushOp);
    }

    @Override
    public void setData(int reqType, int retCode, ArrayList data, boolean outdated) {

        // Results with a non-zero retCode are ignored, leaving both banners as they were.
        if (retCode == 0) {
            if (reqType == 153) {
                // The push update is posted to the UI thread; the banner's view size is set to 4
                // before it restarts.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pushList.clear();
                        pushList.addAll(data);
                        vbvPushBanner.setViewSize(4);
                        headPushBannerAdapter.setData(pushList);
                        vbvPushBanner.start();

                    }
                });

            } else if (reqType == 260) {
                // && binds tighter than ||, so the block runs when the new data is non-empty or
                // feed items are already held; an empty reply after earlier items therefore clears
                // feedDatas but keeps ll_feed visible.
                if (data != null && data.size() != 0 || feedDatas.size() != 0) {
                    feedDatas.clear();
                    feedDatas.addAll(data);
                    // The feed banner's view size is 2, against 4 for the push banner.
                    vbFeedBanner.setViewSize(2);
                    headFeedBannerAdapter.setData(feedDatas);
                    ll_feed.setVisibility(View.VISIBLE);

                    vbFeedBanner.start();
                } else {
                    ll_feed.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Backing list shared with headFeedBannerAdapter and refilled in setData.
     */
    private ArrayList<ShareEventInfo> feedDatas = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending countdown messages are dropped, so the handler no longer writes to tvRankTime
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }


    /**
     * Returns early when the fragment has no activity or it is finishing; otherwise refreshes
     * MainActivity's unread indicator on the UI thread.
     */
    public void onNewChatInfo(final LeChatInfo ci) {
        FragmentActivity a = getActivity();
        if (null == a || a.isFinishing())
            return;

        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
                if (null != main) {
                    main.setUnreadChatSessionIndicator();
                }
            }
        });
    }

    //ViewPage切换监听方法
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the radio buttons in step with swipes: page 0 checks the lover button, and any
            // other page checks the user button.
            if (position == 0) {
                ranking_list_lover.setChecked(true);
                ranking_list_user.setChecked(false);
            } else {
                ranking_list_lover.setChecked(false);
                ranking_list_user.setChecked(true);
            }

        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception while handling the broadcast is caught and ignored.
            try {
                String action = intent.getAction();
                if ("feed_push".equals(action)) {
                    getTestFeedInfos();
                }

            } catch (Exception e) {
            }

        }
    }
}
