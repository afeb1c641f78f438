/*
 * Runs the seek screen: a ViewPager whose pages depend on whether the signed-in owner is a
 * provider, a title bar whose two centre labels resize during a swipe and switch pages when
 * tapped, and a gender filter panel. onCreateView derives the two gender filters from the owner's
 * own gender and builds the pages. onPageSelected and selectDender then drive the user and lover
 * list fragments, looked up by id in the host activity, through setLoading, setFirstLoading,
 * setGender and refreshFragment. For non-provider owners with gender 1, a SayHelloListOp is
 * submitted; a FriendItem list handed to setData opens a say-hello dialog whose greetings go out
 * through sendCheckedInfo.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity;
import com.dorronex.sweetlover.activity2.ApplyVipUserTipActivity;
import com.dorronex.sweetlover.activity2.ChatHistoryActivity;
import com.dorronex.sweetlover.activity2.EditMiniNotificationActivity;
import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.NewbieGuideActivity;
import com.dorronex.sweetlover.activity2.VipTopupSaleActivity;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.activity2.operation.SayHelloListOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.view.GiftPacksDialog;
import com.dorronex.sweetlover.view.ProviderGuiderDialog;
import com.dorronex.sweetlover.view.SayHelloDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_seek_list_fragment;

import java.util.ArrayList;

/**
 * Also acts as an OptFragment, answering isOpAttached for list operations, and as a
 * SingleDataActivity, receiving results in setData.
 */
public class FragmentSeekList extends BaseFragment implements OptFragment, SingleDataActivity {

    private static final String TAG = FragmentSeekList.class.getSimpleName();
    VT_seek_list_fragment vt = new VT_seek_list_fragment();
    /**
     * True while the filter panel is open; every path that hides the panel resets it to false.
     */
    private boolean expandable;
    private SeekPagerAdapter adapter;
    /**
     * Pager pages in display order. Providers get two pages (user list at 0, lover list at 1);
     * everyone else gets only the lover page at 0.
     */
    private ArrayList<View> views = new ArrayList<View>();
    protected static final int PAGE_SIZE = 50;
    /**
     * Index of the selected pager page, updated in onPageSelected and read by selectDender to
     * decide which list the gender filter applies to.
     */
    private Integer PAGE_POSITION = 0;
    /**
     * Gender filter for the lover list (1 shows the male label, 0 the female one); only changed by
     * onCreateView and selectDender.
     */
    private Integer lover_gender = 0;
    private Integer user_gender = 0;
    /**
     * Mirrors the last onHiddenChanged value so onResume can skip title changes while this
     * fragment is hidden behind another tab.
     */
    boolean fragmentHidden;
    /**
     * Title label text sizes: a label shrinks from NORMAL_SIZE toward SMALL_SIZE as the pager
     * moves away from its page.
     */
    protected static final float NORMAL_SIZE = 18;
    protected static final float SMALL_SIZE = 10;
    private Drawable searchon;

    /**
     * Lifecycle marker: 1 before the first resume, 2 after onPause, 0 once resumed.
     */
    private int isHidden = 1;

    SayHelloDialog sayHello = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout params are not applied from
        // a container.
        View view = inflater.inflate(R.layout.seek_list_fragment, null);
        vt.initViews(view);

