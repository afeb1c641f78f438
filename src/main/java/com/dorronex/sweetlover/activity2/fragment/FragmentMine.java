/*
 * Builds the "mine" tab and keeps it current. refreshFragment reads the cached owner and auth from
 * TmlrFacade and lays out one of two screens, depending on whether the owner's provider flag is 1.
 * It also submits operations through CmdCoordinator for data the cache does not hold. setData
 * dispatches incoming results on a type code and updates the views, or the request-state fields
 * that later taps in onClick read. A broadcast receiver, registered in onActivityCreated and
 * removed in onDestroy, rewrites the provider flag and redraws; onHiddenChanged tracks visibility,
 * rebuilds the shared title bar and enables the one-time guide that onResume launches.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.ActivateMobileActivity;
import com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity;
import com.dorronex.sweetlover.activity2.AttentionListActivity;
import com.dorronex.sweetlover.activity2.ChatHistoryActivity;
import com.dorronex.sweetlover.activity2.EditPhoneChatPriceActivity;
import com.dorronex.sweetlover.activity2.ExtendPremiumActivity;
import com.dorronex.sweetlover.activity2.InnerWebViewActivity;
import com.dorronex.sweetlover.activity2.LoginActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyAccountActivity;
import com.dorronex.sweetlover.activity2.MyFeedActivity;
import com.dorronex.sweetlover.activity2.MyOfferActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.MySweetBeanActivity;
import com.dorronex.sweetlover.activity2.MyTradeRecordActivity;
import com.dorronex.sweetlover.activity2.NewbieGuideActivity;
import com.dorronex.sweetlover.activity2.SettingActivity;
import com.dorronex.sweetlover.activity2.ShareMember2Activity;
import com.dorronex.sweetlover.activity2.SingleHonorListActivity;
import com.dorronex.sweetlover.activity2.UserFeedListActivity;
import com.dorronex.sweetlover.activity2.UserHonorGridListActivity;
import com.dorronex.sweetlover.activity2.VipTopupSaleActivity;
import com.dorronex.sweetlover.activity2.operation.ChangeServiceStatus;
import com.dorronex.sweetlover.activity2.operation.DailySignOnOp;
import com.dorronex.sweetlover.activity2.operation.GetMyHonorListOp;
import com.dorronex.sweetlover.activity2.operation.GetProviderTaskOp;
import com.dorronex.sweetlover.activity2.operation.GetRelatedFriendCountOp;
import com.dorronex.sweetlover.activity2.operation.GetUserCompletedOp;
import com.dorronex.sweetlover.activity2.operation.PostKingComeOp;
import com.dorronex.sweetlover.activity2.operation.RefreshUserInfo;
import com.dorronex.sweetlover.activity2.operation.StateAttentionOp;
import com.dorronex.sweetlover.activity2.tx.AttentionNumTx;
import com.dorronex.sweetlover.activity2.tx.DailySignOnInfoTx;
import com.dorronex.sweetlover.activity2.tx.PostKingComeInfoTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.LevelBean;
import com.dorronex.sweetlover.biz.intf.constructs.MyTaskPackageModel;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.MyHonorModel;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_mine_fragment;

import java.util.ArrayList;

public class FragmentMine extends BaseFragment implements View.OnClickListener, OptFragment, SingleDataActivity {

    private static final String TAG = "FragmentMine";

    /**
     * View holder for mine_fragment; its fields and setters are usable only after initViews has
     * run in onCreateView.
     */
    private VT_mine_fragment vt = new VT_mine_fragment();

    /**
     * Owner token, set on each refreshFragment and appended to every H5 task URL opened from this
     * tab; it stays null until the first refresh finds a cached owner.
     */
    String userToken;
    /**
     * Owner gender, with null read as 0; the become-lover button is offered only when this is 0.
     */
    int user_gender = 0;
    /**
     * Last new_sign_on value from a sign-on result; -1 until one arrives. Its meaning depends on
     * is_get, because setData treats 0 as signed when is_get is 0 but 1 as signed when is_get is
     * 1.
     */
    int new_sign_on = -1;
    /**
     * Mode of the last sign-on request, 0 or 1, recorded before submitting so that setData and the
     * daily-sign tap know how to read new_sign_on; -1 until the first request.
     */
    int is_get = -1;
    /**
     * Remaining send_limit from the last king-come result; -1 means no result yet, 0 means used up
     * for today, and a positive value allows another send.
     */
    int king_come = -1;
    /**
     * True while the tab is not hidden, as last reported to onHiddenChanged; onResume only shows
     * the guide when this is true.
     */
    boolean fragmentShowing = false;
    /**
     * Profile-complete check cache for the become-lover button: -1 unknown, 1 complete, 2
     * incomplete; once set it is not reset, so later taps skip the server check.
     */
    int completed = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound by initViews before initView wires listeners onto them.
        View view = inflater.inflate(R.layout.mine_fragment, null);
        vt.initViews(view);
        initView();
        return view;
    }

    /**
     * Points most rows and buttons at this fragment's onClick; rl_oper_view and the trade-record
     * row get their listeners later, inside refreshFragment, and only for the matching account
     * kind.
     */
    private void initView() {
        vt.setMyDetailInfoRlOnClickListener(this);
        vt.setMyFeedRlOnClickListener(this);
        vt.setMyCountRlOnClickListener(this);
        vt.setLoverPriceRlOnClickListener(this);
        vt.setShareSendScoreRlOnClickListener(this);
        vt.setMyLoversLlOnClickListener(this);
        vt.setMyConstemLlOnClickListener(this);
        vt.setWhoSeeLlOnClickListener(this);
        vt.setMyMembershipOnClickListener(this);
        vt.setLoverPhoneChatPriceOnClickListener(this);
        vt.setServiceStatusBtnOnClickListener(this);
        vt.setBecomeLoverBtnOnClickListener(this);
        vt.setDailySignLayoutOnClickListener(this);
        vt.setUserHonorRlOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The two actions matched here are the only ones serviceSubReceiver handles; it must stay
        // registered until onDestroy, which unregisters it.
        IntentFilter intentFit = new IntentFilter();
        intentFit.addAction("android.intent.action.SUBSERVICE");
        intentFit.addAction("android.intent.action.UNSUBSERVICE");
        getActivity().registerReceiver(serviceSubReceiver, intentFit);

        // Visitors skip the server refresh of the owner record; they still render from whatever
        // the cache holds.
        if (CommonUtils.isVisitorLogin() == false) {
            RefreshUserInfo info = new RefreshUserInfo(getActivity());
            CmdCoordinator.submit(info);
        }
    }

    @Override
    public void onResume() {
        // The guide is only considered while the tab is visible, since fragmentShowing is set
        // solely by onHiddenChanged.
        if (fragmentShowing) {
            guidePage();
        }

        super.onResume();
    }

    private void getDailySignOnData(int is_get) {
        // Stored before submitting, so that the result handled in setData and the next daily-sign
        // tap read new_sign_on in the mode just requested.
        this.is_get = is_get;
        DailySignOnOp get = new DailySignOnOp(getActivity(), this, is_get);
        // 提交命令
        CmdCoordinator.submit(get);
    }

    /**
     * Called with 0 to fetch the current king-come state, and with 1 from the daily-sign tap when
     * king_come is positive; the result sets king_come in setData.
     */
    private void postKingCome(int req) {
        PostKingComeOp get = new PostKingComeOp(getActivity(), this, req);
        // 提交命令
        CmdCoordinator.submit(get);
    }
    
    /**
     * Its Boolean result is handled in setData only while completed is still -1.
     */
    private void getUserCompleted() {
        GetUserCompletedOp get = new GetUserCompletedOp(getActivity(), this);
        // 提交命令
        CmdCoordinator.submit(get);
    }

    /**
     * Its AttentionNumTx result fills the lover and visitor counters in setData.
     */
    private void getFriendsCountsData() {
        StateAttentionOp get = new StateAttentionOp(getActivity(), this);
        // 提交命令
        CmdCoordinator.submit(get);
    }

    /**
     * Redraws the whole tab from the cached owner and auth, and does nothing at all when no owner
     * is cached. The provider branch (flag 1) shows score, tasks and service controls; every other
     * value gets the honor and king-come layout. Calling it also fires the server fetches for that
     * layout each time.
     */
    @Override
    public void refreshFragment() {
        IOwner owner = TmlrFacade.getInstance().getOwner();
        OwnerInfo ownerInfo = owner.getCurrentUserFromCache();
        if (ownerInfo != null) {
            userToken = owner.getToken();
            // Null gender is treated as 0, which also decides the become-lover button for ordinary
            // users further down.
            user_gender = ownerInfo.getGender() == null ? 0 : ownerInfo.getGender();
            UserAuth auth = owner.getCurrentAuth();
            // 是否是专家
            Integer provider = ownerInfo.getIsProvider();
            vt.setMyMembershipVisible(View.VISIBLE);
            // The membership row caption depends on current membership; the provider branch hides
            // that row again below.
            if (CommonUtils.isMember()) {
                vt.rc_status.setText(getString(R.string.membership_extend));
            } else {
                vt.rc_status.setText(getString(R.string.membership_start));
            }
            vt.setLevelVisible(View.VISIBLE);
            // Daily-sign is hidden first, then re-shown only by the provider branch when the sign
            // task flag is 1, or always by the ordinary-user branch.
            vt.setDailySignLayoutVisible(View.GONE);
            if (provider == 1) {
                if(ownerInfo.getIsSigntask() != null && ownerInfo.getIsSigntask() == 1){
                    vt.setDailySignLayoutVisible(View.VISIBLE);
                }else{
                    vt.setDailySignLayoutVisible(View.GONE);
                }
                vt.setUserHonorRlVisible(View.GONE);
                vt.setMyConstemLlVisible(View.GONE);
                vt.setMyFeedRlVisible(View.GONE);
                vt.setLoverPriceRlVisible(View.GONE);
                vt.setNewUserVisible(View.GONE);
                vt.setPayUserVisible(View.GONE);
                vt.setMineUserLevelVisible(View.GONE);
                vt.setMineLoverScoreVisible(View.VISIBLE);
                vt.setLoverPhoneChatPriceVisible(View.VISIBLE);
                vt.setHonorVisible(View.GONE);
                // Without a stored audio price, the shown default is "100" for a non-null,
                // non-zero professional flag and "50" otherwise; a stored price is shown as is.
                if (ownerInfo.getAudioPrice() == null) {
                    if (ownerInfo.getProfessional() != null && ownerInfo.getProfessional() != 0) {
                        vt.setPhoneChatPriceTxt(getResources().getString(R.string.phone_chat_unit, "100"));
                    } else {
                        vt.setPhoneChatPriceTxt(getResources().getString(R.string.phone_chat_unit, "50"));
                    }
                } else {
                    vt.setPhoneChatPriceTxt(getResources().getString(R.string.phone_chat_unit, ownerInfo.getAudioPrice() + ""));
                }
                vt.setMyAccountTxt(getResources().getString(R.string.my_account));
                // The level badge is shown to providers only while they are members.
                if (CommonUtils.isMember()) {
                    vt.level.setVisibility(View.VISIBLE);
                } else {
                    vt.level.setVisibility(View.GONE);
                }
                int level;
                // A missing provider level counts as level 1; levels outside 1 to 9 leave the
                // badge image as it was.
                if (ownerInfo.getProviderLevel() == null) {
                    level = 1;
                } else {
                    level = ownerInfo.getProviderLevel();
                }

                if (level == 1) {
                    vt.level.setImageResource(R.drawable.lv1);
                } else if (level == 2) {
                    vt.level.setImageResource(R.drawable.lv2);
                } else if (level == 3) {
                    vt.level.setImageResource(R.drawable.lv3);
                } else if (level == 4) {
                    vt.level.setImageResource(R.drawable.lv4);
                } else if (level == 5) {
                    vt.level.setImageResource(R.drawable.lv5);
                } else if (level == 6) {
                    vt.level.setImageResource(R.drawable.lv6);
                } else if (level == 7) {
                    vt.level.setImageResource(R.drawable.lv7);
                } else if (level == 8) {
                    vt.level.setImageResource(R.drawable.lv8);
                } else if (level == 9) {
                    vt.level.setImageResource(R.drawable.lv9);
                }
                // Progress bar limits: the top defaults to 60, is replaced by the level's end when
                // CommonUtils knows the level, and is raised to the score when the score passes
                // it. For example, with no level info and a score of 75, the bar is drawn as 75 of
                // 75.
                LevelBean levelInfo = CommonUtils.getLevelInfo(level);
                int i = ownerInfo.getProviderScore() == null ? 0 : ownerInfo.getProviderScore();

                int endValue = 60;

                if (levelInfo != null) {
                    endValue = levelInfo.end;
                }

                if (i > endValue) {
                    endValue = i;
                }
                vt.total_lover_score.setValue(i, endValue);

                // Called on every provider refresh, so the ongoing notification follows the data
                // just read.
                CommonUtils.refreshOngoingNotification();

                vt.setMyHonorRlVisible(View.GONE);
                vt.setMyTaskLlVisible(View.VISIBLE);
                // Membership row hidden for providers, overriding the VISIBLE set at the top of
                // this method.
                vt.setMyMembershipVisible(View.GONE);

            } else {
                // Ordinary users always see the daily-sign slot, reused as the king-come entry;
                // its caption is reset here and corrected when the king-come result reaches
                // setData.
                vt.setDailySignLayoutVisible(View.VISIBLE);
                vt.setDailySignTvTxt("本王驾到");
                vt.setDailySignNumTvTxt("");
                vt.setMyHonorRlVisible(View.VISIBLE);
                vt.setMyTaskLlVisible(View.GONE);
                vt.setUserHonorRlVisible(View.GONE);
                vt.setMyConstemLlVisible(View.GONE);
                vt.setMyFeedRlVisible(View.GONE);
                vt.setMineUserLevelVisible(View.VISIBLE);
                vt.setMineLoverScoreVisible(View.GONE);
                vt.setLoverPriceRlVisible(View.GONE);
                vt.setLoverPhoneChatPriceVisible(View.GONE);
                vt.setHonorVisible(View.VISIBLE);
                // 0：新注册用户未购买套餐和赠费 1：已注册用户购买套餐
                if (auth.getLoginType() != 2) {
                    int isPay;
                    if (ownerInfo.getPayClazz() == null) {
                        isPay = 1;
                    } else {
                        isPay = ownerInfo.getPayClazz();
                    }
                    if (isPay == 0) {
                        vt.setNewUserVisible(View.VISIBLE);
                        vt.setPayUserVisible(View.GONE);
                    } else if (isPay == 1) {
                        vt.setNewUserVisible(View.GONE);
                        vt.setPayUserVisible(View.GONE);
                    } else if (isPay == 2) {
                        vt.setNewUserVisible(View.GONE);
                    }
                } else {
                    vt.setMineUserLevelVisible(View.VISIBLE);
                    vt.setMineLoverScoreVisible(View.GONE);
                }
                // A null user score is shown as 0.
                vt.setMineUserScoreTxt(getResources().getString(R.string.mine_user_score, (ownerInfo.getUserScore() == null ? 0 : ownerInfo.getUserScore())));
                vt.setMyAccountTxt(getResources().getString(R.string.my_account));
                // Members get a distinct badge image; non-members keep whatever image the view
                // held.
                if (CommonUtils.isMember()) {
                    vt.level.setImageResource(R.drawable.d_v);
                }
            }

            // The default portrait is chosen by gender and used as the placeholder while the
            // portrait URL loads.
            Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getActivity(), ownerInfo.getGender(), PostProcess.POSTEFFECT.ROUNDED);
            ImageManager.setImageDrawableByUrl(getActivity(), Picture.getPictureUrl(ownerInfo.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), def, vt.user_portrait_iv, PostProcess.POSTEFFECT.ROUNDED, false);

            vt.setNameTxt(ownerInfo.getName());
            // Only an exact "100%" hides the completeness hint; because of integer division that
            // needs every counted field filled.
            if (completePercent().equals("100%")) {
                vt.setInfoCompletePercentVisible(View.GONE);
            } else {
                vt.setInfoCompletePercentTxt((getActivity().getResources().getString(R.string.info_complete_percent, completePercent())));
            }
            // Balance falls back to 0 when either auth or its balance is null; hour and day prices
            // likewise default to 0.
            vt.setMoneyTxt(getResources().getString(R.string.sweet_sum, auth == null ? 0 : auth.getBalance() == null ? 0 : auth.getBalance()));
            vt.setPriceTxt(getResources().getString(R.string.day_and_hour_price, ownerInfo.getHourPrice() == null ? 0 : ownerInfo.getHourPrice(), ownerInfo.getPrice() == null ? 0 : ownerInfo.getPrice()));

            if (CommonUtils.isVisitorLogin()) {
                vt.user_gerden_iv.setVisibility(View.GONE);
            } else {
                // Gender icon only for 0 or 1; other values leave the icon unchanged.
                if (ownerInfo.getGender() != null && ownerInfo.getGender() == 0) {
                    vt.user_gerden_iv.setImageResource(R.drawable.common_icon_girl);
                } else if (ownerInfo.getGender() != null && ownerInfo.getGender() == 1) {
                    vt.user_gerden_iv.setImageResource(R.drawable.common_icon_man);
                }
                // Follow counts are fetched only for non-visitors, on every refresh.
                getFriendsCountsData();
            }

            // The visitor dot follows the stored flag, which the who-see tap clears.
            if (SPUtils.getMarkSp("key_has_visitor", false) == true) {
                vt.setHasVisitorVisible(View.VISIBLE);
            } else {
                vt.setHasVisitorVisible(View.GONE);
            }
            
            // Cash views start hidden; only the provider branch below re-shows them.
            vt.cash_money.setVisibility(View.GONE);
            vt.cash_money_tip.setVisibility(View.GONE);
            vt.account_cash_money.setVisibility(View.GONE);
            // Visitors get only the activation row. Because onClick sends every visitor tap to the
            // login prompt first, its listener here leads to login rather than activation.
            if (CommonUtils.isVisitorLogin()) {
                vt.setRlOperViewVisible(View.VISIBLE);
                vt.setBecomeLoverBtnVisible(View.GONE);
                vt.setServiceStatusBtnVisible(View.GONE);
                vt.setRlOperViewOnClickListener(this);
            } else if (provider == 1) { // 专家
                vt.cash_money.setVisibility(View.VISIBLE);
                vt.cash_money_tip.setVisibility(View.VISIBLE);
                // The cash-out entry opening MySweetBeanActivity is offered only when the family
                // flag is null or not 1.
                if (ownerInfo.getIsFamily() == null
                        || ownerInfo.getIsFamily() != 1) {
                     vt.account_cash_money.setVisibility(View.VISIBLE);
                     vt.account_cash_money.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MySweetBeanActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                
                // Withdrawable balance shown with a fixed unit suffix, "0" when null.
                vt.cash_money.setText(auth.getBalanceWithDraw() == null ? "0蜜豆" : auth.getBalanceWithDraw() + "蜜豆");
                vt.setUserTradeRecordLayoutVisible(View.VISIBLE);
                vt.setUserTradeRecordLayoutOnClickListener(this);
                vt.setRlOperViewVisible(View.GONE);
                vt.setBecomeLoverBtnVisible(View.GONE);
                vt.setServiceStatusBtnVisible(View.VISIBLE);

                // Button caption and state follow service status 1, 2 or 3; status 3 disables the
                // button, and any other value leaves it as the previous refresh left it.
                if (ownerInfo.getServiceStatus() != null && ownerInfo.getServiceStatus() == 1) {
                    vt.setServiceStatusBtnTxt(getResources().getString(R.string.change_service_status_off));
                    vt.service_status_btn.setSelected(true);
                } else if (ownerInfo.getServiceStatus() != null && ownerInfo.getServiceStatus() == 2) {
                    vt.setServiceStatusBtnTxt(getResources().getString(R.string.change_service_status_on));
                    vt.service_status_btn.setSelected(false);
                } else if (ownerInfo.getServiceStatus() != null && ownerInfo.getServiceStatus() == 3) {
                    vt.setServiceStatusBtnTxt(getResources().getString(R.string.change_service_status_outofservice));
                    vt.setServiceStatusBtnEnable(false);
                }
                
                // The sign-on request is made in mode 1, so is_get becomes 1 before the result and
                // the next tap read it.
                if (CommonUtils.getOwnerInfo().getIsSigntask() != null
                        && CommonUtils.getOwnerInfo().getIsSigntask() == 1) {
                    getDailySignOnData(1);
                }
                
                // Task results are delivered to setData and laid out by initMyTasks.
                GetProviderTaskOp add = new GetProviderTaskOp(getActivity(), this);
                // 提交命令
                CmdCoordinator.submit(add);
                
            } else { // 普通用户
            	// Mode 0 fetches the current king-come state without sending, so king_come is
            	// known before the first tap.
            	postKingCome(0);
            	GetMyHonorListOp add = new GetMyHonorListOp(getActivity(), this);
                // 提交命令
                CmdCoordinator.submit(add);
                

                vt.setUserTradeRecordLayoutVisible(View.GONE);
                // The become-lover button is offered only when gender is 0.
                if (user_gender == 0) {
                    vt.setBecomeLoverBtnVisible(View.VISIBLE);
                } else {
                    vt.setBecomeLoverBtnVisible(View.GONE);
                }
                vt.setServiceStatusBtnVisible(View.GONE);
                vt.setRlOperViewVisible(View.GONE);

            }
            // The share tag stays visible until the share row is first tapped, which stores false
            // under this key.
            if (SPUtils.getMarkSp("key_first_share", true)) {
                vt.setShareTagVisible(View.VISIBLE);
            } else {
                vt.setShareTagVisible(View.GONE);
            }
            // Users who are not genuine lose the share, membership and service-status entries
            // regardless of the branches above.
            if (!CommonUtils.isGenuineUser()) {
                vt.share_send_score_rl.setVisibility(View.GONE);
                vt.my_membership.setVisibility(View.GONE);
                vt.service_status_btn.setVisibility(View.GONE);
            }

            // The price row is always hidden here, after both branches have run.
            vt.lover_price_rl.setVisibility(View.GONE);
            vt.refreshViews(getActivity());
        }
    }

    /**
     * Applies subscribe and unsubscribe broadcasts to the cached owner: subscribe sets the
     * provider flag to 1 and service status to 2, unsubscribe clears the provider flag. It then
     * saves the owner to the database and redraws only if the tab is visible.
     */
    private BroadcastReceiver serviceSubReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                OwnerInfo self = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
                if (action.equals("android.intent.action.SUBSERVICE")) {
                    /* 订阅成功 */
                    self.setServiceStatus(2);
                    self.setIsProvider(1);
                } else if (action.equals("android.intent.action.UNSUBSERVICE")) {
                    self.setIsProvider(0);
                }
                DBUtil4SweetLoverBasic.saveORupdate(getActivity(), self);
                if (!isHidden()) {
                    refreshFragment();
                }
            }

        }
    };

    @Override
    public void onDestroy() {
        // 服务提供者订阅
        getActivity().unregisterReceiver(serviceSubReceiver);
        super.onDestroy();
    }

    /**
     * Visitor sessions are sent to login before any view id is checked. For everyone else, the
     * tapped id picks a screen to open or an action to submit; ids not listed do nothing.
     */
    @Override
    public void onClick(View view) {
        // 游客登录
        if (CommonUtils.isVisitorLogin()) {
            ((MainActivity) getActivity()).showToLogin();
        } else {
            Intent intent = new Intent();
            switch (view.getId()) {
            
            case R.id.rl_oper_view:
                intent.setClass(getActivity(), ActivateMobileActivity.class);
                startActivity(intent);
                break;
            // 个人资料
            case R.id.my_detail_info_rl:
                intent.setClass(getActivity(), MyProfileActivity.class);
                intent.putExtra("MyProfileActivity.userid", TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId());
                startActivity(intent);
                break;
            case R.id.daily_sign_layout:
                // Providers sign on, and everyone else uses king-come. For providers, what a tap
                // does depends on is_get and new_sign_on. When is_get is 1, new_sign_on 1 means
                // already signed, so the task page opens; 0 submits a sign in mode 0. When is_get
                // is 0 the two values swap roles, and with no request yet a mode-1 fetch is made.
                if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
                    if (is_get == 0) {
                        if (new_sign_on == 0) {
                            intent.setClass(getActivity(), InnerWebViewActivity.class);
                            intent.putExtra("url", getUrl(Constants.SP_CONFIG_KEY.SignonTaskH5) + userToken);
                            startActivity(intent);
                        } else if (new_sign_on == 1) {
                            getDailySignOnData(0);
                        }
                    } else if (is_get == 1) {
                        if (new_sign_on == 0) {
                            getDailySignOnData(0);
                        } else if (new_sign_on == 1) {
                            intent.setClass(getActivity(), InnerWebViewActivity.class);
                            intent.putExtra("url", getUrl(Constants.SP_CONFIG_KEY.SignonTaskH5) + userToken);
                            startActivity(intent);
                        }
                    } else {
                        getDailySignOnData(1);
                    }
                } else {
                	// Only members may send a king-come. king_come 0 shows the already-sent toast,
                	// a positive value sends, and -1 (no result yet) fetches the state again.
                	if (CommonUtils.isMember()) {
                		if (king_come == 0) {
                			ToastUtil.showMessage(getActivity(), "今天已驾到");
                		} else if (king_come > 0) {
                            postKingCome(1);
                        } else {
                            postKingCome(0);
                        }
                    } else {
                    	showApplyMemberTipDialog();
                    }
                    
                }
                break;
            // 我关心的
            case R.id.my_lovers_ll:

                intent.setClass(getActivity(), AttentionListActivity.class);
                intent.putExtra("MyRelatedFriendsActivity.type_friends", 1);
                intent.putExtra("attend", 1);
                getActivity().startActivity(intent);
                break;

            // 我的关心
            case R.id.my_constem_ll:

                intent.setClass(getActivity(), AttentionListActivity.class);
                intent.putExtra("MyRelatedFriendsActivity.type_friends", 2);
                intent.putExtra("attend", 1);
                getActivity().startActivity(intent);
                break;

            // 我的访客
            case R.id.who_see_ll:
                // Opening the visitor list clears the stored flag, so the next refresh hides the
                // visitor dot.
                SPUtils.setMarkSp("key_has_visitor", false);
                intent.setClass(getActivity(), AttentionListActivity.class);
                long recentUserId = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId();
                intent.putExtra("RecentVisitorsActivity.userId", recentUserId);
                intent.putExtra("attend", 2);

                getActivity().startActivity(intent);
                break;

            case R.id.become_lover_btn:
            	// The first tap runs the server check, whose result in setData either toasts or
            	// opens the application screen. Later taps reuse the cached outcome: 1 shows the
            	// success toast and 2 opens ApplyBecomeLoversActivity.
            	if (completed == -1) {
            		getUserCompleted();
            	} else {
            		if (completed == 1) {
                		completed = 1;
            			ToastUtil.showMessage(getActivity(), getResources().getString(R.string.become_lover_result_success));
                    } else {
                        intent = new Intent(getActivity(), ApplyBecomeLoversActivity.class);
                        startActivity(intent);
                    }
            	}
                
                break;
            // 服务状态开关按钮
            case R.id.service_status_btn:
                OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
                int serviceStatus;
                // Toggles between 1 and 2: status 1 requests 2, and anything else, including null
                // and 3, requests 1.
                if (ownerInfo.getServiceStatus() != null && ownerInfo.getServiceStatus() == 1) {
                    serviceStatus = 2;
                } else {
                    serviceStatus = 1;
                }

                ChangeServiceStatus change = new ChangeServiceStatus(getActivity(), serviceStatus);
                // 提交命令
                CmdCoordinator.submit(change);
                break;
                // 会员中心
            case R.id.my_membership:
                intent.setClass(getActivity(), ExtendPremiumActivity.class);
                startActivity(intent);
                break;
            // 我的涂鸦墙
            case R.id.my_feed_rl:
                // A provider flag of 0 opens the user feed list; any other value opens
                // MyFeedActivity scoped to the owner's id.
                if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
                	intent.setClass(getActivity(), UserFeedListActivity.class);
                	getActivity().startActivity(intent);
                } else {
                	intent.setClass(getActivity(), MyFeedActivity.class);
                    intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE", 1);

                    long userId = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().getId();
                    intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", userId);

                    getActivity().startActivity(intent);
                }
                
                
                break;
            // 我的账户
            case R.id.my_count_rl:
                intent.setClass(getActivity(), MyAccountActivity.class);
                getActivity().startActivity(intent);
                break;

            // 她缘设置
            case R.id.lover_price_rl:
                intent.setClass(getActivity(), MyOfferActivity.class);
                getActivity().startActivity(intent);
                break;

            // 语音聊天
            case R.id.lover_phone_chat_price:
                intent.setClass(getActivity(), EditPhoneChatPriceActivity.class);
                startActivity(intent);
                break;

            // 交易记录
            case R.id.user_trade_record_layout:
                intent.setClass(getActivity(), MyTradeRecordActivity.class);
                startActivity(intent);
                break;

            // 提成邀请
            case R.id.share_send_score_rl:
                // Clearing this flag hides the share tag on the next refresh.
                SPUtils.setMarkSp("key_first_share", false);
                intent.setClass(getActivity(), ShareMember2Activity.class);
                getActivity().startActivity(intent);

                break;

            case R.id.user_honor_rl:
                startActivity(new Intent(getActivity(), UserHonorGridListActivity.class));
                break;

            }
        }
    }

    /**
     * Counts filled profile fields and returns the truncated percentage as text, such as "76%".
     * Providers are scored on 13 fields and others on 11; for example, a provider with 10 filled
     * gets 10*100/13 = 76, so only a full count reaches "100%".
     */
    private String completePercent() {

        OwnerInfo info = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        int per = 0;
        per += CommonUtils.isEmpty(info.getName()) ? 0 : 1;
        per += info.getGender() == null ? 0 : 1;
        per += CommonUtils.isEmpty(info.getBirthday()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getPhoneNo()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getCity()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getProfession()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getSchool()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getCompany()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getIntroduce()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getFavoriteTopic()) ? 0 : 1;
        per += CommonUtils.isEmpty(info.getPortraitUrl()) ? 0 : 1;

        if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
            per += CommonUtils.isEmpty(info.getTag()) ? 0 : 1;
            per += CommonUtils.isEmpty(info.getVoicemsg()) ? 0 : 1;
            // Integer arithmetic throughout, so the int cast and the division both truncate.
            return ((int) (per * 100 / 13)) + "%";
        } else {
            return ((int) (per * 100 / 11)) + "%";
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("dev", "Mine onHiddenChanged hidden " + hidden);
        // Kept for onResume, which launches the guide only while the tab is visible.
        fragmentShowing = !hidden;
        if (!hidden) {
            // Transaction mode is off while visible and on while hidden, set before super so that
            // it is in place when the base class handles the change.
            vt.setTransaction(false);
            vt_title.setTransaction(false);
        } else {
            vt.setTransaction(true);
            vt_title.setTransaction(true);
        }
        super.onHiddenChanged(hidden);
        if (!hidden) {
            vt_title.setSubTitleMidTextVisible(View.GONE);
            vt_title.setTitleRightVisible(View.VISIBLE);
            // Title bar contents are rebuilt on every show: visitors get a plain login text on the
            // left, and logged-in users a settings icon. Each touch listener returns false, so the
            // touch is not consumed.
            if (CommonUtils.isVisitorLogin()) {
                vt_title.setTitleLeftVisible(View.VISIBLE);
                vt_title.setTitleLeftTextTxt(getActivity().getString(R.string.login));
                vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0);
                vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        startActivity(new Intent(getActivity(),LoginActivity.class));
                        return false;
                    }
                });
            } else {
                vt_title.setTitleLeftVisible(View.VISIBLE);
                vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.common_icon_setting, 0);
                vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (CommonUtils.isVisitorLogin()) {
                            ((MainActivity) getActivity()).showToLogin();
                        } else {
                        	Intent intent = new Intent(getActivity(), SettingActivity.class);
                            startActivity(intent);
                        }
                        return false;
                    }
                });
            }
            // The right title slot shows the message icon with empty text and opens the chat
            // history, or the login prompt for visitors.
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

            vt_title.setTitleMidTextTxt(getString(R.string.tab_mine));
            vt_title.setTitleRightIndicatorVisible(View.GONE);
            vt_title.setTvTotalUnreadCount1Visible(View.VISIBLE);
            vt_title.setLlCenterBlockVisible(View.VISIBLE);
            vt_title.setLlCenterTVisible(View.GONE);
        }else{
            // The left title slot is hidden whenever this tab is hidden.
            vt_title.title_left.setVisibility(View.GONE);
        }
        // 更新首頁即時通信對話圖標
        MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
        if (main != null) {
            main.setUnreadChatSessionIndicator();
        }
    }

    /**
     * Writes the new service status into the cached owner and persists it, then redraws only while
     * visible so the button caption follows.
     */
    public void changeStatus(Integer status) {
        TmlrFacade.getInstance().getOwner().getCurrentUserFromCache().setServiceStatus(status);
        TmlrFacade.getInstance().getOwner().persistUserInfo();
        if (!isHidden()) {
            refreshFragment();
        }
    }

    @Override
    public int isOpAttached(IOperation op) {
        if (op instanceof ChangeServiceStatus) {
            return 1;
        }
        
        if (op instanceof GetRelatedFriendCountOp) {
            return 1;
        }
        
        return 0;
    }

    @Override
    public void setData(Object f, int type, int status) {

        if (status == 0) {
            // 关注数
            if (4355 == type && status == 0) {

                AttentionNumTx count = (AttentionNumTx) f;
                vt.setMyLoverTxt("" + count.attented);
                vt.setWhoSeeTxt("" + count.beattented);
            } else if (4356 == type && status == 0) { // 签到
                vt.setDailySignLayoutVisible(View.VISIBLE);
                DailySignOnInfoTx info = (DailySignOnInfoTx) f;
                vt.setDailySignNumTvTxt("");
                if (is_get == 0) {
                    new_sign_on = info.new_sign_on;
                    if (info.new_sign_on == 0) {
                        vt.setDailySignTvTxt("已签到");
                        vt.setDailySignNumTvTxt("已签到" + info.signon_days + "天");
                    } else {
                        vt.setDailySignTvTxt("签到");
                    }
                } else if (is_get == 1) {
                    new_sign_on = info.new_sign_on;
                    if (info.new_sign_on == 1) {
                        vt.setDailySignTvTxt("已签到");
                        vt.setDailySignNumTvTxt("已签到" + info.signon_days + "天");
                    } else {
                        vt.setDailySignTvTxt("签到");
                    }
                }
            } else if (4358 == type) { // 本王驾到
                vt.setDailySignLayoutVisible(View.VISIBLE);
                PostKingComeInfoTx info = (PostKingComeInfoTx) f;
                // send_limit 0 switches the slot to the already-sent caption; any other value
                // restores the king-come caption.
                king_come = info.send_limit;
                if (king_come == 0) {
                    vt.setDailySignTvTxt("已驾到");
                    vt.setDailySignNumTvTxt("明天再来驾到");
                } else {
                    vt.setDailySignTvTxt("本王驾到");
                    vt.setDailySignNumTvTxt("");
                }

            } else if (4357 == type) { // 我的勋章
            	@SuppressWarnings("unchecked")
    			ArrayList<MyHonorModel> honors = (ArrayList<MyHonorModel>)f;
                initMyHonors(honors);
            } else if (261 == type) { // 专家任务
                @SuppressWarnings("unchecked")
                ArrayList<MyTaskPackageModel> tasks = (ArrayList<MyTaskPackageModel>) f;
                initMyTasks(tasks);
            } else if (4359 == type && completed == -1) { // 资料是否完整
            	boolean result = (Boolean)f;
            	if (result) {
            		completed = 1;
                	ToastUtil.showMessage(getActivity(), getResources().getString(R.string.become_lover_result_success));
            	} else {
            		completed = 2;
            		Intent intent = new Intent(getActivity(), ApplyBecomeLoversActivity.class);
                    startActivity(intent);
            	}
            }
        }
        
    }

    /**
     * Shows the mine-tab newbie guide once. Reserved-info row 1 is read, and a missing row, null
     * flag or flag 1 triggers it. The flag is set to 0 and saved before launching
     * NewbieGuideActivity, so the guide is not shown again.
     */
    private void guidePage() {
        ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(getActivity(), 1);
        if (ri == null || ri.getNewbieFuncGuideMine() == null || ri.getNewbieFuncGuideMine() == 1) {
            if (ri == null) {
                ri = new ReservedInfo();
            }
            ri.setNewbieFuncGuideMine(0);
            DBUtil4SweetLoverBasic.saveORupdateAsync(getActivity(), ri);
            Intent intent = new Intent(getActivity(), NewbieGuideActivity.class);
            intent.putExtra("NewbieGuideActivity.guide_page", 4);
            startActivity(intent);
        }
    }

    /**
     * Fills up to six honor icons by falling through the switch from the list size down to slot 1.
     * An honor with cur_level n shows lst entry n-1, so level 2 uses index 1; level 0 leaves its
     * slot as is. Lists longer than six match no case and change nothing.
     */
    private void initHonors(ArrayList<MyHonorModel> honors) {
        if (honors == null || honors.size() <= 0) {
            vt.honor_layout.setVisibility(View.GONE);
            return;
        }
        switch (honors.size()) {
        case 6:
            MyHonorModel myHonorModel6 = honors.get(5);
            if (myHonorModel6.cur_level > 0) {
                NetworkImageView honor6 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_6);
                honor6.setVisibility(View.VISIBLE);
                honor6.url(myHonorModel6.lst.get(myHonorModel6.cur_level - 1).icon_url).placeHolder(R.drawable.ic_honor_being).load();
            }
        case 5:
            MyHonorModel myHonorModel5 = honors.get(4);
            if (myHonorModel5.cur_level > 0) {
                NetworkImageView honor5 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_5);
                honor5.setVisibility(View.VISIBLE);
                honor5.url(myHonorModel5.lst.get(myHonorModel5.cur_level - 1).icon_url).placeHolder(R.drawable.ic_honor_being).load();
            }
        case 4:
            MyHonorModel myHonorModel4 = honors.get(3);
            if (myHonorModel4.cur_level > 0) {
                NetworkImageView honor4 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_4);
                honor4.setVisibility(View.VISIBLE);
                honor4.url(myHonorModel4.lst.get(myHonorModel4.cur_level - 1).icon_url).placeHolder(R.drawable.ic_honor_being).load();
            }
        case 3:

            MyHonorModel myHonorModel3 = honors.get(2);
            if (myHonorModel3.cur_level > 0) {
                NetworkImageView honor3 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_3);
                honor3.setVisibility(View.VISIBLE);
                honor3.url(myHonorModel3.lst.get(myHonorModel3.cur_level - 1).icon_url).placeHolder(R.drawable.ic_honor_being).load();
            }
        case 2:

            MyHonorModel myHonorModel2 = honors.get(1);
            if (myHonorModel2.cur_level > 0) {
                NetworkImageView honor2 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_2);
                honor2.setVisibility(View.VISIBLE);
                honor2.url(myHonorModel2.lst.get(myHonorModel2.cur_level - 1).icon_url).placeHolder(R.drawable.ic_honor_being).load();
            }
        case 1:

            MyHonorModel myHonorModel1 = honors.get(0);
            if (myHonorModel1.cur_level > 0) {
                NetworkImageView honor1 = (NetworkImageView) vt.honor_layout.findViewById(R.id.honor_1);
                honor1.setVisibility(View.VISIBLE);
                honor1.url(myHonorModel1.lst.get(myHonorModel1.cur_level - 1).icon_url).placeHolder(R.drawable.ic_honor_being).load();
            }
        }
    }

    /**
     * Binds up to five honor slots by falling through from the list size down to slot 1, each with
     * a click listener; a list longer than five or an empty list changes nothing.
     */
    private void initMyHonors(ArrayList<MyHonorModel> honors) {

        if (honors == null || honors.size() <= 0) {
            return;
        }
        switch (honors.size()) {
        case 5:
            final MyHonorModel myHonorModel5 = honors.get(4);
            vt.my_honor_5_ll.setMyHonorModel(myHonorModel5);
            addHonorLayoutListener(vt.my_honor_5_ll, myHonorModel5);
        case 4:

            final MyHonorModel myHonorModel4 = honors.get(3);
            vt.my_honor_4_ll.setMyHonorModel(myHonorModel4);
            addHonorLayoutListener(vt.my_honor_4_ll, myHonorModel4);

        case 3:

            final MyHonorModel myHonorModel3 = honors.get(2);
            vt.my_honor_3_ll.setMyHonorModel(myHonorModel3);
            addHonorLayoutListener(vt.my_honor_3_ll, myHonorModel3);
        case 2:

            final MyHonorModel myHonorModel2 = honors.get(1);
            vt.my_honor_2_ll.setMyHonorModel(myHonorModel2);
            addHonorLayoutListener(vt.my_honor_2_ll, myHonorModel2);
        case 1:

            final MyHonorModel myHonorModel1 = honors.get(0);
            vt.my_honor_1_ll.setMyHonorModel(myHonorModel1);
            addHonorLayoutListener(vt.my_honor_1_ll, myHonorModel1);
        }
    }

    /**
     * The tap passes the honor's id, name, current level and its level list to
     * SingleHonorListActivity.
     */
    public void addHonorLayoutListener(View view, final MyHonorModel myHonorModel) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SingleHonorListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("badge_id", myHonorModel.badge_id);
                bundle.putString("honor_name", myHonorModel.badge_name);
                bundle.putInt("curr_level", myHonorModel.cur_level);
                bundle.putParcelableArrayList("honors", (ArrayList) myHonorModel.lst);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * All four task slots are hidden first, so that stale tasks from a previous result vanish. The
     * fall-through then shows slots from the list size down to 1; a list longer than four leaves
     * every slot hidden.
     */
    private void initMyTasks(ArrayList<MyTaskPackageModel> tasks) {

        vt.my_task_4_ll.setVisibility(View.GONE);
        vt.my_task_3_ll.setVisibility(View.GONE);
        vt.my_task_2_ll.setVisibility(View.GONE);
        vt.my_task_1_ll.setVisibility(View.GONE);
        if (tasks == null || tasks.size() <= 0) {
            return;
        }
        switch (tasks.size()) {
        case 4:
            vt.my_task_4_ll.setVisibility(View.VISIBLE);

            MyTaskPackageModel myTaskModel4 = tasks.get(3);
            vt.my_task_4_ll.setMyTaskPackageModel(myTaskModel4);
            setTaskListener(vt.my_task_4_ll, myTaskModel4.type);
        case 3:
            vt.my_task_3_ll.setVisibility(View.VISIBLE);

            MyTaskPackageModel myTaskModel3 = tasks.get(2);
            vt.my_task_3_ll.setMyTaskPackageModel(myTaskModel3);
            setTaskListener(vt.my_task_3_ll, myTaskModel3.type);
        case 2:
            vt.my_task_2_ll.setVisibility(View.VISIBLE);
            MyTaskPackageModel myTaskModel2 = tasks.get(1);
            vt.my_task_2_ll.setMyTaskPackageModel(myTaskModel2);
            setTaskListener(vt.my_task_2_ll, myTaskModel2.type);
        case 1:
            vt.my_task_1_ll.setVisibility(View.VISIBLE);
            MyTaskPackageModel myTaskModel1 = tasks.get(0);
            vt.my_task_1_ll.setMyTaskPackageModel(myTaskModel1);
            setTaskListener(vt.my_task_1_ll, myTaskModel1.type);
        }
    }

    /**
     * Task types 1 to 4 map to their H5 URL keys, and the token is appended. Any other type opens
     * a URL made of the token alone, since webUrl stays empty.
     */
    private void setTaskListener(View view, final int taskType) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InnerWebViewActivity.class);
                String webUrl = "";

                if (taskType == 1) {
                    webUrl = getUrl(Constants.SP_CONFIG_KEY.OrderTaskH5);
                } else if (taskType == 2) {
                    webUrl = getUrl(Constants.SP_CONFIG_KEY.GiftTaskH5);
                } else if (taskType == 3) {
                    webUrl = getUrl(Constants.SP_CONFIG_KEY.InviteTaskH5);
                } else if (taskType == 4) {
                    webUrl = getUrl(Constants.SP_CONFIG_KEY.SignonTaskH5);
                }

                intent.putExtra("url", webUrl + userToken);
                startActivity(intent);
            }

        });
    }
    
    /**
     * Only the right button acts, opening the VIP top-up screen; the left button just closes the
     * dialog.
     */
    private void showApplyMemberTipDialog(){
         SelectDialog d = new SelectDialog(getActivity());
         d.build("会员提示", "只有成为会员才能进行本王驾到", getString(R.string.dialog_no_wifi_left), getString(R.string.dialog_no_wifi_right), new SelectDialog.OnPopSelectDialogClick() {
             @Override
             public void OnRightClicked() {
                 startActivity(new Intent(getActivity(),VipTopupSaleActivity.class));
             }
             @Override
             public void OnLeftClicked() {

             }
         });
         
         d.show();
    }

}