        // If there is no owner, the view is returned with no pages, adapter or listeners attached.
        OwnerInfo o = CommonUtils.getOwnerInfo();
        if (o != null) {
            if (o.getIsProvider() == 1) {
                // A null gender is treated as 0. For a provider with gender 1, the user list is
                // filtered to 0 and the lover list to 1, the owner's own gender; with gender 0 the
                // user list is 1 and the lover list 0.
                int gender = o.getGender() == null ? 0 : o.getGender();
                if (gender == 1) {
                    this.user_gender = 0;
                } else {
                    this.user_gender = 1;
                }
                this.lover_gender = gender;

            } else {
                // Non-providers see lovers of the opposite gender. Gender 1 gets lover gender 0
                // and starts the say-hello fetch, passing this fragment as the second argument;
                // otherwise the provider application dialog is shown and lover gender becomes 1.
                int gender = o.getGender() == null ? 0 : o.getGender();
                if (gender == 1) {
                    this.lover_gender = 0;
                    SayHelloListOp sayHelloListOp = new SayHelloListOp(getActivity(), this, 0);
                    CmdCoordinator.submit(sayHelloListOp);
                } else {
                    applyProviderShow();
                    this.lover_gender = 1;
                }
            }
            // Adding the user page before the lover page is what puts users at index 0 and lovers
            // at index 1 for providers.
            if (o.getIsProvider() == 1) {
                View user = View.inflate(
                        getActivity(), R.layout.seek_pager_user, null);
                views.add(user);
            }
            View lover = View.inflate(getActivity(), R.layout.seek_pager_lover, null);
            views.add(lover);
            adapter = new SeekPagerAdapter();
            adapter.setViews(views);
            vt.pager.setAdapter(adapter);
            // Only two outcomes are shown here: page 1 selects the lover branch, and any other
            // index selects the user branch.
            vt.pager.setCurrentItem(0);

            vt.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Must be stored before the lists are touched, since selectDender reads it to
                    // choose the list.
                    PAGE_POSITION = position;

                    FragmentUserList user = (FragmentUserList) getActivity()
                            .getSupportFragmentManager().findFragmentById(
                                    R.id.user_fragment);
                    FragmentLoverList lovers = (FragmentLoverList) getActivity()
                            .getSupportFragmentManager().findFragmentById(
                                    R.id.lover_fragment);

                    // Switching to lovers stops the user list loading, starts the lover list, and
                    // refreshes lovers only on their first visit, so swiping back and forth does
                    // not reload.
                    if (position == 1) {// lover page
                        if (vt_title != null) {

                            if (user.isLoading()) {
                                user.setLoading(false);
                            }
                            if (!lovers.isLoading()) {
                                lovers.setLoading(true);
                            }

                            if (lovers.isFirstLoading()) {
                                lovers.refreshFragment();
                            }
                        }

                    } else {// user page
                        // Mirror of the lover branch for the user list at index 0.
                        if (vt_title != null) {

                            if (lovers.isLoading()) {
                                lovers.setLoading(false);
                            }
                            if (!user.isLoading()) {
                                user.setLoading(true);
                            }
                            if (user.isFirstLoading()) {
                                user.refreshFragment();
                            }
                        }

                    }

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The offset runs from 0 to 1 while swiping from the current page toward the
                    // next. At 0.5, sin(0.5)≈0.479, so both labels are 18−0.479×8≈14.2. At 0.9 the
                    // left label is 18−sin(0.9)×8≈11.7 and the right is 18−sin(0.1)×8≈17.2. Since
                    // sin(1)≈0.84, the shrinking label bottoms out near 11.3, not 10. An offset of
                    // exactly 0 leaves the sizes untouched.
                    if (positionOffset > 0) {
                        vt_title.title_mid_text_left.setTextSize(
                                (float) (NORMAL_SIZE - Math.sin(positionOffset) * (NORMAL_SIZE - SMALL_SIZE)));
                        vt_title.title_mid_text_right.setTextSize(
                                (float) (NORMAL_SIZE - Math.sin(1 - positionOffset) * (NORMAL_SIZE - SMALL_SIZE)));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Touch listeners fire for every MotionEvent of a gesture (down, move, up), so
            // selectDender can run several times per tap. Its gender-change check makes the
            // repeats do nothing.
            vt.setGenderMaleOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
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

            // Touching the panel background closes the filter without changing any gender.
            vt.setFilterRlOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    vt.setFilterRlVisible(View.GONE);
                    expandable = false;
                    return true;
                }
            });

            vt.publish_im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the VIP tip only when the owner is neither a member nor a provider;
                    // every other owner goes straight to the notification editor.
                    if (!CommonUtils.isMember() && CommonUtils.getOwnerInfo().getIsProvider() != 1) {
                        startActivity(new Intent(getActivity(), ApplyVipUserTipActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), EditMiniNotificationActivity.class));
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the lifecycle marker to 0 on every resume; the 1 and 2 branches do nothing.
        if (isHidden == 1) {

        } else if (isHidden == 2) {
            if (!fragmentHidden) {

            }
        }
        isHidden = 0;
        Log.e("lxf", "onResume");
        // The left title item is hidden only while this fragment is the visible tab, so another
        // tab's title setup is not overwritten.
        if (!fragmentHidden) {
            vt_title.setTitleLeftVisible(View.GONE);
        }


    }


    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // The base refresh runs first, then the view template re-reads its views with the current
        // activity.
        vt.refreshViews(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Saved first so onResume sees the new state. The transaction flags are set on both
        // templates before the base class handles the change.
        fragmentHidden = hidden;
        Log.e("lxf", "FragmentSeekList onHiddenChanged hidden " + hidden);
        if (!hidden) {
            vt.setTransaction(false);
            vt_title.setTransaction(false);
        } else {
            vt.setTransaction(true);
            vt_title.setTransaction(true);
        }
        super.onHiddenChanged(hidden);
        // The title is rebuilt only when the fragment becomes visible. Owners absent from
        // CommonUtils stop after the subtitle and right-item visibility are set.
        if (!hidden) {
            vt_title.setSubTitleMidTextVisible(View.GONE);
            vt_title.setTitleRightVisible(View.VISIBLE);
            if (CommonUtils.getOwnerInfo() == null) {
                return;
            }
            // Providers get an empty right title text and no indicator; the null check covers an
            // unset provider flag.
            if (CommonUtils.getOwnerInfo().getIsProvider() != null
                    && CommonUtils.getOwnerInfo().getIsProvider() == 1) {
                vt_title.setTitleRightTextTxt("");
                vt_title.setTitleRightIndicatorVisible(View.GONE);
            }


            vt_title.setUnreadDynamicsVisible(View.GONE);

            // Providers get two tappable centre labels matching the two pager pages. Others get a
            // single centre title, because they have only one page.
            if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
                vt_title.setLlCenterBlockVisible(View.GONE);
                vt_title.setLlCenterTVisible(View.VISIBLE);
                vt_title.title_mid_text_left.setText(getString(R.string.seek_recommend_user));
                vt_title.setTitleMidTextRightTxt("恋人");
            } else {
                vt_title.setLlCenterBlockVisible(View.VISIBLE);
                vt_title.setLlCenterTVisible(View.GONE);
                vt_title.setTitleMidTextTxt("大厅");
            }

            // Signed-in owners get a message icon that opens chat history. The listener checks
            // visitor login again at touch time and returns false, so the touch is not consumed.
            if (!CommonUtils.isVisitorLogin()) {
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

            // The right label selects page 1 and the left label page 0, matching the provider page
            // order.
            vt_title.setTitleMidTextRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vt.pager.setCurrentItem(1);
                }
            });
            vt_title.setTitleMidTextLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vt.pager.setCurrentItem(0);
                }
            });
        }
        // Runs whether the fragment was shown or hidden, so the main activity's unread-chat
        // indicator is updated on every visibility change.
        MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
        if (main != null) {
            main.setUnreadChatSessionIndicator();
        }
    }

    private void guidePage() {
        // Reserved info row id 1 holds the newbie guide flags. A missing row, a null flag or a
        // flag of 1 means the seek guide has not been shown.
        ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(getActivity(), 1);
        if (ri == null || ri.getNewbieFuncGuideSeek() == null || ri.getNewbieFuncGuideSeek() == 1) {
            if (ri == null) {
                ri = new ReservedInfo();
            }
            // The flag is cleared and saved asynchronously before launching the guide, so the
            // guide opens only once even if the save finishes later.
            ri.setNewbieFuncGuideSeek(0);
            DBUtil4SweetLoverBasic.saveORupdateAsync(getActivity(), ri);
            Intent intent = new Intent(getActivity(), NewbieGuideActivity.class);
            intent.putExtra("NewbieGuideActivity.guide_page", 0);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Refreshing here, rather than in onCreateView, means getActivity() is available to
        // vt.refreshViews.
        refreshFragment();
    }

    @Override
    public int isOpAttached(IOperation op) {
        // Reports GetTopProviderOp and GetMassUserInfoOp as attached (1); every other operation
        // gets 0.
        if (op instanceof GetTopProviderOp || op instanceof GetMassUserInfoOp) {
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.e("lxf", "onPause");
        // Marks the fragment as paused for the next onResume and stops any audio, so playback does
        // not continue while the screen is in the background.
        isHidden = 2;
        MediaPlayerMgr.getMgr().stopPlaying();
    }

    /**
     * 存储新用户的红包入口
     */
    private void bigPrizeBagShow() {
        // Visitors never see the gift pack. For others it shows only while the new-user preference
        // is true, and that flag is cleared first, so the dialog appears at most once.
        if (CommonUtils.isVisitorLogin()) {
            return;
        }
        if (SPUtils.getNewUserSp("key_new_user", false)) {
            SPUtils.setNewUserSp("key_new_user", false);
            TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_MAIN_BOUNS);
            String time = ConfigManager.getInstance().getApiConfig("20MIN_FREE_TRIAL_TIMES");// 时常
            String icon = ConfigManager.getInstance().getApiConfig("CONF_REGIST_COIN");// 余额
            GiftPacksDialog dialog = new GiftPacksDialog(getActivity());
            GiftPacksDialog.OnGiftPacksClick onGiftPacksClick = new GiftPacksDialog.OnGiftPacksClick() {
                @Override
                public void OnYes() {
                    startActivity(new Intent(getActivity(), FastDateActivity.class));
                }
            };
            // Config fallbacks: an empty balance becomes "66". An empty trial count becomes "3";
            // otherwise the configured number is incremented, so "2" becomes "3". A non-numeric
            // value makes Integer.parseInt throw NumberFormatException.
            if (CommonUtils.isEmpty(icon)) {
                icon = "66";
            }
            if (CommonUtils.isEmpty(time)) {
                time = "3";
            } else {
                time = (Integer.parseInt(time) + 1) + "";
            }
            dialog.build(onGiftPacksClick, icon, time);
            dialog.show();
        }
    }

    private void applyProviderShow() {
        // Shown to non-provider owners whose gender is not 1; confirming opens the application to
        // become a provider.
        ProviderGuiderDialog dialog = new ProviderGuiderDialog(getActivity());
        dialog.build(new ProviderGuiderDialog.OnProviderGuiderClick() {
            @Override
            public void OnYes() {
                startActivity(new Intent(getActivity(), ApplyBecomeLoversActivity.class));
            }
        }, "", "");
        dialog.show();
    }

    private void showSayHelloDialog(ArrayList<FriendItem> friendItems) {
        // A null or empty list shows nothing, leaving sayHello at its previous value.
        if (friendItems != null && friendItems.size() > 0) {
            sayHello = new SayHelloDialog(getActivity(), friendItems);

            // Outside touches are ignored, and the key listener returns true for the back key on
            // both press and release, so the dialog can only be closed from inside.
            sayHello.setCanceledOnTouchOutside(false);
            sayHello.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
                }
            });
            sayHello.setSayHelloListener(new SayHelloDialog.SayHelloListener() {
                @Override
                public int sayHello(FriendItem friendItem, int position) {

                    // Each greeting is sent immediately; the listener returns 0 and ignores the
                    // result of sendCheckedInfo.
                    sayHelloInfo(friendItem);

                    return 0;
                }

                @Override
                public int noLike(FriendItem friendItem, int position) {
                    return 0;
                }

                @Override
                public int showVipNotice() {
                    // The say-hello dialog is dismissed before the limit dialog is shown, so the
                    // two never stack.
                    sayHello.dismiss();
                    showSayHelloLimitDialog();
                    return 0;
                }
            });
            sayHello.show();
        }
    }


    private void selectDender(int gender) {
        // The filter panel is always closed, even when the chosen gender matches the current one
        // and nothing reloads.
        expandable = false;
        vt.setFilterRlVisible(View.GONE);
        // Providers on a page other than 1 filter the user list; everyone else, including
        // providers on the lover page, filters the lover list.
        if (CommonUtils.getOwnerInfo().getIsProvider() == 1
                && PAGE_POSITION != 1) {
            if (PAGE_POSITION == 0) {
                if (gender != user_gender) {
                    user_gender = gender;
                    if (user_gender == 1) {
                        vt_title.title_left_text.setText(getString(R.string.screening_sex_male));
                    } else {
                        vt_title.title_left_text.setText(getString(R.string.screening_sex_female));
                    }
                    FragmentUserList user = (FragmentUserList) getActivity()
                            .getSupportFragmentManager().findFragmentById(
                                    R.id.user_fragment);
                    // The first-loading flag is set before the gender, so refreshFragment reloads
                    // from scratch with the new filter rather than appending to the old results.
                    user.setFirstLoading(true);
                    ((FragmentUserList) user).setGender(gender);
                    ((FragmentUserList) user).refreshFragment();

                }
            }
        } else {
            if (gender != lover_gender) {
                lover_gender = gender;
                if (lover_gender == 1) {
                    vt_title.title_left_text.setText(getString(R.string.screening_sex_male));
                } else {
                    vt_title.title_left_text.setText(getString(R.string.screening_sex_female));
                }
                FragmentLoverList lovers = (FragmentLoverList) getActivity()
                        .getSupportFragmentManager().findFragmentById(
                                R.id.lover_fragment);
                // Same reset order as the user list: mark as first load, set the gender, then
                // refresh.
                lovers.setFirstLoading(true);
                lovers.setGender(gender);
                lovers.refreshFragment();
            }
        }

    }

    /**
     * Returns the lover-list gender filter, boxed, as kept by onCreateView and selectDender.
     */
    public Integer getLoverGender() {
        return this.lover_gender;
    }

    public Integer getUserGender() {
        return this.user_gender;
    }


    /**
     * Serves the prebuilt page views directly: each page is the view itself, added on instantiate
     * and removed on destroy, so no views are recreated while paging.
     */
    class SeekPagerAdapter extends PagerAdapter {
        private ArrayList<View> views;

        public ArrayList<View> getViews() {
            return views;
        }

        public void setViews(ArrayList<View> views) {
            // Keeps the caller's list itself, so later changes to the fragment's views list change
            // the pages without a copy.
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view as its key
            // object.
            return view == object;
        }
    }

    /**
     * Only non-provider owners (provider flag 0) get a publish icon on the right. Touching it
     * sends visitors to login, members to the notification editor, and others to the VIP tip.
     */
    public void showHeaderRight() {
        if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
            Log.e("lxf", "main showHeaderRight ");
            vt_title.setTitleRightTextTxt("");
            vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_publish_im, 0);
            vt_title.setTitleRightOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (CommonUtils.isVisitorLogin()) {
                        ((MainActivity) getActivity()).showToLogin();
                    } else if (CommonUtils.isMember()) {
                        startActivity(new Intent(getActivity(), EditMiniNotificationActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ApplyVipUserTipActivity.class));
                    }
                    return false;
                }
            });
            vt_title.setTitleRightVisible(View.VISIBLE);
        }
    }

    @Override
    public void setData(Object f, int type, int status) {
        // Only type 0x101 is handled; its payload is cast to a FriendItem list without a type
        // check. Every other type is ignored.
        if (type == 0x101) {
            showSayHelloDialog((ArrayList<FriendItem>) f);
        }
    }

    private void sayHelloInfo(FriendItem to) {
        // The fixed greeting is stripped of HTML for sending. Special characters are converted
        // only when the result is non-empty, but an empty non-null result is still sent.
        String expBody = "您好";
        String localtxt = ExpressionUtil.removeHTMLForSend(getActivity(), expBody);
        if (localtxt != null && !localtxt.isEmpty()) {
            localtxt = ExpressionUtil.changeSpecialChar(localtxt);
        }
        if (localtxt != null) {
            LeChatDataHelper dh = LeChatDataHelper.getInstance();
            // The message goes from the owner's id to the friend's id, with an empty extra field,
            // the current time and false as the last flag.
            if (dh != null) {
                LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(
                        CommonUtils.getOwnerInfo().getId().toString(),
                        to.getId().toString(),
                        localtxt,
                        "",
                        System.currentTimeMillis(),
                        false);
                //1.先发消息
                sendCheckedInfo(ci);
                //2.保存最新会话
                dh.saveSession(null, to.getId().toString(), 0);
            }

        }
    }

    private int sendCheckedInfo(LeChatInfo ci) {

        // Returns 0 for unchecked sends, −2 when the recipient is blacklisted, or otherwise the
        // value from sendInfoNoLimit.
        int rtn = 0;
        LeChatDataHelper dh = LeChatDataHelper.getInstance();
        // 非正式用户直接发送，不做黑名单检查
        if (!CommonUtils.isGenuineUser()) {
            // This branch sends without setting the anonymous flag, and rtn stays 0 whatever the
            // send returns.
            dh.sendInfoNoLimit(ci);
        } else {
            // The recipient id string is parsed with Long.valueOf, which throws
            // NumberFormatException on a non-numeric id.
            if (CommonUtils.isBlackUser(Long.valueOf(ci.getTo()))) {
                ToastUtil.showMessage(getActivity(), getResources().getString(R.string.lechat_user_in_blacklist));
                rtn = -2;
            } else {
                ci.setAnonymous(0);// 0 不匿名
                rtn = dh.sendInfoNoLimit(ci);
            }
        }

        return rtn;
    }

    /**
     * 打招呼超限提示弹窗
     */
    public void showSayHelloLimitDialog() {
        // Cancel only closes the dialog; confirm opens the VIP top-up screen and then closes it.
        // The dialog is built with a fresh inflated layout on each call.
        final Dialog d = new Dialog(getActivity(), R.style.RoundCornerstyle);
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_say_hello_limit_layout, null);
        v.findViewById(R.id.dialog_del_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                d.dismiss();
            }
        });
        v.findViewById(R.id.dialog_del_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VipTopupSaleActivity.class);
                startActivity(intent);
                d.dismiss();
            }
        });
        d.setContentView(v);
        d.show();
    }
}
