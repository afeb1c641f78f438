/*
 * Runs a one-to-one chat screen between the cached owner and one peer, in plain or anonymous mode
 * (anonymous 0 or 1), with text, voice, photo, dice, skill, gift, order and call actions. onCreate
 * reads the owner and submits a background load of the stored session and anonymous covers. Its UI
 * step calls initData, which fills the shared message list, adapter, draft, input mode, pending
 * invitation and entry banner. Outgoing messages go through send or sendCheckedInfo into
 * LeChatDataHelper, whose progress returns as EventChat events that OnEvent applies to that same
 * list before refreshing the adapter. Recorder and player callbacks reach eventChanges, which
 * reposts them to the main looper, and onPause saves the draft while onDestroy unregisters and
 * calls quit to mark messages read.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.lenovo.vcs.weaverth.event.LeEventMethod;
import com.lenovo.vcs.weaverth.event.object.LeEvent;
import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.BidirectionalChatActivity;
import com.dorronex.sweetlover.activity2.ExtendPremiumActivity;
import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyAccountActivity;
import com.dorronex.sweetlover.activity2.MyFeedActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.ReportIllegalActivity;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.VipTopupSaleActivity;
import com.dorronex.sweetlover.activity2.chat.audio.ASMSConstants;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.chat.audio.RadioHelper;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojViewPager;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.IAudioPlay;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.RepeatedOrderDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.IItem;
import com.dorronex.sweetlover.activity2.chat.ui.itemview.IItemCallback;
import com.dorronex.sweetlover.activity2.chat.ui.view.AbstractPullListView;
import com.dorronex.sweetlover.activity2.chat.ui.view.PullListView;
import com.dorronex.sweetlover.activity2.chat.ui.view.SinglePointView;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.BlacklistOp;
import com.dorronex.sweetlover.activity2.operation.EndInvitationOp;
import com.dorronex.sweetlover.activity2.operation.FindUserInfo;
import com.dorronex.sweetlover.activity2.operation.GetDatingFriendListOp;
import com.dorronex.sweetlover.activity2.operation.MakeCommentOp;
import com.dorronex.sweetlover.activity2.operation.MakeOrderOp;
import com.dorronex.sweetlover.activity2.operation.PayAttentionOp;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.operation.PostShortChatSendOp;
import com.dorronex.sweetlover.activity2.operation.RefreshBalanceOp;
import com.dorronex.sweetlover.activity2.operation.SendFixedInvitationOp;
import com.dorronex.sweetlover.activity2.operation.TruthOrDare;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.CommentTx;
import com.dorronex.sweetlover.activity2.tx.InvitationTx;
import com.dorronex.sweetlover.activity2.tx.MakeOrderTx;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousCovers;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.feed.util.TimeUtil;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.photo.PhotoInfo;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.ClipboardUtils;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.NetworkUtils;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.SkillSetDialog;
import com.dorronex.sweetlover.view.TimeLenSetDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_chat_list;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_order_comment;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

import org.json.JSONObject;

public class LeChatActivity extends BaseActivity implements View.OnClickListener
        , AbstractPullListView.OnRefreshListener, OnAudioChangeListener, SinglePointView.OnSoftKeyboardListener
        , LeEventMethod, SingleDataActivity<FriendItem>, IItemCallback, OnBuyGiftListener
{
    public static final String GENERALENTRY = "LeChatActivity.talkto";
    public static final String ANONYMOUSENTRY = "LeChatActivity.talkto.anonymous";

    public static final String GREETINGFROMFEED = "LeChatActivity.talkto.feed";
    /**
     * Intent extra key. initData and clearExtraEntry treat the screen as opened from random chat
     * only when this extra equals GREETING_FROM_RANDOM_CHAT and the owner's provider flag is 0. In
     * that case the entry banner gets a fixed greeting that hides itself after 3000 ms.
     */
    public static final String GREETING_FROM = "LeChatActivity.from";
    public static final String GREETING_FROM_RANDOM_CHAT = "LeChatActivity.randomchat";

    private static final String TAG = "LeChatActivity";
    /**
     * Message list that initData hands by reference to LeChatAdapter and to the list view's init,
     * so adds, removals and sorts done here appear after notifyDataSetChanged. It stays null until
     * initData runs, and OnEvent ignores chat events while it is null.
     */
    private List<LeChatInfo> lst = null;
    /**
     * 1 when the intent action is the TalkToAnonymous entry, else 0. It is part of the session key
     * next to the peer id and is passed into the data-helper calls. onCreate compares it so that a
     * plain chat and an anonymous chat with the same peer stay separate screens.
     */
    public int anonymous = 0;
    /**
     * Peer of this chat. setTo fills it from the parcelled talkto extra during initView, and
     * setData later replaces it with the profile it is given and copies it into the session.
     */
    private FriendItem to;
    /**
     * Anonymous display covers for owner and peer, filled only when anonymous is 1 by the loader
     * in onCreate: from the stored session, the local cover lookup or a server sync.
     */
    private AnonymousInitial selfCover;
    private AnonymousOpponent toCover;

    private InputMethodManager inputMethodManager = null;
    private LeChatAdapter chatAdapter = null;

    private OwnerInfo self;

    /**
     * Used as a view-tag key, not as text. Show and hide methods store the target visibility under
     * this key the moment they start. isViewFading can then tell a panel that is still drawn
     * during its 300 ms slide-out from one that is truly open.
     */
    private static final int VISIBILITY = R.string.app_name;

    public PullListView getLv() {
        return this.vt.listview;
    }

    public FriendItem getFriend() {
        return this.to;
    }

    public AnonymousInitial getSelfCover() {
        return this.selfCover;
    }

    public AnonymousOpponent getOpponentCover() {
        return this.toCover;
    }


    // 音频录制辅助类
    private RadioHelper<LeChatActivity> audioRecordHelper = null;
    /**
     * Input modes. inputType is written to the owner preference in quit and read back in initData,
     * where a non-empty draft forces text mode whatever the stored value.
     */
    private static final int INPUT_VOICE = 0;
    private static final int INPUT_TEXT = 1;
    private int inputType = INPUT_TEXT;

    /**
     * Player used by onItemClick when the tapped voice message already has a local file; otherwise
     * a PlayVoice operation fetches the network URL.
     */
    private IAudioPlay player = MediaPlayerMgr.getMgr();


    /**
     * Feed id from the intent, -1 when the extra is missing. It is read only when no parcelled
     * FeedItem came with the intent, and is then used to look the feed up in one of two caches.
     */
    private Long feedId;
    /**
     * Feed this chat was opened from. While it is set, send builds feed messages instead of plain
     * ones; clearExtraEntry sets it back to null, so later messages are plain.
     */
    private FeedItem topicFeed;

    private SkillSetDialog skillset;
    private TimeLenSetDialog invitationMenu;
    private SelectDialog incomingInvitation;
    private SelectDialog extraFreeMinutes;

    /**
     * Bound to the thread that builds the activity. It carries the 100 ms delayed scroll in
     * showLastLstItem and the 3000 ms banner dismissal in initData.
     */
    Handler delayHandler = new Handler();


    private VT_dialog_chat_list vt = new VT_dialog_chat_list();

    /**
     * True while the finger is outside the record button's allowed area; on ACTION_UP it makes the
     * recording cancel instead of finish.
     */
    boolean isRadiodestroy = false;
    /**
     * True when the peer id equals the USER_ASSISTANT_ID config value; postShortChatSend then
     * submits nothing.
     */
    private boolean isSystemUser = false;

    IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();

    /**
     * Follow state sent by the attention button. The first PayAttentionOp in initView uses 3.
     * refreshAttentionState then sets 1 when it receives 2, and 2 for any other value.
     */
    int attentionState;
    private TextView attentionUserTv;
    private TextView userMoneyTv;
    private TextView userVipStateTv;
    private TextView chatContinueTv;

    /**
     * Set by the recharge listener in showOrderMenuAsUser when the owner's balance is below the
     * selected option's price; OnYes then opens the account page instead of ordering. It keeps its
     * last value until another option is selected.
     */
    private boolean isTopUp;
    private View user_opt_layout;

    /**
     * The anonymous flag and the owner are set before super.onCreate runs. The isFinishing check
     * stops setup when the activity is already finishing, which initView causes when setTo finds
     * no peer. Without an owner, no data load and no event registration happen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent it = getIntent();
        String action = it.getAction();
        if ("com.dorronex.sweetlover.entry.TalkToAnonymous".equals(action)) {
            this.anonymous = 1;
        }

        this.self = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        super.onCreate(savedInstanceState);

        if (this.self == null) {
            Log.d(TAG, "no owner, finished.");
            return;
        } else {
            Log.d(TAG, "onCreate");

            if (this.isFinishing()) {
                Log.d(TAG, "no talkto, finished.");
                return;
            }

            // Background load of this conversation. heavyWork reads the stored messages and
            // session for the peer, clears unread counts and, in anonymous mode, resolves the
            // covers; postExecOnUI then builds the screen through initData.
            AbstractCtxOp loadChatData = new AbstractCtxOp(this) {
                ReturnObj<AnonymousCovers> result;

                @Override
                public IOperation.OperationClass getOpClass() {
                    return IOperation.OperationClass.USER;
                }


                @Override
                protected void postExecOnUI() throws Exception {
                    // result stays null unless the covers had to come from the server, so initData
                    // runs in the usual case. When the server sync fails (status not 0), initData
                    // is skipped and the list, adapter and title are never filled.
                    if (result == null || result.status == 0) {
                        initData();
                    }

                }

                @Override
                protected void heavyWork() throws Exception {
                    LeChatDataHelper db = LeChatDataHelper.getInstance();
                    // The returned list is not kept here; initData asks for the messages again.
                    db.getMsgLst(to.getId().toString(), anonymous);
                    LeChatSession ses = db.getChatSession(to.getId().toString(), anonymous, null, null);
                    clearUnreadInfo();
                    // Covers come from the stored session when both are set. Otherwise they come
                    // from the local getAnonymousCovers lookup whenever it returns an object. As a
                    // last step syncAnonymousCoversWithServer is called, and its covers are used
                    // only on status 0.
                    if (anonymous == 1) {
                        selfCover = ses.getSelf();
                        toCover = ses.getOpponent();
                        if (selfCover == null || toCover == null) {
                            AnonymousCovers covers = TmlrFacade.getInstance().getIFriends().getAnonymousCovers(to.getId());
                            if (covers != null) {
                                selfCover = covers.initial;
                                toCover = covers.opponent;
                            } else {// load from server.
                                result = TmlrFacade.getInstance().getIFriends().syncAnonymousCoversWithServer(to.getId());
                                if (result.status == 0) {
                                    selfCover = result.actual.initial;
                                    toCover = result.actual.opponent;
                                }
                            }
                        }

                    }

                }

                @Override
                public boolean networkHint() {
                    return false;
                }

            };
            CmdCoordinator.submit(loadChatData);

            // Registers for EventChat only; those events arrive in OnEvent and are filtered there
            // by owner, peer and anonymous flag. onDestroy unregisters.
            LeEventBus.getDefault().registerMain(this, EventChat.class);

            {
                // Finishes any other chat screen in the stack for the same peer id and the same
                // anonymous flag, so one screen per conversation remains. Plain and anonymous
                // chats with one peer do not close each other. The cast holds because the stack is
                // queried by this class name.
                ArrayList<Activity> alist = ActivityTracker.getAT().getActivityInStack(LeChatActivity.class.getName());
                Iterator<Activity> iter = alist.iterator();
                while (iter.hasNext()) {
                    LeChatActivity activity = (LeChatActivity) iter.next();
                    if (activity != this && activity.getFriend().getId().equals(to.getId()) && activity.anonymous == anonymous) {
                        activity.finish();
                    }

                }
            }

            // The result is ignored; the call computes and caches isWanDouJia so later checks read
            // the stored flag instead of parsing config again.
            isWanDouJia();
        }
    }


    /**
     * Blocks further chat when the owner's balance is below COST and isWanDouJia is false. Input
     * is disabled, the membership entry is shown in the user app, and a note goes into the chat.
     * Which note depends on the provider flags of owner and peer (null counts as 0); when both are
     * 0 no note is sent. Example: with a balance of 8 and COST 10 the block applies, and with 10
     * it does nothing.
     */
    private void handleExceedShortChatLimit() {
        if (self == null) return;
        if (TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance() < COST && !isWanDouJia()) {
            disableInput();
            if(CommonUtils.isGenuineUser()) {
                this.vt.membership_entry.setVisibility(View.VISIBLE);
            }
            LeChatDataHelper ld = LeChatDataHelper.getInstance();
            int selfClass = self.getIsProvider() != null ? self.getIsProvider() : 0;
            int toClass = to.getIsProvider() != null ? to.getIsProvider() : 0;
            if (selfClass == 0 && toClass == 1) {
                ld.askOwnerRepeatOrder(this.getFriend().getId(), getString(R.string.text_too_much_short_chat_user, to.getName()));
            } else if (selfClass == 1 && toClass == 0) {
                // A provider owner talking to a plain user gets a local notification of type 39,
                // the type that onItemClick turns into a membership prompt in the user app.
                ld.sendNotification(this.getFriend().getId(), getString(R.string.text_too_much_short_chat_user), 0, false, 39);
            } else if (selfClass == 1 && toClass == 1) {
                // Between two providers the ongoing order decides. If the peer created it, the
                // owner gets the lover text; otherwise the owner gets the user text.
                LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
                PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
                if (cOrder != null && !cOrder.getCreatorId().equals(self.getId())) {
                    ld.askOwnerRepeatOrder(this.getFriend().getId(), getString(R.string.text_too_much_short_chat_lover, to.getName()));
                } else {
                    ld.askOwnerRepeatOrder(this.getFriend().getId(), getString(R.string.text_too_much_short_chat_user, to.getName()));
                }
            }
            // Empties the subtitle that refreshDateEnd fills with the trial or end time.
            vt_title.setSubTitleMidTextTxt("");
        }
    }

    /**
     * Handles the photo picker result. Each selected path is sent as an image message, then
     * postShortChatSend runs per photo and the entry banner is cleared. The analytics event
     * depends on whether the result says it came from the camera.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
        // REQUEST_CHAT_PHOTO_ALBUM_SELF is the request code that onClick passes to
        // PhotoTool.startPhotoSelfAlbum for the photo button.
        if (requestCode == LeChatConfig.REQUEST_CHAT_PHOTO_ALBUM_SELF) {
            Log.d(TAG, "onActivityResult ACTIVITY_RESULT_PHOTO_ALBUM_SELF");
            if (resultCode == Activity.RESULT_OK) {
                LeChatDataHelper ld = LeChatDataHelper.getInstance();
                if (ld != null) {
                    // The cost check uses the balance field, which setInfo fills and which starts
                    // at 0. Example: 3 photos cost 3 * COST = 30. With a balance of 20, a
                    // non-member, non-provider user outside isWanDouJia gets the low-balance toast
                    // and nothing is sent.
                    ArrayList<String> urlList = data.getStringArrayListExtra("select_url");
                    if (urlList != null) {
                        int size = urlList.size();
                        if (size * COST > balance
                                && !CommonUtils.isMember() && (CommonUtils.getOwnerInfo().getIsProvider() != 1)&& !isWanDouJia()) {
                            ToastUtil.showMessage(this, "亲，您的余额不足，请先充值或者减少图片数量");
                            return;
                        }
                    }
                    for (String url : urlList) {
                        Uri uri = Uri.fromFile(new File(url));
                        PhotoInfo info = new PhotoInfo();
                        info.setUrl(url);

                        // In plain chat the user app stops at the short-chat limit
                        // (checkShortChatLimit returning 1) and calls handleExceedShortChatLimit
                        // instead of sending; the provider app sends anyway. Anonymous chats send
                        // without the limit check.
                        if (this.anonymous == 0) {
                            LeChatDataHelper dh = LeChatDataHelper.getInstance();
                            if (dh.checkShortChatLimit(this.to.getId().toString()) == 1) {
                                if (!CommonUtils.isGenuineUser()) {
                                    ld.handleImageAlbum(uri, info, self.getId().toString(), to.getId().toString(), anonymous, data.getBooleanExtra("need_original", false));
                                } else {
                                    handleExceedShortChatLimit();
                                }
                            } else {
                                ld.handleImageAlbum(uri, info, self.getId().toString(), to.getId().toString(), anonymous, data.getBooleanExtra("need_original", false));
                            }
                        } else {
                            ld.handleImageAlbum(uri, info, self.getId().toString(), to.getId().toString(), anonymous, data.getBooleanExtra("need_original", false));
                        }

                        // Runs for every selected path, including photos that the limit branch did
                        // not send.
                        this.postShortChatSend();
                    }
                    // Sending photos ends the feed or random-chat banner, so later text goes out
                    // as plain messages.
                    this.clearExtraEntry();

                } else {
                    Log.d(TAG, "onActivityResult album failed photoInfoQueue error");
                }
            } else {
                Log.d(TAG, "onActivityResult album cancel");
            }

            // The camera event is recorded only for an OK result flagged FromCamera. Every other
            // outcome, including a cancelled pick, records the pick-picture event.
            if (resultCode == Activity.RESULT_OK && data != null
                    && data.getBooleanExtra("FromCamera", false)) {
                TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_CHAT_CAMERA);
            } else {
                TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_CHAT_PICK_PICTURE);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        LeEventBus.getDefault().unregister(this);
        // quit runs before super.onDestroy, while the list view and dialogs still exist.
        this.quit();

        super.onDestroy();
    }

    /**
     * Saves the input-mode preference (errors are only logged), then empties the text field.
     * onPause has already stored the draft through saveSession, so clearing the field here does
     * not lose it. The background step marks loaded messages read and clears unread counts. Its UI
     * step refreshes the unread badge on MainActivity and, when visible, on its date fragment.
     */
    private void quit() {
        try {
            TmlrFacade.getInstance().getOwner().getCurrentPreference().setInputType(this.inputType);
            TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.vt.input_block_root.et_sendmessage.setText((String) null);

        // With the adapter gone, updateLst and updateLstR skip their refresh for any late
        // callback.
        vt.chat_list = null;
        this.chatAdapter = null;

        // Built on the application context, which outlives this activity.
        AbstractCtxOp invalidOrderReq = new AbstractCtxOp(TmlrApplication.getAppContext()) {

            @Override
            public IOperation.OperationClass getOpClass() {
                return IOperation.OperationClass.USER;
            }


            @Override
            protected void postExecOnUI() throws Exception {
                MainActivity main = (MainActivity) ActivityTracker.getAT().getUniqueActivityInStack(MainActivity.class.getName());
                if (main != null) {
                    main.setUnreadChatSessionIndicator();
                    FragmentDate date = (FragmentDate) main.getSupportFragmentManager().findFragmentById(R.id.fragement_date);
                    if (date != null && !date.isHidden()) {
                        date.refreshUnreadCount();
                    }
                }

            }

            @Override
            protected void heavyWork() throws Exception {
                if (lst != null) {
                    for (Iterator<LeChatInfo> iter = lst.iterator(); iter.hasNext(); ) {
                        LeChatInfo ci = iter.next();
                        // Order and invitation messages are persisted as read when they are still
                        // valid or unread. Other types are written only when they were unread.
                        if (ci.getType() == LeChatInfo.TYPE_MAKE_ORDER || ci.getType() == LeChatInfo.TYPE_INVITING_ORDER) {
                            if ((ci.getInValid() != 1 || ci.getIsRead() == LeChatInfo.MESSAGE_IS_NOT_READ)) {
                                ci.setIsRead(LeChatInfo.MESSAGE_IS_READ);
                                LeChatDataHelper.getInstance().getLocalCache().insertOrUpdateMsg(ci, true);
                            }
                        } else {

                            if (ci.getIsRead() == LeChatInfo.MESSAGE_IS_NOT_READ) {
                                ci.setIsRead(LeChatInfo.MESSAGE_IS_READ);
                                LeChatDataHelper.getInstance().getLocalCache().insertOrUpdateMsg(ci, true);
                            }

                        }
                    }
                }
                clearUnreadInfo();
            }

            @Override
            public boolean networkHint() {
                return false;
            }

        };
        CmdCoordinator.submit(invalidOrderReq);
        // Dialogs still open are dismissed so that none outlives the activity window.
        if (this.incomingInvitation != null) {
            this.incomingInvitation.dismiss();
        }
        if (this.extraFreeMinutes != null) {
            this.extraFreeMinutes.dismiss();
        }
        if (this.skillset != null) {
            this.skillset.dismiss();
        }
        if (this.invitationMenu != null) {
            this.invitationMenu.dismiss();
        }

    }

    /**
     * Picks the order menu from the provider flags (null counts as 0). User to provider opens the
     * user menu for an invitation, and provider to user opens the provider menu. Provider to
     * provider opens the provider menu only when the peer created the ongoing order. Two
     * non-providers get no menu.
     */
    public void showOrderMenuDiscreetly() {
        int selfClass = self.getIsProvider() != null ? self.getIsProvider() : 0;
        int toClass = to.getIsProvider() != null ? to.getIsProvider() : 0;
        if (selfClass == 0 && toClass == 1) {
            this.showOrderMenuAsUser(false);
        } else if (selfClass == 1 && toClass == 0) {
            this.showOrderMenuAsProvider();
        } else if (selfClass == 1 && toClass == 1) {
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
            PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
            if (cOrder != null && !cOrder.getCreatorId().equals(self.getId())) {
                this.showOrderMenuAsProvider();
            } else {
                this.showOrderMenuAsUser(false);
            }
        }
    }


    /**
     * Calls start only in the user app. On a non-Wi-Fi network a dialog asks first, and its right
     * button continues with startAudioChatDiscreetly.
     */
    public void startAudioChat() {
        if (CommonUtils.isGenuineUser()) {
            if (NetworkUtils.isWifi(this)) {
                this.startAudioChatDiscreetly();
            } else {
                this.showNotWifiDialog();
            }
        }
    }

    /**
     * Chooses the call price and role. The price starts at the peer's audio price. A provider peer
     * with O2OType 2 switches it to their video price, and a provider owner with O2OType 2 then
     * overrides it with the owner's own video price. Example: peer audio 30, video 50, O2OType 2,
     * owner not a provider gives 50. A non-provider owner whose balance is below that price is
     * sent to the top-up page and no call starts.
     */
    public void startAudioChatDiscreetly() {
        int selfClass = self.getIsProvider() != null ? self.getIsProvider() : 0;
        int toClass = to.getIsProvider() != null ? to.getIsProvider() : 0;
        int price = to.getAudioPrice() == null ? 0 : to.getAudioPrice();
        if (toClass == 1) {
            if (to.getO2OType() != null && to.getO2OType() == 2) {
                price = to.getVideoPrice() == null ? 0 : to.getVideoPrice();
            }
        }
        if (selfClass == 1) {
            if (self.getO2OType() != null && self.getO2OType() == 2) {
                price = self.getVideoPrice() == null ? 0 : self.getVideoPrice();
            }
        }
        if (selfClass != 1) {
            IOwner owner = TmlrFacade.getInstance().getOwner();
            if (owner.getCurrentAuth().getBalance() < price) {
                ExtendPremiumActivity.extendPremiumMoney(this, this.getResources().getString(R.string.start_audio_call_no_money), true);
                return;
            }
        }
        // Roles follow the same rule as showOrderMenuDiscreetly. The paying side sees the price
        // dialog first, the provider side starts the call service directly, and two non-providers
        // get nothing.
        if (selfClass == 0 && toClass == 1) {
            //双向音频
            this.showPhonePreePriceDialog(price);
        } else if (selfClass == 1 && toClass == 0) {
            this.startAudioChatAsProvider();
        } else if (selfClass == 1 && toClass == 1) {
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
            PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
            if (cOrder != null && !cOrder.getCreatorId().equals(self.getId())) {
                this.startAudioChatAsProvider();
            } else {
                this.showPhonePreePriceDialog(price);
            }
        }
    }


    /**
     * Fills the shared BiChatState transaction (created if missing) before
     * BidirectionalChatActivity starts. It sets state 1 with the owner as payer and the peer as
     * the other party; the peer's O2OType defaults to 1.
     */
    public void startAudioChatAsUser() {
        IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
        calltx.payerId = self.getId();
        calltx.state = 1;
        calltx.peerId = to.getId();
        calltx.fromLocal = true;
        calltx.o2oType = to.getO2OType() != null ? to.getO2OType() : 1;
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
        this.startActivity(i);
    }


    /**
     * Provider-side call: state 2, with both payerId and peerId set to the peer's id. The call
     * type comes from the owner's O2OType, default 1.
     */
    public void startAudioChatAsProvider() {
        IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
        calltx.payerId = to.getId();
        calltx.state = 2;
        calltx.peerId = to.getId();
        calltx.fromLocal = true;
        calltx.o2oType = CommonUtils.getOwnerInfo().getO2OType() != null ? CommonUtils.getOwnerInfo().getO2OType() : 1;
        Intent i = new Intent(this, BidirectionalChatActivity.class);
        i.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
        this.startActivity(i);
    }


    /**
     * Rebuilds the peer from the raw byte array in the talkto extra. setDataPosition(0) is needed
     * because unmarshall leaves the read position at the end, and the parcel is recycled after
     * reading. Returns false when the extra is missing.
     */
    protected boolean setTo(Intent it) {
        boolean hasTo = false;
        Log.d(TAG, "setTo");
        byte[] body = it.getByteArrayExtra("talkto");
        if (body != null) {
            Parcel out = Parcel.obtain();
            out.unmarshall(body, 0, body.length);
            out.setDataPosition(0);
            this.to = FriendItem.CREATOR.createFromParcel(out);
            out.recycle();
            hasTo = this.to != null;
        }

        return hasTo;
    }

    /**
     * On leaving the screen, volume keys go back to the ring stream (refreshActivity sets music).
     * The draft is saved, a playing or recording voice transaction is ended, and unread counts are
     * cleared. The floating call view is shown only while the current call context has status 5.
     */
    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        setVolumeControlStream(AudioManager.STREAM_RING);
        super.onPause();
        this.saveSession();
        clearAudio();
        this.clearUnreadInfo();
        IMutilMediaChat.ChatContext cctx = chat.getCurrentChatCtx();
        if (cctx != null && cctx.getStatus() == 5) {
            this.showFloatView();
        } else {
            this.hintFloatView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the views and listeners, then reads the peer with setTo. With no peer the activity
     * finishes. Otherwise the recorder helper, the in-chat menu, and the role-based visibility of
     * the call, gift and user-bar controls are set up.
     */
    @Override
    protected void initView() {
        this.setContentView(R.layout.dialog_chat_list);


        vt_title = new VT_informatic_title();
        vt_title.initViews(this);
        vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_left_arrow, 0, 0, 0);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        vt.initViews(this);
        vt.chat_list.setOnSoftKeyboardListener(this);

        //防止最后一条消息显示不全，添加一个空白EMPTY
        View tv = new View(this);
        tv.setMinimumHeight(50);
        vt.listview.addFooterView(tv);

        // Touching the list hides the keyboard; returning false lets the list still scroll and
        // handle clicks.
        vt.listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cleanIm();
                }
                return false;
            }
        });


        vt.input_block_root.ib_chat_text.setOnClickListener(this);
        vt.input_block_root.ib_chat_voice.setOnClickListener(this);

        vt.input_block_root.btn_send.setOnClickListener(this);
        vt.input_block_root.et_sendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TextWatcher", "in after " + s.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("TextWatcher", "in after " + s.length());
                // An empty field shows the more-add button, and any text shows send.
                if (s.length() == 0) {
                    setSendShow(false);
                } else {
                    setSendShow(true);
                }
                int index = LeChatActivity.this.vt.input_block_root.et_sendmessage.getSelectionStart(); // 獲取光標所在位置

                // Setting the selection to its own start keeps the cursor where it was after the
                // text change.
                LeChatActivity.this.vt.input_block_root.et_sendmessage.setSelection(index);
            }
        });
        // Touching the field first closes the more, gift and emoji panels. Returning true consumes
        // the touch, so the field's own touch handling does not run and showIm raises the keyboard
        // instead.
        vt.input_block_root.et_sendmessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (LeChatActivity.this.isMoreShown()) {
                    LeChatActivity.this.removeMore(false);
                }
                if (LeChatActivity.this.isGiftListShown()) {
                    LeChatActivity.this.removeGiftList(false);
                }
                if (LeChatActivity.this.isExpressionShown()) {
                    LeChatActivity.this.removeExpreession();
                }
                LeChatActivity.this.showLastLstItem();
                showIm();
                return true;
            }
        });

        vt.input_block_root.et_sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        vt.input_block_root.ib_emoj.setOnClickListener(this);
        vt.input_block_root.ib_chat_text.setOnClickListener(this);
        vt.input_block_root.ib_chat_voice.setOnClickListener(this);

        // 发送更多
        vt.ll_chat_more_send.rl_chat_more_sendphoto.setOnClickListener(this);
        vt.input_block_root.ib_chat_more_add.setOnClickListener(this);

        // The membership entry, shown by handleExceedShortChatLimit, opens the VIP top-up page.
        vt.membership_entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeChatActivity.this, VipTopupSaleActivity.class);
                LeChatActivity.this.startActivity(intent);
            }
        });

        vt.ll_chat_more_send.ll_chat_more_truth_or_dare.setOnClickListener(this);
        vt.ll_chat_more_send.rl_chat_more_dice.setOnClickListener(this);
        vt.ll_chat_more_send.ll_chat_more_call.setOnClickListener(this);
        vt.ll_chat_more_send.ll_chat_more_lover_skill.setOnClickListener(this);

        // 发送语音
        vt.input_block_root.btn_send_voice.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.btn_send_voice) {
                    // A press is sent to the premium page instead of recording when the owner is a
                    // non-provider, non-member user-app owner outside isWanDouJia whose balance
                    // field is below COST. Any other press starts recording.
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && LeChatActivity.this.self.getIsProvider() != 1
                            && !CommonUtils.isMember(LeChatActivity.this.self)
                            && CommonUtils.isGenuineUser()
                            && LeChatActivity.this.balance < COST
                            && !isWanDouJia()) {
                        ExtendPremiumActivity.extendPremiumMember(LeChatActivity.this, LeChatActivity.this.getString(R.string.start_speech), false);
                    } else {
                        float btn_width = LeChatActivity.this.vt.input_block_root.btn_send_voice.getWidth();// 录音按钮宽度
                        float btn_height = LeChatActivity.this.vt.input_block_root.btn_send_voice.getHeight();// 录音按钮高度
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            LeChatActivity.this.audioRecordHelper.judgeStartRec();
                            LeChatActivity.this.audioRecordHelper.showAudioText(LeChatActivity.this.getString(R.string.record_mic_text1), -1);
                            LeChatActivity.this.vt.input_block_root.btn_send_voice.setBackgroundResource(R.drawable.send_voice_btn_bg_light);
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            LeChatActivity.this.vt.input_block_root.btn_send_voice.setBackgroundResource(R.drawable.send_voice_btn_bg_normal);
                            if (LeChatActivity.this.isRadiodestroy) {
                                // 取消发送语音
                                LeChatActivity.this.audioRecordHelper.cancelRec();

                            } else {
                                // 结束语音录制
                                LeChatActivity.this.audioRecordHelper.judgeEndRec();
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            float tmpY = event.getY();
                            float tmpX = event.getX();
                            // The finger may rise up to 200 px above the button before the
                            // recording is marked for cancel, but leaving by the left, right or
                            // bottom edge marks it at once. Example: y = -150 keeps recording,
                            // while y = -250 or x greater than the button width marks cancel.
                            if ((tmpX < 0) || (tmpY < -200) || (tmpY > btn_height) || (tmpX > btn_width)) {
                                // 手指移出按钮区域
                                LeChatActivity.this.audioRecordHelper.showAudioText(LeChatActivity.this.getString(R.string.record_mic_text2), Color.parseColor("#ff0000"));
                                LeChatActivity.this.isRadiodestroy = true;
                            } else {
                                // 手指在按钮区域内
                                LeChatActivity.this.audioRecordHelper.showAudioText(LeChatActivity.this.getString(R.string.record_mic_text1), -1);
                                LeChatActivity.this.isRadiodestroy = false;
                            }
                        }
                    }
                }
                // Returns false so the button still gets its own touch handling.
                return false;
            }
        });

        vt.listview.setonRefreshListener(this);
        vt.lvp_chat.setClickListener(new LeEmojViewPager.EmojClickListener() {

            @Override
            public void onOutTextClick(String str) {
                LeChatDataHelper.getInstance();
            }

            // 内部表情点击事件
            @Override
            public void onInTextClick(String text) {
                // Emoji from the pager are inserted at the cursor; the delete key removes text
                // through the field's deleteText.
                LeChatActivity.this.vt.input_block_root.et_sendmessage.insertExpression(text);
            }

            @Override
            public void onInTextDelete() {
                LeChatActivity.this.vt.input_block_root.et_sendmessage.deleteText();
            }
        });

        LeEmojManager.getInstance(this).updateEmoj(this.vt.lvp_chat, -1);
        vt.gift_iv.setOnClickListener(this);

        if (setTo(getIntent())) {
            // The recorder helper needs the owner and peer ids, so it is only created after setTo
            // succeeds. eventChanges ignores all callbacks until it exists.
            audioRecordHelper = new RadioHelper<LeChatActivity>(LeChatActivity.this, vt.rl_record_mic, self.getId().toString(), to.getId().toString());


            this.vt.in_chat_menu.setAskUnveilProfileOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    dismissInChatMenu();
                }
            });

            // Pronoun for the menu labels: gender 1 uses the male form, and anything else, null
            // included, uses the female form.
            String ta = getString(R.string.ta_female);
            if (to.getGender() != null && to.getGender() == 1) {
                ta = getString(R.string.ta_male);
            }
            this.vt.in_chat_menu.setTaProfileTxt(getString(R.string.menu_profile, ta));
            this.vt.in_chat_menu.setTaProfileOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Intent intent = new Intent(LeChatActivity.this, MyProfileActivity.class);
                    intent.putExtra("MyProfileActivity.userid", to.getId());
                    LeChatActivity.this.startActivity(intent);
                    return false;
                }
            });

            this.vt.in_chat_menu.setTaFeedTxt(getString(R.string.menu_feed, ta));
            this.vt.in_chat_menu.setTaFeedOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    Intent intent = new Intent(LeChatActivity.this, MyFeedActivity.class);
                    intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE", 1);
                    intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", to.getId());
                    LeChatActivity.this.startActivity(intent);
                    dismissInChatMenu();

                }
            });
            this.vt.in_chat_menu.setTaBlacklistOnTouchListener(new HalfAlphaClickDetect() {

                @Override
                protected void onClick(View v, MotionEvent event) {
                    // An already blacklisted peer only gets a toast. Otherwise a confirm dialog
                    // asks first, and its right button submits BlacklistOp. The menu closes as
                    // soon as the dialog is shown.
                    if(CommonUtils.isBlackUser(to.getId())){
                        ToastUtil.showMessage(LeChatActivity.this, getResources().getString(R.string.no_again_add_black));
                    }else{

                    final SelectDialog d = new SelectDialog(LeChatActivity.this);
                    d.build(getString(R.string.text_dialog_blacklist_title), getString(R.string.text_blacklist_text_info),
                            getString(R.string.cancel), getString(R.string.btn_blacklist), new SelectDialog.OnPopSelectDialogClick() {
                        @Override
                        public void OnRightClicked() {
                            d.dismiss();
                            BlacklistOp b = new BlacklistOp(LeChatActivity.this, to.getId());
                            CmdCoordinator.submit(b);
                        }

                        @Override
                        public void OnLeftClicked() {
                            d.dismiss();
                        }
                    });
                    d.show();
                    dismissInChatMenu();
                }
                }
            });
            this.vt.in_chat_menu.setTaReportOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    Intent intent = new Intent(LeChatActivity.this, ReportIllegalActivity.class);
                    intent.putExtra("Illegal", to.getId());
                    LeChatActivity.this.startActivity(intent);
                    dismissInChatMenu();
                }
            });
            this.vt.in_chat_menu.setWishMakeOrderOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    LeChatActivity.this.startActivity(new Intent(LeChatActivity.this, ExtendPremiumActivity.class));
                    dismissInChatMenu();
                }
            });
            this.vt.in_chat_menu.setVoiceChatOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    LeChatActivity.this.startAudioChat();
                    dismissInChatMenu();
                }
            });
            this.vt.dialog_mask.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismissInChatMenu();
                    return false;
                }
            });
            user_opt_layout = this.findViewById(R.id.user_opt_layout);
            // For the assistant account from the USER_ASSISTANT_ID config, the call, gift and
            // title actions and the user bar are hidden, and the VIP tip is enabled. chatAdapter
            // is normally still null at this point, so initData applies isShowVipTip when it
            // builds the adapter.
            if (to.getId().equals(Long.valueOf(ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID")))) {
                vt_title.setTitleRightVisible(View.GONE);
                vt_title.setSubTitleMidTextVisible(View.GONE);
                vt.phone_iv.setVisibility(View.GONE);
                vt.gift_iv.setVisibility(View.GONE);
                vt.ll_chat_more_send.ll_chat_more_call.setVisibility(View.GONE);
                isShowVipTip = true;
                if (chatAdapter != null)
                    chatAdapter.setShowVipTip(isShowVipTip);
                user_opt_layout.setVisibility(View.GONE);
                isSystemUser = true;
            }
            // The badge on the more-add button shows until that button is clicked once. The key
            // includes the app version, so a new version shows it again.
            if (SPUtils.getNewUserSp("new_function_chat_send_more" + CommonUtils.getVersion(), true)) {
                vt.input_block_root.more_add_badge_tv.setVisibility(View.VISIBLE);
            } else {
                vt.input_block_root.more_add_badge_tv.setVisibility(View.GONE);
            }

            // The second row of the more panel shows only when the peer has a tag and a non-zero
            // provider flag.
            if (CommonUtils.isEmpty(to.getTag()) || to.getIsProvider() == null || to.getIsProvider() == 0) {
                vt.ll_chat_more_send.ll_chat_more_send2.setVisibility(View.GONE);
            } else {
                vt.ll_chat_more_send.ll_chat_more_send2.setVisibility(View.VISIBLE);
            }

            // The call buttons are hidden when owner and peer share the same provider flag, so
            // calls need one provider and one non-provider. The provider app hides them in all
            // cases.
            int toProvider = to.getIsProvider() != null ? to.getIsProvider() : 0;
            if ((CommonUtils.getOwnerInfo().getIsProvider() == 0 && toProvider == 0)
                    || (CommonUtils.getOwnerInfo().getIsProvider() == 1 && toProvider == 1)) {
                vt.phone_iv.setVisibility(View.GONE);
                vt.ll_chat_more_send.ll_chat_more_call.setVisibility(View.GONE);
            }
            vt.phone_iv.setOnClickListener(this);
            if (!CommonUtils.isGenuineUser()) {
                vt.phone_iv.setVisibility(View.GONE);
                vt.ll_chat_more_send.ll_chat_more_call.setVisibility(View.GONE);
            }
            addFloatView();

            // Provider owners do not get the user bar. Other owners see follow, balance and
            // membership labels, and a PayAttentionOp with 3 asks for the current follow state.
            if(self.getIsProvider() == 1){
                user_opt_layout.setVisibility(View.GONE);
            }else{
                user_opt_layout.setVisibility(View.VISIBLE);
                attentionUserTv = (TextView) findViewById(R.id.attention_user_tv);
                userMoneyTv = (TextView) findViewById(R.id.user_money_tv);
                userVipStateTv = (TextView) findViewById(R.id.user_vip_state_tv);
                chatContinueTv = (TextView) findViewById(R.id.chat_continue_tv);

                attentionUserTv.setOnClickListener(this);
                userMoneyTv.setOnClickListener(this);
                userVipStateTv.setOnClickListener(this);
                chatContinueTv.setOnClickListener(this);

                userMoneyTv.setText(CommonUtils.getBalance() + "蜜豆");
                MemberShipData member = CommonUtils.getOwnerInfo().getMemberShip();
                // Membership counts as active while its valid time is at or after now; the label
                // then shows the remaining time formatted by TimeUtil.formatDayTime.
                if(member != null && member.getValid() != null && member.getValid() >= System.currentTimeMillis()){
                    userVipStateTv.setText("畅聊"+TimeUtil.formatDayTime(member.getValid() - System.currentTimeMillis()));
                }else {
                    userVipStateTv.setText("成为会员");
                }

                PayAttentionOp payAttentionOp = new PayAttentionOp(this, to.getId(), 3);
                CmdCoordinator.submit(payAttentionOp);
            }

        } else {
            finish();
        }
    }


    /**
     * Same floating-view rule as onPause: the view is shown only while the current call context
     * has status 5.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IMutilMediaChat.ChatContext cctx = chat.getCurrentChatCtx();
        if (cctx != null && cctx.getStatus() == 5) {
            this.showFloatView();
        } else {
            this.hintFloatView();
        }
    }

    /**
     * Offers an extra order of type 6 with length 20, payType 1 and the lover already accepted. It
     * is marked as a repeat of the ongoing order when one exists. The dialog is built once and
     * reused; cancelling drops it, so the next call builds a fresh one.
     */
    private void showExtraFreeMinutes() {
        if (this.extraFreeMinutes == null) {
            this.extraFreeMinutes = new SelectDialog(this);
            this.extraFreeMinutes.build(to.getName(),
                    this.getString(R.string.title_dialog_free_extra_20mins), this.getString(R.string.cancel),
                    this.getString(R.string.yes), new SelectDialog.OnPopSelectDialogClick() {

                        @Override
                        public void OnRightClicked() {
                            showLoadingDialog(-1);
                            MakeOrderTx motx = new MakeOrderTx();
                            motx.order = new PaidOrderItem();
                            motx.order.setOrderLastTime(20);
                            motx.order.setOrderType(6);
                            motx.order.setOrderLover(to);
                            motx.order.setAnonymousOrder(anonymous);
                            motx.order.setOrderStartTime(System.currentTimeMillis());
                            motx.loverAccepted = 1;
                            motx.anonymous = anonymous;
                            motx.order.setCreatorId(self.getId());
                            motx.payType = 1;
                            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
                            PaidOrderItem oldOrder = ses.getCurrentOngoingOrder();
                            if (oldOrder != null) {
                                motx.isRepeated = 1;
                                motx.relatedId = oldOrder.getId();
                            }
                            MakeOrderOp make = new MakeOrderOp(LeChatActivity.this, motx);
                            CmdCoordinator.submit(make);
                        }

                        @Override
                        public void OnLeftClicked() {
                            extraFreeMinutes = null;
                        }
                    });
        }
        this.extraFreeMinutes.show();

    }

    /**
     * Sets the menu rows from the provider flags, then shows the mask and menu. The peer's feed
     * row needs a provider peer and the unveil row needs anonymous mode. In the provider app the
     * menu, voice and order rows are hidden again after the mask is shown.
     */
    private void showInChatMenu() {


        int selfClass = self.getIsProvider() != null ? self.getIsProvider() : 0;
        int toClass = to.getIsProvider() != null ? to.getIsProvider() : 0;
        if (selfClass == 0 && toClass == 1) {
            this.vt.in_chat_menu.wish_make_order.setVisibility(View.VISIBLE);
            this.vt.in_chat_menu.ta_blacklist.setVisibility(View.VISIBLE);
        } else if (selfClass == 1 && toClass == 0) {
            this.vt.in_chat_menu.wish_make_order.setVisibility(View.GONE);
            this.vt.in_chat_menu.ta_blacklist.setVisibility(View.GONE);
        } else if (selfClass == 1 && toClass == 1) {
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
            PaidOrderItem cOrder = ses.getCurrentOngoingOrder();
            if (cOrder != null && !cOrder.getCreatorId().equals(self.getId())) {
                this.vt.in_chat_menu.wish_make_order.setVisibility(View.GONE);
            } else {
                this.vt.in_chat_menu.wish_make_order.setVisibility(View.VISIBLE);
            }
            this.vt.in_chat_menu.ta_blacklist.setVisibility(View.GONE);

        }
        if (toClass == 0) this.vt.in_chat_menu.ta_feed.setVisibility(View.GONE);
        else this.vt.in_chat_menu.ta_feed.setVisibility(View.VISIBLE);
        if (this.anonymous == 0)
            this.vt.in_chat_menu.ask_unveil_profile.setVisibility(View.GONE);
        else
            this.vt.in_chat_menu.ask_unveil_profile.setVisibility(View.VISIBLE);
        this.vt.dialog_mask.setVisibility(View.VISIBLE);
        this.vt.in_chat_menu.in_chat_menu.setVisibility(View.VISIBLE);
        this.vt.in_chat_menu.voice_chat.setVisibility(View.VISIBLE);
        if (!CommonUtils.isGenuineUser()) {
            this.vt.in_chat_menu.in_chat_menu.setVisibility(View.GONE);
            this.vt.in_chat_menu.voice_chat.setVisibility(View.GONE);
            this.vt.in_chat_menu.wish_make_order.setVisibility(View.GONE);
        }
    }

    private void dismissInChatMenu() {
        this.vt.dialog_mask.setVisibility(View.GONE);
        this.vt.in_chat_menu.in_chat_menu.setVisibility(View.GONE);
    }

    /**
     * Fills the screen once the background load is done. It returns early without an owner, and
     * finishes when the peer id equals the owner's id. It then loads messages into lst, creates
     * the adapter, and restores the draft and input mode. After that it turns recent order
     * messages into an invitation dialog, reads the feed extras for the entry banner, and runs the
     * short-chat limit check.
     */
    private void initData() {
        if (self == null) return;

        // Provider owners get a share-icon title button that opens the in-chat menu.
        if (self.getIsProvider() != null && (self.getIsProvider() != 0)) {
            this.vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_icon_share, 0, 0, 0);
            this.vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {

                @Override
                protected void onClick(View v, MotionEvent event) {
                    LeChatActivity.this.showInChatMenu();
                }

            });
        } else {
            if (!CommonUtils.isGenuineUser()) {
                this.vt_title.setTitleRightTextTxt("");
            } else {
                this.vt_title.setTitleRightTextTxt("");
            }
        }
        // The owner's id is compared with the peer's id. A match closes the chat with a toast.
        if (self.getId().toString().equals(to.getId().toString())) {
            finish();
            Toast.makeText(this, R.string.tip_no_self_dating, Toast.LENGTH_SHORT).show();
            return;
        }
        if (to == null) {
            finish();
            return;
        }
        // Anonymous chats show the peer's cover name or a default as the title. Plain chats show
        // the peer id until the profile is complete. FindUserInfo fetches the full profile, and
        // setData later puts the name in the title.
        if (this.anonymous == 1) {
            if (!CommonUtils.isEmpty(this.toCover.getName())) {
                this.vt_title.setTitleMidTextTxt(this.toCover.getName());
            } else {
                this.vt_title.setTitleMidTextTxt(getString(R.string.anonymous_user_default_name));
            }
        } else {
            if (!to.isCompleted()) {
                this.vt_title.setTitleMidTextTxt(to.getId().toString());
            } else {
                this.vt_title.setTitleMidTextTxt(to.getName());
            }
        }
        if (!to.isCompleted()) {
            FindUserInfo<LeChatActivity> find = new FindUserInfo<LeChatActivity>(this, to.getId());
            CmdCoordinator.submit(find);
        }
        LeChatDataHelper db = LeChatDataHelper.getInstance();
        if (db != null) {
            // lst is appended to rather than replaced, so the list object passed to the adapter
            // below is the same one OnEvent changes later.
            if (this.lst == null) {
                this.lst = new ArrayList<LeChatInfo>();
            }
            List<LeChatInfo> tmp = db.getMsgLst(to.getId().toString(), anonymous);
            if (tmp != null) {
                this.lst.addAll(tmp);
            }

            LeChatSession ses = db.getChatSession(to.getId().toString(), anonymous, null, null);
            ses.setTalkto(to);
            // With no ongoing order in the session, GetDatingFriendListOp is submitted. It is
            // submitted again below when the helper reports the order sessions as not yet synced.
            if (ses.getCurrentOngoingOrder() == null) {
                CmdCoordinator.submit(new GetDatingFriendListOp(this, null));
            }
            this.chatAdapter = new LeChatAdapter(this.lst, this, this);
            chatAdapter.setShowVipTip(isShowVipTip);
            this.vt.listview.setAdapter(this.chatAdapter);
            this.vt.listview.init(self.getId().toString(), to.getId().toString(), this.lst, anonymous);
            // The stored draft is rendered through ExpressionUtil so expression codes show as
            // images in the field.
            String draft = db.getDraft(self.getId().toString(), to.getId().toString(), anonymous);
            this.vt.input_block_root.et_sendmessage.setText(ExpressionUtil.getContentCs(this, draft));


            Integer input = TmlrFacade.getInstance().getOwner().getCurrentPreference().getInputType();
            if (input != null) this.inputType = input;
            // Text mode wins when the draft has visible characters or the stored mode is text;
            // otherwise voice mode is used.
            if (this.vt.input_block_root.et_sendmessage.getText().toString().trim().length() > 0 || this.inputType == INPUT_TEXT) {
                this.changeToInputStatus(INPUT_TEXT);
            } else {
                this.changeToInputStatus(INPUT_VOICE);
            }

            this.showLastLstItem();

            if (!db.isSyncOrderSession())
                CmdCoordinator.submit(new GetDatingFriendListOp(this, null));

            // Scans from the newest message backwards over order and invitation messages. The
            // newest one that is valid, from the peer and younger than 600000 ms (10 minutes)
            // becomes an invitation dialog and is removed from the list. Other messages from the
            // peer stay, and the owner's own order messages are removed. All of them are then
            // stored as invalid and read. Example: a peer invitation sent 5 minutes ago opens the
            // dialog, while one sent 12 minutes ago stays in the list as invalid.
            LeChatInfo lci = null;
            for (ListIterator<LeChatInfo> iter = this.lst.listIterator(this.lst.size()); iter.hasPrevious(); ) {
                LeChatInfo ci = iter.previous();
                if (ci.getType() == LeChatInfo.TYPE_MAKE_ORDER || ci.getType() == LeChatInfo.TYPE_INVITING_ORDER) {
                    if (ci.getInValid() == 0 && ci.isOpposing() && System.currentTimeMillis() - ci.getRemotemsgtime() < 600000L) {
                        if (lci == null) {
                            this.showIncomingInvitation(ci);
                            lci = ci;
                            iter.remove();
                        }
                    } else {
                        if (!ci.isOpposing()) iter.remove();
                    }
                    ci.setInValid(1);
                    ci.setIsRead(LeChatInfo.MESSAGE_IS_READ);
                    db.getLocalCache().insertOrUpdateMsg(ci, false);
                }
            }

            refreshDateEnd();
        }
        // A parcelled FeedItem is used when present. Otherwise the feed id is read, and the item
        // is looked up in the personal feed cache when an author id is given, or else in the
        // general feed cache.
        Intent it = this.getIntent();
        byte[] body = it.getByteArrayExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDITEM");
        if (body != null) {
            Parcel out = Parcel.obtain();
            out.unmarshall(body, 0, body.length);
            out.setDataPosition(0);
            this.topicFeed = FeedItem.CREATOR.createFromParcel(out);
            out.recycle();
        } else {
            this.feedId = it.getLongExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID", -1);
        }
        if (this.topicFeed == null && this.feedId != -1) {
            long tag = this.getIntent().getLongExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEED_AUTHOR_ID", -1);
            if (tag == -1) {
                this.topicFeed = TmlrFacade.getInstance().getPersist().slFeedItemCache.syncInMemoryFeedItem(feedId, null);
            } else {
                this.topicFeed = TmlrFacade.getInstance().getPersist().slPersonalFeedItemMultiPlexCache.syncInMemoryPersonalFeedItem(tag, feedId, null);
            }
        }

        if (this.topicFeed != null) {

            vt.setRlExtraMenuVisible(View.GONE);
            vt.setRlExtraEntryVisible(View.VISIBLE);

            // Widens the cancel button's touch area by 8 dp on each side; at density 2.0 that is
            // 16 px.
            int dd = (int) (8 * this.getResources().getDisplayMetrics().density);
            CommonUtils.expandViewTouchDelegate(this.vt.cancel_entry, dd, dd, dd, dd);

            vt.cancel_entry.setOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    clearExtraEntry();

                }
            });

            // A type 2 feed with a first picture shows its small picture. A type 8 feed shows the
            // voice icon with 5 dp padding, and other feeds show no picture.
            if (!CommonUtils.isEmpty(this.topicFeed.getFirstPicUrl()) && this.topicFeed.getType() == 2) {
                vt.iv_entry_pic.setVisibility(View.VISIBLE);
                ImageManager.setImageDrawableByUrl(
                        this,
                        Picture.getPictureUrl(this.topicFeed
                                .getFirstPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_SMALL),
                        null, vt.iv_entry_pic,
                        PostProcess.POSTEFFECT.ORIGINAL, false);

            } else {
                if (this.topicFeed.getType() == 8) {
                    vt.iv_entry_pic.setVisibility(View.VISIBLE);
                    vt.iv_entry_pic.setImageResource(R.drawable.dynamic_voice_speaker_0);
                    vt.iv_entry_pic.setBackgroundResource(R.drawable.dynamic_voice_bg);
                    int d = (int) (5 * this.getResources().getDisplayMetrics().density);
                    vt.iv_entry_pic.setPadding(d, d, d, d);
                } else {
                    vt.iv_entry_pic.setVisibility(View.GONE);
                }

            }
            if (!CommonUtils.isEmpty(topicFeed.getContent())) {


                vt.tv_entry_text.setVisibility(View.VISIBLE);
                vt.tv_entry_text.setText(ExpressionUtil.getContentCs(LeChatActivity.this, this.topicFeed.getContent()));
            } else {
                vt.tv_entry_text.setVisibility(View.GONE);
            }
        } else {
            vt.setRlExtraMenuVisible(View.VISIBLE);
            vt.setRlExtraEntryVisible(View.GONE);
        }

        // For the random-chat entry with a non-provider owner, the banner shows a fixed phone icon
        // and greeting. It can be cancelled by touch and clears itself after 3000 ms.
        if (it.hasExtra(GREETING_FROM) && it.getStringExtra(GREETING_FROM).equals(GREETING_FROM_RANDOM_CHAT) && CommonUtils.getOwnerInfo().getIsProvider() == 0) {
            vt.setRlExtraMenuVisible(View.GONE);
            vt.setRlExtraEntryVisible(View.VISIBLE);
            vt.iv_entry_pic.setImageResource(R.drawable.pm_phone);

            vt.tv_entry_text.setText(getResources().getString(R.string.rc_to_chat_text));
            int dd = (int) (8 * this.getResources().getDisplayMetrics().density);
            CommonUtils.expandViewTouchDelegate(this.vt.cancel_entry, dd, dd, dd, dd);

            vt.cancel_entry.setOnTouchListener(new HalfAlphaClickDetect() {
                @Override
                protected void onClick(View v, MotionEvent event) {
                    clearExtraEntry();

                }
            });
            delayHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    clearExtraEntry();
                }
            }, 3000);
        } else {
            vt.setRlExtraMenuVisible(View.VISIBLE);
            vt.setRlExtraEntryVisible(View.GONE);
        }

        //注意了：CommonUtils.isGenuineUser() 表示user app
        if (CommonUtils.isGenuineUser() && 1 == LeChatDataHelper.getInstance().checkShortChatLimit(to.getId().toString())) {
            // Runs at once when this peer has already reached the short-chat limit, so an owner
            // who is out of funds opens the chat with input already blocked.
            handleExceedShortChatLimit();
        }

    }

    /**
     * Acts only when a feed banner or the random-chat greeting is present. The banner slides down
     * by its own height over 300 ms and is set GONE when the animation ends. topicFeed is nulled
     * at once, so the next send is a plain message even during the animation.
     */
    public void clearExtraEntry() {
        if (this.topicFeed != null || (getIntent().hasExtra(GREETING_FROM) && getIntent().getStringExtra(GREETING_FROM).equals(GREETING_FROM_RANDOM_CHAT) && CommonUtils.getOwnerInfo().getIsProvider() == 0)) {
            vt.setRlExtraMenuVisible(View.VISIBLE);
            TranslateAnimation a = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                    0, TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.ABSOLUTE, vt.rl_extra_entry.getHeight());
            a.setDuration(300);
            vt.rl_extra_entry.startAnimation(a);
            a.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    vt.rl_extra_entry.setVisibility(View.GONE);

                }
            });
            topicFeed = null;
        }

    }

    /**
     * Without an ongoing order, or with one that is not in dating, the subtitle shows the trial
     * text. Otherwise it shows the session end from LeChatTool.getSessionEnd, which is told
     * whether the peer created the order, falling back to the order's real end time. The time is
     * shown as month-day hour:minute in parentheses. The assistant peer hides the subtitle and the
     * user bar.
     */
    public void refreshDateEnd() {
        LeChatDataHelper db = LeChatDataHelper.getInstance();
        LeChatSession ses = db.getChatSession(to.getId().toString(), anonymous, null, null);
        PaidOrderItem curr = ses.getCurrentOngoingOrder();
        this.vt_title.setSubTitleMidTextVisible(View.VISIBLE);
        if (curr == null || curr.inDating() == 0) {
            vt_title.setSubTitleMidTextTxt(getString(R.string.text_trial_dating));
        } else {
            Long end = LeChatTool.getSessionEnd(ses, !curr.getCreatorId().equals(self.getId()));
            SimpleDateFormat sdf = new SimpleDateFormat("(MM-dd HH:mm)");
            if (end == null) {
                end = curr.getRealEndTime();
            }
            vt_title.setSubTitleMidTextTxt(sdf.format(new Date(end)));
        }
        if (this.to.getId().equals(Long.valueOf(ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID")))) {
            this.vt_title.setSubTitleMidTextVisible(View.GONE);
            if (this.user_opt_layout != null)
                this.user_opt_layout.setVisibility(View.GONE);
            this.isSystemUser = true;
        }
    }

    /**
     * Full refresh: stacks the list from the bottom, notifies the adapter and scrolls to the last
     * item. Does nothing until initData has created the adapter.
     */
    public void updateLst() {
        if (this.chatAdapter != null) {
            this.setListType(1);
            this.chatAdapter.notifyDataSetChanged();
            this.showLastLstItem();
        }
    }

    /**
     * Refresh that keeps the reading position, with normal stacking and no scroll. When the list
     * has no child views yet, it falls back to updateLst. Skipped while the activity is finishing.
     */
    public void updateLstR() {
        if (!this.isFinishing()) {
            if (this.vt.listview.getChildCount() == 0) this.updateLst();
            else if (this.chatAdapter != null) {
                this.setListType(0);
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Main-looper handler used by eventChanges and updateLstROnMainThread, so work coming from
     * other threads touches views on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Same choice as updateLstR, posted to the main looper and without the isFinishing check.
     */
    public void updateLstROnMainThread() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (LeChatActivity.this.vt.listview.getChildCount() == 0)
                    LeChatActivity.this.updateLst();
                else if (LeChatActivity.this.chatAdapter != null) {
                    LeChatActivity.this.setListType(0);
                    chatAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public boolean isLvShown() {
        return this.vt.listview != null && this.vt.listview.isShown();
    }

    public void setLstRefreshOk() {
        this.vt.listview.onRefreshComplete();
    }

    /**
     * Hides the keyboard and turns off transcript mode so the list no longer jumps to the bottom
     * by itself while the user scrolls.
     */
    private void cleanIm() {
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(
                    this.vt.input_block_root.et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        this.vt.listview.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
    }

    private void showIm() {
        if (inputMethodManager != null)
            inputMethodManager.showSoftInput(this.vt.input_block_root.et_sendmessage, 0);
    }

    /**
     * Fetches the audio transaction with false, so the result may be null. It is ended when valid
     * and of type 1 (playback, as set in onItemClick) or type 2.
     */
    private void clearAudio() {
        AudioActionTx atx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        if (atx != null && (atx.type == 1 || atx.type == 2) && atx.isValid()) {
            atx.endTx();
        }
    }

    /**
     * The session id is built from the owner id, peer id and anonymous flag, the same three keys
     * used elsewhere for this conversation.
     */
    public void clearUnreadInfo() {
        LeChatDataHelper dh = LeChatDataHelper.getInstance();
        if (dh != null) {
            String sesId = LeChatSession.getIdStr(this.self.getId().toString(), this.to.getId().toString(), anonymous);
            dh.clearUnreadInfo(sesId);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // postShortChatSend runs after each send tap, whatever send did with the message.
        if (id == R.id.btn_send) {
            this.send();
            this.postShortChatSend();
        } else if (id == R.id.rl_chat_more_sendphoto) {
            if(CommonUtils.isBlackUser(to.getId().longValue())){
                ToastUtil.showMessage(this, getResources().getString(R.string.lechat_user_in_blacklist));
            }else{
                PhotoTool.startPhotoSelfAlbum(this, 1, LeChatConfig.REQUEST_CHAT_PHOTO_ALBUM_SELF, null, 0);
            this.removeMore(false);
            }

        } else if (id == R.id.ib_chat_more_add) {
            // Clearing this preference hides the more-add badge for the current version from now
            // on.
            SPUtils.setNewUserSp("new_function_chat_send_more" + CommonUtils.getVersion(), false);
            this.vt.input_block_root.more_add_badge_tv.setVisibility(View.GONE);
            // Opening the more panel closes the emoji and gift panels and the keyboard, so only
            // one bottom panel is open at a time.
            if (this.isMoreShown()) {
                this.removeMore(true);
            } else {
                this.showMore(true);
                if (this.isExpressionShown()) {
                    this.removeExpreession();
                }
                if (this.isGiftListShown()) {
                    this.removeGiftList(false);
                }
                this.cleanIm();
            }
        } else if (id == R.id.btn_dialog_chat_audio_record_hide) {
            // 隐藏录音框
            this.showLastLstItem();
        } else if (id == R.id.ib_chat_voice) {
            this.changeToInputStatus(INPUT_VOICE);

        } else if (id == R.id.ib_chat_text) {
            this.changeToInputStatus(INPUT_TEXT);
        } else if (id == R.id.ib_emoj) {
            // Toggles the emoji pager; when opening it, the keyboard is hidden first. Either way
            // the more and gift panels close.
            if (this.isExpressionShown()) {
                this.removeExpreession();
            } else {
                // 先隐藏键盘再显示表情
                this.cleanIm();
                this.showExpression();
            }
            if (this.isMoreShown()) {
                this.removeMore(false);
            }
            if (this.isGiftListShown()) {
                this.removeGiftList(false);
            }
        } else if (id == R.id.ll_chat_more_truth_or_dare) {
            if(CommonUtils.isBlackUser(to.getId().longValue())){
                ToastUtil.showMessage(this, getResources().getString(R.string.lechat_user_in_blacklist));
            }else{
                TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_CHAT_TRUTH_OR_DARE);
                TruthOrDare tod = new TruthOrDare(this, to.getId(),anonymous);
                CmdCoordinator.submit(tod);
                this.removeMore(true);
            }
        } else if (id == R.id.gift_iv) {

            // Opening the gift list closes the other panels and the keyboard, and hides the emoji
            // pager directly without its animation.
            if (this.isGiftListShown()) {
                this.removeGiftList(true);
            } else {
                if (this.isMoreShown()) {
                    this.removeMore(false);
                }

                this.cleanIm();
                if (this.isExpressionShown()) {
                    this.removeExpreession();
                }
                this.vt.lvp_chat.setVisibility(View.GONE);
                this.showGiftList(true);
            }
        } else if (id == R.id.rl_chat_more_dice) {
            this.showDiceNumSetPanel();
            this.removeMore(true);
        } else if (id == R.id.phone_iv) {
            this.startAudioChat();
        } else if (id == R.id.ll_chat_more_call) {
            //同上
            this.startAudioChat();
        } else if (id == R.id.ll_chat_more_lover_skill) {
            this.showSkillSetPanel();
        } else if (id == R.id.attention_user_tv) {
            // Sends the stored attentionState, which refreshAttentionState flips between 1 and 2.
            PayAttentionOp payAttentionOp = new PayAttentionOp(this, to.getId(), attentionState);
            CmdCoordinator.submit(payAttentionOp);

        } else if (id == R.id.user_money_tv) {
            Intent intent = new Intent(this, MyAccountActivity.class);
            this.startActivity(intent);
        } else if (id == R.id.user_vip_state_tv) {
            Intent intent = new Intent(this, VipTopupSaleActivity.class);
            this.startActivity(intent);
        }
    }

    /**
     * Closes the panels first. Text mode shows the field and emoji button, picks send or more-add
     * from the trimmed text, then focuses the field and raises the keyboard. Voice mode shows the
     * hold-to-talk button. The mode is remembered so quit can store it.
     */
    private void changeToInputStatus(int status) {
        if (this.isGiftListShown()) this.removeGiftList(false);
        if (this.isMoreShown()) this.removeMore(false);
        if (this.isExpressionShown()) this.removeExpreession();
        if (status == INPUT_TEXT) {
            this.vt.input_block_root.ib_chat_text.setVisibility(View.GONE);
            this.vt.input_block_root.ib_chat_voice.setVisibility(View.VISIBLE);
            this.vt.input_block_root.btn_send_voice.setVisibility(View.GONE);
            this.vt.input_block_root.et_sendmessage.setVisibility(View.VISIBLE);
            this.vt.input_block_root.ib_emoj.setVisibility(View.VISIBLE);
            if (this.vt.input_block_root.et_sendmessage.getText().toString().trim().length() > 0) {
                this.vt.input_block_root.ib_chat_more_add_rl.setVisibility(View.GONE);
                this.vt.input_block_root.btn_send.setVisibility(View.VISIBLE);
            } else {
                this.vt.input_block_root.ib_chat_more_add_rl.setVisibility(View.VISIBLE);
                this.vt.input_block_root.btn_send.setVisibility(View.GONE);
            }
            this.vt.input_block_root.et_sendmessage.requestFocus();
            this.showIm();
            this.showLastLstItem();

        } else if (status == INPUT_VOICE) {
            this.vt.input_block_root.ib_chat_text.setVisibility(View.VISIBLE);
            this.vt.input_block_root.ib_chat_voice.setVisibility(View.GONE);
            this.vt.input_block_root.btn_send_voice.setVisibility(View.VISIBLE);
            this.vt.input_block_root.et_sendmessage.setVisibility(View.GONE);
            this.vt.input_block_root.ib_emoj.setVisibility(View.GONE);
            this.vt.input_block_root.ib_chat_more_add_rl.setVisibility(View.VISIBLE);
            this.vt.input_block_root.btn_send.setVisibility(View.GONE);
            //语音时键盘要隐藏
            this.cleanIm();

        }
        this.inputType = status;

    }

    public void setSendEnable(boolean enable) {
        this.vt.input_block_root.btn_send.setEnabled(enable);
    }

    /**
     * Send and more-add share one slot: exactly one of them is visible.
     */
    public void setSendShow(boolean enable) {
        this.vt.input_block_root.btn_send.setVisibility(enable ? View.VISIBLE : View.GONE);
        this.vt.input_block_root.ib_chat_more_add_rl.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    /**
     * True only when a hide has been started on the view, meaning its VISIBILITY tag holds GONE. A
     * missing tag counts as not fading.
     */
    private boolean isViewFading(View v) {
        return v != null && v.getTag(VISIBILITY) != null && ((Integer) v.getTag(VISIBILITY)) == View.GONE;
    }

    /**
     * Each back press closes one open panel, checked in the order emoji, more, gift. A panel
     * already sliding out is skipped, so a second press during the animation leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.isExpressionShown() && !this.isViewFading(this.vt.lvp_chat)) {
            this.removeExpreession();
        } else if (this.isMoreShown() && !this.isViewFading(this.vt.ll_chat_more_send.ll_chat_more_send)) {
            this.removeMore(true);
        } else if (this.isGiftListShown() && !this.isViewFading(this.vt.gift_chat_ll)) {
            this.removeGiftList(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds and sends the field text. The field's HTML is turned back into send form and special
     * characters are changed. A feed message is built while topicFeed is set, else a plain one.
     * sendCheckedInfo results 1 (limit reached) and -2 (blacklisted) keep the text in the field.
     * Any other result refreshes the list, empties the field and saves the session with a null
     * draft.
     */
    private void send() {
        Log.d(TAG, "send in LeChatViewHelper lst:" + this.lst + " to:" + this.to);

        String str = this.vt.input_block_root.et_sendmessage.getHtmlString();
        str = ExpressionUtil.removeHTMLForSend(this, str);
        if (str != null) {
            if (!str.isEmpty()) {
                str = ExpressionUtil.changeSpecialChar(str);
            }

        }
        if (str != null) {

            LeChatDataHelper dh = LeChatDataHelper.getInstance();

            if (dh != null) {
                int r;
                if (this.topicFeed == null) {
                    LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(self.getId().toString(), to.getId().toString(), str,
                            "", System.currentTimeMillis(), false);
                    r = this.sendCheckedInfo(ci);

                } else {
                    LeChatInfo ci = LeChatInfoFactory.makeFeedInfo(self
                                    .getId().toString(), to.getId().toString(),
                            str, "", this.topicFeed, System
                                    .currentTimeMillis(), false);
                    r = this.sendCheckedInfo(ci);
                    // The feed banner is cleared unless the limit blocked the message, so a
                    // blocked feed message keeps its banner for another try.
                    if (1 != r) {
                        this.clearExtraEntry();
                    }
                }

                if (lst != null && r != 1 && r != -2) {
                    this.updateLst();

                    this.vt.input_block_root.et_sendmessage.setText((String) null);
                    this.showLastLstItem();
                    dh.saveSession(null, to.getId().toString(), anonymous);

                }
            }
        }

    }

    /**
     * The 100 ms delay lets the adapter update and layout finish before the scroll. getCount
     * includes the blank footer added in initView, so the last position is that footer below the
     * newest message.
     */
    public void showLastLstItem() {
        delayHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (LeChatActivity.this.vt.listview.getSelectedItemPosition() != LeChatActivity.this.vt.listview.getCount() - 1) {
                    LeChatActivity.this.vt.listview.setSelection(LeChatActivity.this.vt.listview.getCount() - 1);// 滚动到最新的一条消息
                }
            }
        }, 100);

    }

    /**
     * Returns the list view's scroll offset in pixels from getScrollY, or 0 when the list view is
     * missing.
     */
    public int getLstSelection() {
        int scrollY = 0;
        if (this.vt.listview != null) {
            scrollY = this.vt.listview.getScrollY();
        }
        return scrollY;
    }

    /**
     * Stores the field text in send form as the draft that initData restores.
     */
    private void saveSession() {
        String str = this.vt.input_block_root.et_sendmessage.getHtmlString();
        str = ExpressionUtil.removeHTMLForSend(this, str);
        LeChatDataHelper.getInstance().saveSession(str, this.to.getId().toString(), anonymous);
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onRefreshStop() {
    }

    /**
     * For the assistant peer no profile opens, the user bar is hidden and isSystemUser is set,
     * whatever userId was passed.
     */
    public void gotoFriendDetail(Long userId) {
        if (to.getId().equals(Long.valueOf(ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID")))) {
            if (this.user_opt_layout != null)
                this.user_opt_layout.setVisibility(View.GONE);
            this.isSystemUser = true;
        } else {
            Intent intent = new Intent(this, MyProfileActivity.class);
            intent.putExtra("MyProfileActivity.userid", userId);
            startActivity(intent);
        }
    }

    /**
     * isShown is true only when the panel and all its ancestors are visible.
     */
    public boolean isMoreShown() {
        return this.vt.ll_chat_more_send.ll_chat_more_send != null ? this.vt.ll_chat_more_send.ll_chat_more_send.isShown() : false;
    }

    public boolean isTextShown() {
        return vt.ll_bottom != null ? this.vt.ll_bottom.isShown() : false;
    }

    /**
     * Sets the tag first, then runs a 300 ms slide that moves the whole bottom block down by the
     * panel height. The panel becomes GONE only when the animation ends, which is the gap
     * isViewFading covers.
     */
    public void removeMore(boolean ani) {
        if (this.vt.ll_chat_more_send.ll_chat_more_send != null
                && this.vt.ll_chat_more_send.ll_chat_more_send.getVisibility() == View.VISIBLE) {
            this.vt.ll_chat_more_send.ll_chat_more_send.setTag(VISIBILITY, View.GONE);
            if (ani) {
                TranslateAnimation a = new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                        0, TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE, this.vt.ll_chat_more_send.ll_chat_more_send
                        .getHeight());
                a.setDuration(300);
                this.vt.ll_bottom.startAnimation(a);

                a.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LeChatActivity.this.vt.ll_chat_more_send.ll_chat_more_send
                                .setVisibility(View.GONE);

                    }
                });
            } else {
                this.vt.ll_chat_more_send.ll_chat_more_send.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The height is measured once and cached in the view's tag under R.id.ll_bottom, so later
     * calls return the first value. OR-ing the screen size with AT_MOST builds a measure spec
     * limited to the screen; for a 1080 px wide screen the width spec is AT_MOST 1080.
     */
    private int preMeasureViewHeight(View v) {
        int height;
        if (v.getTag(R.id.ll_bottom) != null) {
            height = (Integer) v.getTag(R.id.ll_bottom);
        } else {
            DisplayMetrics metrics = this.getResources().getDisplayMetrics();
            int widthspec = metrics.widthPixels | View.MeasureSpec.AT_MOST;
            int heightspec = metrics.heightPixels | View.MeasureSpec.AT_MOST;
            v.measure(widthspec, heightspec);
            height = v.getMeasuredHeight();
            v.setTag(R.id.ll_bottom, height);
        }
        return height;
    }

    /**
     * bottomHeight is read before the panel is made visible. The bottom block starts lower by
     * panelHeight - bottomHeight and slides up to 0 over 300 ms. Example: with a 600 px panel and
     * a 150 px block, it starts 450 px down. The list scrolls to the end when the animation ends,
     * or at once without animation.
     */
    public void showMore(boolean ani) {
        int bottomHeight = this.vt.ll_bottom.getHeight();
        if (this.vt.ll_chat_more_send.ll_chat_more_send != null
                && this.vt.ll_chat_more_send.ll_chat_more_send.getVisibility() != View.VISIBLE) {
            this.vt.ll_chat_more_send.ll_chat_more_send.setVisibility(View.VISIBLE);
            this.vt.ll_chat_more_send.ll_chat_more_send.setTag(VISIBILITY, View.VISIBLE);

            if (ani) {
                TranslateAnimation a = new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                        0, TranslateAnimation.ABSOLUTE, this
                        .preMeasureViewHeight(this.vt.ll_chat_more_send.ll_chat_more_send) - bottomHeight,
                        TranslateAnimation.ABSOLUTE, 0);
                a.setDuration(300);
                this.vt.ll_bottom.startAnimation(a);
                a.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LeChatActivity.this.showLastLstItem();
                    }
                });
            } else {
                this.showLastLstItem();
            }
        }
    }

    private void removeTextInput() {
        if (vt.ll_bottom != null && this.vt.ll_bottom.getVisibility() == View.VISIBLE) {
            vt.ll_bottom.setVisibility(View.GONE);
            vt.ll_bottom.setTag(VISIBILITY, View.GONE);
            this.vt.lvp_chat.setVisibility(View.GONE);
            this.vt.lvp_chat.setTag(VISIBILITY, View.GONE);
            this.cleanIm();
        }
    }

    /**
     * Unlike removeMore, there is no visibility check: a non-null pager always animates. The tag
     * is set GONE right away, and the pager becomes GONE only when the animation ends.
     */
    public void removeExpreession() {
        LeEmojViewPager gv = this.vt.lvp_chat;
        if (gv != null) {
            TranslateAnimation t = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                    0, TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.ABSOLUTE, this.vt.lvp_chat.getHeight());
            t.setDuration(300);
            this.vt.ll_bottom.startAnimation(t);
            this.vt.lvp_chat.setTag(VISIBILITY, View.GONE);
            t.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LeChatActivity.this.vt.lvp_chat.setVisibility(View.GONE);
                }
            });
        }

    }

    public boolean isExpressionShown() {
        return this.vt.lvp_chat != null ? this.vt.lvp_chat.isShown() : false;
    }

    /**
     * Uses the pager's own getPreMeasureHeight as the starting offset. The tag is set VISIBLE
     * after the animation starts, replacing any GONE left by removeExpreession.
     */
    public void showExpression() {
        LeEmojViewPager gv = this.vt.lvp_chat;
        if (gv != null) {
            gv.setVisibility(View.VISIBLE);
            TranslateAnimation t = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                    0, TranslateAnimation.ABSOLUTE, this.vt.lvp_chat
                    .getPreMeasureHeight(), TranslateAnimation.ABSOLUTE, 0);
            t.setDuration(300);
            this.vt.ll_bottom.startAnimation(t);
            t.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LeChatActivity.this.showLastLstItem();
                }
            });
            gv.setTag(VISIBILITY, View.VISIBLE);
        }
    }

    /**
     * 0 stacks items from the top and keeps the position, 1 stacks them from the bottom, and other
     * values do nothing.
     */
    public void setListType(int type) {
        switch (type) {
            case 0:
                if (vt.listview != null) {
                    vt.listview.setStackNormal();
                }
                break;
            case 1:
                if (vt.listview != null) {
                    vt.listview.setStackBottom();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends one message and returns a code. In the provider app it sends without limit and returns
     * 0. A blacklisted peer in the user app gets a toast and -2. An anonymous user chat returns
     * sendInfo's result. A plain user chat below the short-chat limit also returns sendInfo's
     * result. At the limit it sends without limit when the balance covers COST or isWanDouJia
     * holds, and otherwise blocks and returns 1. Example at the limit: a balance of 25 sends, a
     * balance of 5 returns 1.
     */
    private int sendCheckedInfo(final LeChatInfo ci) {
        int r;
        LeChatDataHelper dh = LeChatDataHelper.getInstance();
        if (!CommonUtils.isGenuineUser()) {//主播app
            dh.sendInfoNoLimit(ci);
            r = 0;
        } else if(CommonUtils.isBlackUser(Long.valueOf(ci.getTo()))){
            ToastUtil.showMessage(this, getResources().getString(R.string.lechat_user_in_blacklist));
            r = -2;
        }
        else {//user app
            ci.setAnonymous(anonymous);
            if (anonymous == 0) {//匿聊不限制次数
                r = dh.checkShortChatLimit(this.to.getId().toString());

                if (r != 1) {// 不限制
                    r = dh.sendInfo(ci);
                    // Below the limit, a non-member, non-provider owner still passes through
                    // handleExceedShortChatLimit after each message; that method does nothing
                    // while the balance covers COST.
                    if (!CommonUtils.isMember() &&(CommonUtils.getOwnerInfo().getIsProvider() != 1)) {
                        this.handleExceedShortChatLimit();
                    }
                } else {

                    if (TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance() < COST && !isWanDouJia()) {// 余额不足了
                        this.handleExceedShortChatLimit();
                        r = 1;

                    } else {
                        r = dh.sendInfoNoLimit(ci);
                    }
                }
            } else {
                r = dh.sendInfo(ci);
            }
        }
        return r;
    }

    /**
     * Recorder and player callbacks arrive here and are reposted to the main looper. Nothing
     * happens until initView has created audioRecordHelper, that is until a peer was found.
     */
    @Override
    public void eventChanges(final int event, int eventResult, final Object obj) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (LeChatActivity.this.audioRecordHelper != null) {
                    LeChatDataHelper dh = LeChatDataHelper.getInstance();
                    AudioInfo<LeChatInfo> voicemsg = null;
                    switch (event) {
                        // A finished recording is sent only when its length is above 1. A length
                        // of 1 or less shows the too-short toast and sends nothing.
                        case ASMSConstants.EVENT_RECORD_SAVE_LOCAL:
                            voicemsg = (AudioInfo<LeChatInfo>) obj;
                            if (voicemsg.getTimeLen() > 1) {
                                if (dh != null) {
                                    AudioInfo audio = (AudioInfo) obj;
                                    LeChatInfo ci = (LeChatInfo) audio.getObject();

                                    ci.setTimeLen(audio.getTimeLen());
                                    LeChatActivity.this.audioRecordHelper.removeTouch();

                                    LeChatActivity.this.sendCheckedInfo(ci);
                                    LeChatActivity.this.postShortChatSend();
                                }
                                LeChatActivity.this.updateLst();

                            } else {
                                ToastUtil.showMessage(LeChatActivity.this, getString(R.string.chat_audio_time_to_short));
                            }
                            break;

                        // A countdown save is sent without the length check.
                        case ASMSConstants.EVENT_RECORD_SAVE_LOCAL_COUNT_DOWN:
                            if (dh != null) {
                                AudioInfo audio = (AudioInfo) obj;
                                LeChatInfo ci = (LeChatInfo) audio.getObject();
                                LeChatActivity.this.showLastLstItem();
                                LeChatActivity.this.sendCheckedInfo(ci);
                                LeChatActivity.this.postShortChatSend();
                            }
                            LeChatActivity.this.audioRecordHelper.removeTouch();
                            break;

                        case ASMSConstants.EVENT_RECORD_START_FAIL:
                            LeChatActivity.this.audioRecordHelper.showAudioStop();
                            LeChatActivity.this.audioRecordHelper
                                    .removeMessage(6);
                            ToastUtil.showMessage(LeChatActivity.this, getString(R.string.chat_audio_start_failed));
                            LeChatActivity.this.updateLstR();
                            break;

                        case ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_FULL:
                            LeChatActivity.this.audioRecordHelper.showAudioStop();
                            LeChatActivity.this.audioRecordHelper
                                    .removeMessage(6);
                            ToastUtil.showMessage(LeChatActivity.this, getString(R.string.chat_audio_disable_sdcard));
                            break;

                        case ASMSConstants.EVENT_RECORD_START_FAIL_SDCARD_NOT_FOUND:
                            LeChatActivity.this.audioRecordHelper.showAudioStop();
                            LeChatActivity.this.audioRecordHelper
                                    .removeMessage(6);
                            ToastUtil.showMessage(LeChatActivity.this, getString(R.string.chat_audio_disable_sdcard));
                            break;

                        // The screen stays on from a successful recording start until a
                        // recording-finish event or the end of a playback clears the flag.
                        case ASMSConstants.EVENT_RECORD_START_SUCCESS:
                            LeChatActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                    , WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            break;
                        case ASMSConstants.EVENT_RECORD_LOCAL_FINISH_SUCCESS:
                            LeChatActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            break;
                        case ASMSConstants.EVENT_RECORD_LOCAL_FINISH_FAILED:
                            LeChatActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            LeChatActivity.this.audioRecordHelper.removeTouch();
                            break;

                        case ASMSConstants.EVENT_RECORD_TIME:
                            LeChatActivity.this.audioRecordHelper.showAudioTime((Integer) obj);
                            break;

                        // When a message from the peer finishes playing, playNextVoice starts the
                        // next unplayed voice message from the peer after it.
                        case ASMSConstants.EVENT_PLAY_FINISH:
                            LeChatActivity.this.updateLstR();
                            LeChatActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            if (dh != null) {
                                AudioInfo audio = (AudioInfo) obj;
                                if (audio != null) {
                                    LeChatInfo ci = (LeChatInfo) audio.getObject();
                                    if (ci.isOpposing()) {
                                        LeChatActivity.this.playNextVoice(ci);
                                    }
                                }
                            }
                            break;

                        case ASMSConstants.EVENT_PLAY_START:
                            LeChatActivity.this.updateLstR();
                            break;

                        case ASMSConstants.EVENT_PLAY_STOP:
                            LeChatActivity.this.updateLstR();
                            break;
                        case ASMSConstants.EVENT_PLAY_ERROR:
                            LeChatActivity.this.updateLstR();
                            LeChatActivity.this.showToast(getString(R.string.chat_audio_play_error));
                            break;
                        case ASMSConstants.EVENT_PLAY_AUDIO_PLAYING_STOPPED:
                            LeChatActivity.this.updateLstR();
                            break;
                        case ASMSConstants.EVENT_PLAY_MSG_STATUS_CHANGE:
                            LeChatActivity.this.updateLstR();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void micSoundLevelChange(int level) {
    }

    public void setHasMoreData(boolean hasMoreData) {
        if (this.vt.listview != null) {
            this.vt.listview.setRefreshable(hasMoreData);
        }
    }

    /**
     * Plays the first unplayed incoming voice message after ci. It fills the shared audio
     * transaction as playback (type 1, state 1) and always fetches by network URL through
     * PlayVoice. onItemClick, by contrast, prefers a local file.
     */
    private void playNextVoice(LeChatInfo ci) {
        List<LeChatInfo> ls = LeChatActivity.this.lst;
        if (ls == null || ls.size() == 0) {
            return;
        }
        if (null != ci) {
            LeChatInfo nextCi = getNextUnReadVoice(ci);
            Log.d("playLastVoice", "ls.size is " + ls.size());
            if (null != nextCi && isUnreadRemoteVoice(nextCi)) {
                Log.d("playLastVoice", "has last start play");
                AudioActionTx atx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
                atx.al = LeChatActivity.this;
                atx.tag = nextCi;
                atx.type = 1;
                atx.state = 1;
                atx.voicemsg = LeChatTool.convertAudioInfo(nextCi);
                PlayVoice op = new PlayVoice(LeChatActivity.this, atx.voicemsg.getNetUrl());
                CmdCoordinator.submit(op);
                LeChatActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        , WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

    }

    /**
     * Finds ci in lst by identity or equal id, then returns the first later message that is audio,
     * from the peer and not yet played. Returns null when ci is not found or no such message
     * follows.
     */
    private LeChatInfo getNextUnReadVoice(LeChatInfo ci) {
        boolean isFound = false;
        for(int i=0;i<lst.size();i++) {
            if (!isFound) {
                if (ci == lst.get(i) || ci.getId().equals(lst.get(i).getId())) {
                    isFound = true;
                }
            } else {
                LeChatInfo info = lst.get(i);
                if (info.getType() == LeChatInfo.TYPE_AUDIO) {
                    if (info.isOpposing()) {
                        if (info.getIsPlay() == LeChatInfo.AUDIO_MESSAGE_IS_NOT_PLAY) {
                            return info;
                        }
                    }
                }
            }
        }

        return null;
    }

    private boolean isUnreadRemoteVoice(LeChatInfo ci){
        boolean result = false;

        if(ci!=null){
            boolean isOpposiong = ci.isOpposing();
            int isPlay = ci.getIsPlay();
            Log.d(TAG, "isOpposiong is " + isOpposiong);
            Log.d(TAG, "isPlay is " + isPlay);
            if(isOpposiong){
                if(isPlay == LeChatInfo.AUDIO_MESSAGE_IS_NOT_PLAY){
                    result = true;
                }
            }
        }
        return result;
    }

    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    public void showMenu(LeChatInfo info) {
    }

    /**
     * Copies the message's raw content to the clipboard.
     */
    private void copyMsg(LeChatInfo ci) {
        Log.d("dilog", "copyMsg ci:  " + ci);
        ClipboardManager clip;
        clip = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);

        String str = ci.getContent();

        clip.setText(str);

    }

    /**
     * Marks the message as sending and as a resend, redraws its row, then resends by type. Audio
     * goes through the audio helper's resendInLst, media goes through resendInfo after
     * clearListSending, and the other types go through resendInfo. The resend flag makes the later
     * EVENT_SEND_SUCCESS sort the list instead of appending.
     */
    public void resendMsg(LeChatInfo ci) {
        Log.d("dilog", "resendMsg ci:  " + ci);
        ci.setMsgStatus(LeChatInfo.STATUS_SENDING);
        ci.setReSend(true);
        this.updateMsgStatus(ci, false);
        LeChatDataHelper lcd = LeChatDataHelper.getInstance();
        if (lcd != null) {
            if (LeChatInfo.TYPE_NORMAL == ci.getType()) {
                lcd.resendInfo(ci);
            } else if (LeChatInfo.TYPE_AUDIO == ci.getType()) {
                lcd.getHelper(LeChatInfo.TYPE_AUDIO).resendInLst(ci);
            } else if (LeChatInfo.TYPE_MEDIA == ci.getType()) {
                this.clearListSending(ci);
                lcd.resendInfo(ci);
                this.updateLstR();
            } else if (LeChatInfo.TYPE_SURPRISE == ci.getType()) {
                lcd.resendInfo(ci);
                updateLstR();
            } else if (LeChatInfo.TYPE_PHOTO == ci.getType()) {
                lcd.resendInfo(ci);
                updateLstR();
            } else if (LeChatInfo.TYPE_LOCATION == ci.getType()) {
                lcd.resendInfo(ci);
                updateLstR();
            }

        }

    }

    /**
     * Marks other media messages stuck in progress as failed. When the given message is from the
     * peer, receiving ones become receive-failed; otherwise sending ones become send-failed.
     * next() runs before hasNext(), so lst must not be empty.
     */
    private void clearListSending(LeChatInfo info) {
        Iterator<LeChatInfo> itr = lst.iterator();
        do {
            LeChatInfo nextObj = itr.next();
            if (info != nextObj && nextObj.getType() == LeChatInfo.TYPE_MEDIA) {
                if (info.isOpposing()) {
                    if (nextObj.getMsgStatus() == LeChatInfo.STATUS_RECEIVING) {
                        nextObj.setMsgStatus(LeChatInfo.STATUS_RECEIVED_FAILED);
                    }
                } else {
                    if (nextObj.getMsgStatus() == LeChatInfo.STATUS_SENDING) {
                        nextObj.setMsgStatus(LeChatInfo.STATUS_SEND_FAILED);
                    }
                }

            }
        } while (itr.hasNext());
    }

    /**
     * Applies chat events only when owner id, peer id and anonymous flag all match this
     * conversation. Sending adds the message if absent, and send failure updates its status.
     * Success sorts the list for a resend and otherwise updates or adds the message. Receives
     * append and refresh the subtitle, and EVENT_REFRESH_OK prepends an older page. EVENT_HAS_MORE
     * toggles pull-to-refresh, and a blacklist event disables input.
     */
    @Override
    public void OnEvent(LeEvent object, boolean isMainThread) {

        if (object instanceof EventChat) {
            EventChat ec = (EventChat) object;

            Log.d(TAG, "ec:" + ec + ",ec.my:" + ec.my + ",ec.to:" + ec.to + ",ec.info:" + ec.info);
            if (self.getId().toString().equals(ec.my) && to.getId().toString().equals(ec.to)
                    && ec.anonymous == anonymous) {

                Log.d(TAG, " update type:" + ec.type + ",  chatinfo:" + ec.info);
                if (this.lst == null) {
                    Log.d(TAG, "FragmentActivity not ready");
                } else {
                    switch (object.type) {
                        case EventChat.EVENT_SENDING:
                            if (this.lst.indexOf(ec.info) == -1) {
                                this.lst.add(ec.info);
                            }
                            this.updateLst();
                            break;
                        case EventChat.EVENT_SEND_FAILED:
                            this.updateMsgStatus(ec.info, false);

                            break;
                        case EventChat.EVENT_SEND_SUCCESS:
                            if (ec.info.isReSend()) {
                                LeChatDataHelper.sortMessages(this.lst);
                                this.updateLst();
                                this.showLastLstItem();
                            } else {
                                boolean added = this.updateMsgStatus(ec.info, true);
                                if (added) {
                                    this.showLastLstItem();
                                }
                            }
                            break;
                        case EventChat.EVENT_RECEIVE:
                        case EventChat.EVENT_SIMPLE_GIFT:
                        case EventChat.EVENT_DICE:
                            this.lst.add(ec.info);
                            this.updateLst();
                            this.refreshDateEnd();
                            break;
                        case EventChat.EVENT_REFRESH:
                            this.updateLstR();
                            break;
                        case EventChat.EVENT_REFRESH_OK:
                            this.setLstRefreshOk();
                            // An older page is sorted and put at the front, then the list scrolls
                            // to its size, which is the index of the message that was first
                            // before. Example: 20 older messages move the old first message to
                            // position 20.
                            if (ec.list != null) {
                                LeChatDataHelper.sortMessages(ec.list);
                                if (this.lst != null)
                                    this.lst.addAll(0, ec.list);
                                else {
                                    this.lst = new ArrayList<LeChatInfo>();
                                    this.lst.addAll(0, ec.list);
                                }

                            }

                            this.updateLstR();
                            this.vt.listview.smoothScrollToPosition(ec.list.size());

                            break;

                        case EventChat.EVENT_HAS_MORE:
                            this.setHasMoreData(ec.has_more);
                            break;
                        case EventChat.EVENT_BLACKLISTED_USER:
                            this.disableInput();

                            break;
                        default:
                            break;
                    }

                }
            }
        }
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onHidden() {
    }

    /**
     * Finds the list's copy with LeChatTool.pickInfoInList and copies only the status, then
     * redraws the visible row whose data has the same createAt. When no copy exists and add is
     * true, the message is appended if absent (otherwise the list is sorted) and true is returned.
     * In all other cases it returns false.
     */
    public boolean updateMsgStatus(final LeChatInfo ci, boolean add) {
        boolean added = false;
        LeChatInfo c = LeChatTool.pickInfoInList(lst, ci);
        if (c != null) {
            c.setMsgStatus(ci.getMsgStatus());// 列表中的訊息只要更新狀態就夠了

            final int cc = vt.listview.getChildCount();

            for (int i = 0; i < cc; i++) {
                View childview = vt.listview.getChildAt(i);
                if (childview instanceof IItem) {
                    IItem iitem = (IItem) childview;
                    if (iitem.getAttachedData() != null && iitem.getAttachedData().getCreateAt() == ci.getCreateAt()) {
                        iitem.setData(ci);
                        break;
                    }
                }
            }
        } else {
            if (add) {
                if (this.lst.indexOf(ci) == -1) this.lst.add(ci);
                else LeChatDataHelper.sortMessages(lst);
                this.updateLst();
                added = true;
            }
        }
        return added;
    }

    /**
     * Replaces the peer with the profile received, updates the title and list, and stores the peer
     * in the session.
     */
    @Override
    public void setData(FriendItem f, int count, int total) {
        this.to = f;
        this.vt_title.setTitleMidTextTxt(f.getName());
        if (this.chatAdapter != null) {
            this.chatAdapter.notifyDataSetChanged();
        }
        LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
        if (ses != null) {
            ses.setTalkto(to);
        }

    }

    /**
     * Provider side: each dialog option becomes an order type and length. 0 gives type 1 for 1, 1
     * gives type 2 for 1, 2 gives type 2 for 3, 3 gives type 2 for 7, and 4 gives type 4 for 20. A
     * make-order message is sent without the limit and without being persisted, followed by an
     * invitation-sent notification.
     */
    public void showOrderMenuAsProvider() {
        //主播给对方发约会邀请

        TimeLenSetDialog.OnTimeSelectDialogClick l = new TimeLenSetDialog.OnTimeSelectDialogClick() {
            @Override
            public void OnYes(int status) {
                int type = 0;
                int days = 0;

                switch (status) {
                    case 0:
                        type = 1;
                        days = 1;
                        break;
                    case 1:
                        type = 2;
                        days = 1;
                        break;
                    case 2:
                        type = 2;
                        days = 3;
                        break;
                    case 3:
                        type = 2;
                        days = 7;
                        break;
                    case 4:
                        type = 4;
                        days = 20;
                        break;
                    default:
                        break;
                }

                LeChatInfo ci = RepeatedOrderDataHelper.makeRepeatedOrderInfo(LeChatInfo.TYPE_MAKE_ORDER, type, days, CommonUtils.getOwnerInfo().getId().toString(), to.getId().toString(), anonymous, null);
                ci.setPersist(false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                LeChatDataHelper.getInstance().sendNotification(to.getId().toString(), TmlrApplication.getAppContext().getString(R.string.text_invitation_sent_provider), anonymous, true, LeChatInfo.TYPE_NOTE);
                invitationMenu.dismiss();
                invitationMenu = null;

            }

            @Override
            public void OnCancle() {
                invitationMenu.dismiss();
                invitationMenu = null;

            }
        };
        // A dialog already showing only gets the new listener. Otherwise a new one is built with
        // costs from the owner's prices, in mode 1 when the provider's free date is marked used
        // and mode 2 otherwise.
        if (this.invitationMenu != null && this.invitationMenu.isShowing()) {
            this.invitationMenu.switchListener(l);
        } else {

            this.invitationMenu = new TimeLenSetDialog(this) {

                @Override
                protected int getOrderCost(int ordertype, int ordertime) {
                    return CommonUtils.getOrderCost(ordertype, ordertime, CommonUtils.getOwnerInfo());
                }

            };

            ReturnObj<ProviderFreeDate> r = TmlrFacade.getInstance().getFreeDate().getProviderFreeDateStatus(to.getId());

            if (r.actual != null && r.actual.getUsed() == 1) {
                this.invitationMenu.build(l, 1);

            } else {
                this.invitationMenu.build(l, 2);
            }
            this.invitationMenu.show();
        }

    }

    /**
     * User side. If the chosen option's price exceeded the balance, OK opens the account page.
     * Otherwise, when VerifyMobileNoActivity.checkMobile returns false, options 0 to 3 map to type
     * 1 for 1 and type 2 for 1, 3 and 7. With makeorder the order is made at once, created by the
     * owner and marked as a repeat of any ongoing order. Without it, a fixed invitation is sent.
     */
    public void showOrderMenuAsUser(final boolean makeorder) {

        TimeLenSetDialog.OnTimeSelectDialogClick l = new TimeLenSetDialog.OnTimeSelectDialogClick() {
            @Override
            public void OnYes(int status) {
                invitationMenu.dismiss();
                invitationMenu = null;
                if (!isTopUp) {
                    if (!VerifyMobileNoActivity.checkMobile(LeChatActivity.this)) {

                        PaidOrderItem o = new PaidOrderItem();
                        o.setAnonymousOrder(anonymous);
                        switch (status) {
                            case 0:
                                o.setOrderType(1);
                                o.setOrderLastTime(1);
                                break;
                            case 1:
                                o.setOrderType(2);
                                o.setOrderLastTime(1);
                                break;
                            case 2:
                                o.setOrderType(2);
                                o.setOrderLastTime(3);
                                break;
                            case 3:
                                o.setOrderType(2);
                                o.setOrderLastTime(7);
                                break;
                            default:
                                break;
                        }
                        if (makeorder) {
                            MakeOrderTx motx = new MakeOrderTx();
                            motx.order = o;
                            motx.order.setOrderLover(to);
                            motx.order.setCreatorId(self.getId());
                            motx.loverAccepted = 1;
                            motx.order.setOrderStartTime(System.currentTimeMillis());
                            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
                            PaidOrderItem oldOrder = ses.getCurrentOngoingOrder();
                            if (oldOrder != null) {
                                motx.isRepeated = 1;
                                motx.relatedId = oldOrder.getId();
                            }
                            MakeOrderOp make = new MakeOrderOp(LeChatActivity.this, motx);
                            CmdCoordinator.submit(make);
                        } else {
                            InvitationTx itx = new InvitationTx();
                            itx.anonymous = anonymous;
                            itx.days = o.getOrderLastTime();
                            itx.type = o.getOrderType();
                            itx.to = to;
                            SendFixedInvitationOp send = new SendFixedInvitationOp(LeChatActivity.this, itx);
                            CmdCoordinator.submit(send);
                        }
                    }
                } else {
                    Intent intent = new Intent(LeChatActivity.this, MyAccountActivity.class);
                    LeChatActivity.this.startActivity(intent);
                }
            }

            @Override
            public void OnCancle() {
                invitationMenu.dismiss();
                invitationMenu = null;
            }
        };

        // Price per option from the peer: option 0 is the hour price, 1 the price, 2 three times
        // the price and 3 seven times the price. Example: with a price of 40, option 3 gives 280.
        // With a balance of 200 the OK button then reads pay and isTopUp is set.
        TimeLenSetDialog.OnSelectRechargeValueListener listener = new TimeLenSetDialog.OnSelectRechargeValueListener() {

            @Override
            public void onSelect(int i) {
                int price = to.getHourPrice();
                switch(i){
                    case 0 :
                        price = to.getHourPrice();
                        break;
                    case 1 :
                        price = to.getPrice();
                        break;
                    case 2 :
                        price = 3 * to.getPrice();
                        break;
                    case 3 :
                        price = 7 * to.getPrice();
                        break;
                }
                Button btnOk = (Button)invitationMenu.findViewById(R.id.btn_right);
                if(TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance() < price){
                    btnOk.setText(getResources().getString(R.string.pay));
                    isTopUp = true;
                }else{
                    btnOk.setText(getResources().getString(R.string.confirm));
                    isTopUp = false;
                }
            }
        };
        // Same reuse rule as the provider menu; new dialogs use the peer's prices and mode 0.
        if (this.invitationMenu != null && this.invitationMenu.isShowing()) {
            this.invitationMenu.switchListener(l);
        } else {

            this.invitationMenu = new TimeLenSetDialog(this) {
                @Override
                protected int getOrderCost(int ordertype, int ordertime) {
                    return CommonUtils.getOrderCost(ordertype, ordertime, to);
                }
            };
            this.invitationMenu.build(l, 0);
            invitationMenu.setOnSelectRechargeValueListener(listener);
            this.invitationMenu.show();
        }
    }

    /**
     * Submits a balance refresh, sets volume keys to the music stream and clears this chat's
     * notifications. For a showing user-side invitation (no invitation id), it redraws the accept
     * text by comparing the current balance with the stored cost.
     */
    @Override
    public void refreshActivity() {
        RefreshBalanceOp op = new RefreshBalanceOp(this);
        CmdCoordinator.submit(op);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ChatNotificationCenter.getInstance().clearChatNotification(this.getFriend().getId().toString(), anonymous);

        if (this.incomingInvitation != null && this.incomingInvitation.isShowing()) {
            Integer cost = (Integer) this.incomingInvitation.tags.get("cost");
            String iId = (String) this.incomingInvitation.tags.get("invitationId");
            String content = null;
            if (CommonUtils.isEmpty(iId)) {
                int b = TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance();
                String righttxt;
                if (b >= cost) {// 余额足够
                    righttxt = getString(R.string.invitation_dialog_to_user_right);
                } else {// 余额不足
                    righttxt = getString(R.string.invitation_dialog_to_user_not_enough_balance_right);
                }
                this.incomingInvitation.changeTxt(null, righttxt, content);
            }
        }

    }

    /**
     * Restores the input row and the listeners that disableInput removed.
     */
    public void enableInput() {
        this.vt.input_block_root.input_block_root.setVisibility(View.VISIBLE);
        this.vt.input_block_root.ib_chat_more_add.setOnClickListener(this);
        this.vt.input_block_root.et_sendmessage.setOnClickListener(this);
        this.vt.input_block_root.et_sendmessage.setEnabled(true);
        this.vt.input_block_root.btn_send.setOnClickListener(this);

    }

    /**
     * Keeps the bottom block visible but hides the input row and the more panel, hides the
     * keyboard and detaches the click listeners. Nothing can be typed or sent until enableInput.
     */
    public void disableInput() {
        if (vt.ll_bottom != null && !this.vt.ll_bottom.isShown())
            this.vt.ll_bottom.setVisibility(View.VISIBLE);
        this.vt.input_block_root.input_block_root.setVisibility(View.GONE);
        this.vt.ll_chat_more_send.ll_chat_more_send.setVisibility(View.GONE);
        this.cleanIm();
        this.vt.input_block_root.ib_chat_more_add.setOnClickListener(null);
        this.vt.input_block_root.et_sendmessage.setOnClickListener(null);
        this.vt.input_block_root.et_sendmessage.setEnabled(false);
        this.vt.input_block_root.btn_send.setOnClickListener(null);

    }


    /**
     * The dialog is created once and reused. Each chosen skill goes out as a lover-skill message
     * through sendCheckedInfo, so the same limit and blacklist rules apply.
     */
    public void showSkillSetPanel() {
        if (skillset == null) {
            skillset = new SkillSetDialog(this);
        }
        skillset.show();
        skillset.setLoverSkills(this.to, new SkillSetDialog.OnSkillSelected() {

            @Override
            public void OnSkillSelected(String skillName) {
                LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_LOVER_SKILL, self.getId().toString(), to.getId().toString(), System.currentTimeMillis());
                info.setMsgStatus(LeChatInfo.STATUS_NONE);
                info.setTitle(skillName);
                info.setOpposing(false);
                sendCheckedInfo(info);


            }
        });
    }

    /**
     * nextInt(7) gives 0 to 6 and the loop rejects 0, so the die shows 1 to 6 with equal chance.
     * Example: draws of 0 then 4 give 4.
     */
    private void showDiceNumSetPanel() {
        LeChatInfo info = new LeChatInfo(LeChatInfo.TYPE_DICE, self.getId().toString(), to.getId().toString(), System.currentTimeMillis());
        info.setMsgStatus(LeChatInfo.STATUS_NONE);
        Random r = new Random();
        int i = 0;
        while (i == 0) {
            i = r.nextInt(7);//返回 [0,7)之间的 正数
        }
        info.setDiceNum(i);
        info.setOpposing(false);
        sendCheckedInfo(info);
    }

    /**
     * Builds and shows the invitation dialog on the UI thread, reusing one SelectDialog. Without
     * an invitation id, the cost uses the peer's prices and the owner pays, so the accept text
     * depends on the balance. With an id, the cost uses the owner's prices and the peer created
     * the order. Cost and id are stored in the dialog tags for refreshActivity.
     */
    public void showIncomingInvitation(final LeChatInfo ci) {
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (LeChatActivity.this.incomingInvitation == null) {
                    LeChatActivity.this.incomingInvitation = new SelectDialog(LeChatActivity.this);
                }
                // Type 2 uses the day unit, type 4 the minute unit and any other type the hour
                // unit. The length reads as the order days followed by the unit, for example 3
                // with the day unit for a type 2 order.
                String scale = getString(R.string.timescale_hour);
                if (ci.getOrderType() == 2) {
                    scale = getString(R.string.timescale_day);
                } else if (ci.getOrderType() == 4) {
                    scale = getString(R.string.timescale_minute);
                }

                int cost = CommonUtils.getOrderCost(ci.getOrderType(), ci.getOrderDays(), CommonUtils.isEmpty(ci.getInvitationId()) ? to : CommonUtils.getOwnerInfo());
                LeChatActivity.this.incomingInvitation.tags.put("cost", cost);
                LeChatActivity.this.incomingInvitation.tags.put("invitationId", ci.getInvitationId());


                String timelen = ci.getOrderDays() + scale;

                String title, content, lefttx, righttxt;

                CharSequence cTitle;
                int b = TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance();

                if (CommonUtils.isEmpty(ci.getInvitationId())) {
                    title = getString(R.string.invitation_dialog_to_user_title, to.getName());
                    cTitle = TextColorHelper.getTextSpan(LeChatActivity.this, title, to.getName(), getResources().getColor(R.color.common_title_bg));
                    lefttx = getString(R.string.invitation_dialog_to_user_left);
                    content = getString(R.string.invitation_dialog_to_user_content, timelen, cost);
                    if (cost == 0) content = getString(R.string.invitation_dialog_to_user_content_free, timelen);

                    if (b >= cost) {// 余额足够
                        righttxt = getString(R.string.invitation_dialog_to_user_right);
                    } else {// 余额不足
                        righttxt = getString(R.string.invitation_dialog_to_user_not_enough_balance_right);
                    }

                } else {
                    title = getString(R.string.title_incoming_invitation_text, to.getName(), timelen);
                    cTitle = TextColorHelper.getTextSpan(LeChatActivity.this, title, to.getName(), getResources().getColor(R.color.common_title_bg));
                    righttxt = getString(R.string.btn_accept_invitation_now);

                    content = getString(R.string.text_accept_invitation_to_enter_date, cost);
                    // A free date (cost 0) uses the LOVER_FREE_DATE_DESC config text.
                    if (cost == 0) content = ConfigManager.getInstance().getApiConfig("LOVER_FREE_DATE_DESC");
                    lefttx = getString(R.string.btn_reject_invitation);
                }


                LeChatActivity.this.incomingInvitation.build(cTitle, content, lefttx, righttxt,
                        new SelectDialog.OnPopSelectDialogClick() {

                            @Override
                            public void OnRightClicked() {// accept
                                if (LeChatActivity.this.incomingInvitation != null) {
                                    // Accept goes ahead only when checkMobile returns false. An
                                    // owner-paid offer the balance cannot cover opens the account
                                    // page and sends a refusal note to the peer. Otherwise the
                                    // order is made with the invitation id, marked as a repeat of
                                    // any ongoing order, and a loading dialog shows.
                                    if (!VerifyMobileNoActivity.checkMobile(LeChatActivity.this)) {
                                        int b = TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance();
                                        if (cost > b && CommonUtils.isEmpty(ci.getInvitationId())) {
                                            Intent intent = new Intent(LeChatActivity.this,
                                                    MyAccountActivity.class);
                                            LeChatActivity.this.startActivity(intent);
                                            String s;
                                            if(CommonUtils.isEmpty(ci.getInvitationId())) {
                                                s = TmlrApplication.getAppContext().getString(R.string.lecaht_refuse_order_to_lover);
                                            } else {
                                                s = TmlrApplication.getAppContext().getString(R.string.lecaht_refuse_order_to_user);
                                            }
                                            LeChatDataHelper.getInstance().sendSystemNoteToRemote(to.getId().toString(), s, anonymous, false);

                                        } else {
                                            LeChatActivity.this.incomingInvitation = null;
                                            MakeOrderTx motx = new MakeOrderTx();
                                            motx.order = (PaidOrderItem) ci.getExtra();
                                            if (motx.order == null) {
                                                motx.order = new PaidOrderItem();
                                                motx.order.setOrderLastTime(ci.getOrderDays());
                                                motx.order.setOrderType(ci.getOrderType());
                                            }
                                            motx.order.setOrderLover(to);
                                            motx.order.setOrderStartTime(System.currentTimeMillis());
                                            motx.order.setAnonymousOrder(anonymous);
                                            motx.loverAccepted = 1;
                                            motx.anonymous = anonymous;
                                            motx.invitation = ci.getInvitationId();
                                            if (CommonUtils.isEmpty(motx.invitation)) {
                                                motx.order.setCreatorId(self.getId());
                                            } else {
                                                motx.order.setCreatorId(to.getId());
                                            }

                                            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to.getId().toString(), anonymous, null, null);
                                            PaidOrderItem oldOrder = ses.getCurrentOngoingOrder();
                                            if (oldOrder != null) {
                                                motx.isRepeated = 1;
                                                motx.relatedId = oldOrder.getId();
                                            }
                                            motx.invitation = ci.getInvitationId();
                                            MakeOrderOp make = new MakeOrderOp(LeChatActivity.this, motx);
                                            CmdCoordinator.submit(make);
                                            LeChatActivity.this.showLoadingDialog(-1);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void OnLeftClicked() {// reject

                                // Reject drops the dialog. For an invitation with an id,
                                // EndInvitationOp runs and the refusal note goes out only on
                                // status 0; an offer without an id sends the note at once.
                                LeChatActivity.this.incomingInvitation = null;
                                if (!CommonUtils.isEmpty(ci.getInvitationId())) {
                                    EndInvitationOp op = new EndInvitationOp(
                                            LeChatActivity.this, ci.getInvitationId()) {
                                        @Override
                                        protected void postExecOnUI() throws Exception {
                                            if (result.status == 0) {
                                                String s = TmlrApplication.getAppContext().getString(R.string.lecaht_refuse_order_to_user);
                                                LeChatDataHelper.getInstance().sendSystemNoteToRemote(to.getId().toString(), s, anonymous, false);
                                            }
                                        }
                                    };
                                    CmdCoordinator.submit(op);
                                } else {
                                    String s = TmlrApplication.getAppContext().getString(R.string.lecaht_refuse_order_to_lover);
                                    LeChatDataHelper.getInstance().sendSystemNoteToRemote(to.getId().toString(), s, anonymous, false);
                                }
                            }
                        });
                LeChatActivity.this.incomingInvitation.show();
            }
        });

    }

    /**
     * A failed own text, photo or voice message is resent. A type 1 message from the peer that
     * contains the text checked here opens the premium page while the VIP tip is on. Otherwise a
     * voice tap toggles playback, and each later check acts on its own message type.
     */
    @Override
    public void onItemClick(LeChatInfo info) {
        if (info.getMsgStatus() == LeChatInfo.STATUS_SEND_FAILED && info.getFrom().equals(self.getId().toString())&& (info.getType() == LeChatInfo.TYPE_NORMAL || info.getType() == LeChatInfo.TYPE_PHOTO || info.getType() == LeChatInfo.TYPE_AUDIO)) {
            this.resendMsg(info);
        } else if (1 == info.getType() && isShowVipTip && info.getContent().contains("开通会员") && !info.getFrom().equals(self.getId().toString())) {
            Intent it = new Intent(this, ExtendPremiumActivity.class);
            this.startActivity(it);
        } else {
            if (LeChatInfo.TYPE_AUDIO == info.getType()) {
                Log.d(TAG, "chatView onclick ");
                // A playing message stops its audio transaction. Otherwise a playback transaction
                // is set up: an unplayed message from the peer sets playnext, a local file plays
                // through player, and a missing file is fetched by URL. The message is then marked
                // played and its row redrawn.
                if (info.isPlaying()) {
                    Log.d(TAG, "chatView onclick info.isPlaying()");
                    AudioActionTx atx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
                    if (atx != null) {
                        atx.endTx();
                    }
                    if (!isFinishing()) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                } else {
                    Log.d(TAG, "chatView onclick !info.isPlaying()");
                    if (!isFinishing()) {
                        AudioActionTx atx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
                        atx.al = LeChatActivity.this;
                        atx.tag = info;
                        atx.type = 1;
                        atx.state = 1;
                        atx.voicemsg = LeChatTool.convertAudioInfo(info);
                        if(info.isOpposing()){
                            if(info.getIsPlay()==LeChatInfo.AUDIO_MESSAGE_IS_NOT_PLAY){
                                // 播放未读远程语音，停止播放后自动播放下一个未读语音(如果有的话)
                                atx.playnext = 1;
                            }
                        }
                        if(new File(atx.voicemsg.getLocalUrl()).exists()) { //僅本地
                            player.playBack(LeChatTool.convertAudioInfo(info).getLocalUrl(), atx, 0);
                        } else {
                            PlayVoice op = new PlayVoice(this, atx.voicemsg.getNetUrl());
                            CmdCoordinator.submit(op);
                        }
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                    , WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    }
                    //设置成已播放
                    info.setIsPlay(LeChatInfo.AUDIO_MESSAGE_IS_PLAY);
                    this.updateMsgStatus(info, false);


                }
            }
            if (LeChatInfo.TYPE_PHOTO == info.getType()) {
                PhotoTool.startPhotoShow(this, CommonUtils.isEmpty(info.getImageLocalUrl()) ? info.getImageNetUrl() : info.getImageLocalUrl());
            }

            if (LeChatInfo.TYPE_COMMENT_REQ == info.getType() && info.getCmtStatus() == 0) {
                this.showCommentDialog(info);
            }
            // Types 25 and 22 open the order menu for the current roles. Type 39 shows the
            // membership prompt in the user app, and type 38 below opens the account page.
            if (25 == info.getType() || 22 == info.getType()) {
                //费用  费用详情
                this.showOrderMenuDiscreetly();
            }
            if(39 == info.getType() && CommonUtils.isGenuineUser()){
                ExtendPremiumActivity.extendPremiumMember(this, getString(R.string.become_member_chat_hint1), false);
            }
            // A valid make-order message opens the user menu in makeorder mode, so OK makes the
            // order directly.
            if (info.getType() == LeChatInfo.TYPE_MAKE_ORDER && info.getInValid() == 0) {
                this.showOrderMenuAsUser(true);
            }
            if (info.getType() == LeChatInfo.TYPE_INVITING_ORDER) {
                this.showIncomingInvitation(info);
            }
            // An invalid lover-skill message opens the provider menu when it came from the peer,
            // else the user menu for an invitation.
            if (info.getType() == LeChatInfo.TYPE_LOVER_SKILL && info.getInValid() == 1) {
                if (info.isOpposing()) {
                    this.showOrderMenuAsProvider();
                } else {
                    this.showOrderMenuAsUser(false);
                }
            }

            if (info.getType() == LeChatInfo.TYPE_FAST_ORDER) {
                Intent i = new Intent(this, FastDateActivity.class);
                this.startActivity(i);
            }
            if (info.getType() == LeChatInfo.TYPE_FEED) {
                Intent i = new Intent(this, FeedDetailActivity.class).putExtra("com.dorronex.sweetlover.activity2.FeedDetailActivity.FEEDID", info.getFeedId());
                this.startActivity(i);
            }
            if (info.getType() == LeChatInfo.TYPE_BIDIRECTIONAL_CALL) {
                this.startAudioChat();
            }

            if (info.getType() == 38) {
                Intent intent = new Intent(this, MyAccountActivity.class);
                this.startActivity(intent);
            }

        }

    }

    /**
     * Long press copies plain text messages only.
     */
    @Override
    public void onItemLongClick(LeChatInfo info) {
        Log.d(TAG, "onItemLongClick");
        if (LeChatInfo.TYPE_NORMAL == info.getType())
        {

            ClipboardUtils.copyText(this, info.getContent());

        }
    }

    /**
     * Comment dialog for an order. The comment text in send form and three star ratings go into a
     * CommentTx together with the message. Empty text shows a toast and keeps the dialog open.
     */
    public void showCommentDialog(final LeChatInfo info) {

        final Dialog d = new Dialog(this, R.style.RoundCornerstyle);
        View v = getLayoutInflater().inflate(R.layout.dialog_order_comment, null);
        final VT_dialog_order_comment vt_dialog = new VT_dialog_order_comment();
        vt_dialog.initViews(v);
        vt_dialog.setTransaction(false);
        vt_dialog.setCommentBtnOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommentTx tx = new CommentTx();
                tx.comment = new CommentItem();
                String str = vt_dialog.et_comment.getHtmlString();
                str = ExpressionUtil.removeHTMLForSend(LeChatActivity.this, str);
                if (str != null) {
                    if (!str.isEmpty()) {
                        str = ExpressionUtil.changeSpecialChar(str);
                    }

                }
                if (CommonUtils.isEmpty(str)) {
                    Toast.makeText(LeChatActivity.this, LeChatActivity.this.getString(R.string.plz_type_some_comment), Toast.LENGTH_SHORT).show();
                } else {
                    tx.comment.setContent(str);
                    tx.comment.setSpeedStarNumber((float) vt_dialog.rb_response_speed.getRating());
                    tx.comment.setTopicStarNumber((float) vt_dialog.rb_topic_content.getRating());
                    tx.comment.setVoiceStarNumber((float) vt_dialog.rb_voice_score.getRating());
                    tx.ci = info;
                    MakeCommentOp make = new MakeCommentOp(LeChatActivity.this, tx);
                    CmdCoordinator.submit(make);
                    d.dismiss();
                }
            }
        });

        d.setContentView(v);
        d.show();
    }

    /**
     * A head tap opens the peer's profile only in a plain chat and only for the peer's own
     * messages. Anonymous chats and the owner's messages open the owner's profile, so this tap
     * never opens an anonymous peer's profile.
     */
    @Override
    public void onHeadClick(LeChatInfo info) {
        Log.d(TAG, "onHeadClick");
        if (anonymous == 0 && info.getFrom().equals(to.getId().toString())) {
            this.gotoFriendDetail(to.getId());
        } else {
            this.gotoFriendDetail(CommonUtils.getOwnerInfo().getId());
        }

    }

    /**
     * Same tag-then-slide pattern as removeMore. One animation runs on both the bottom block and
     * the extra menu so they move together, and the gift icon returns to its normal image.
     */
    public void removeGiftList(boolean ani) {
        if (vt.gift_chat_ll != null && vt.gift_chat_ll.getVisibility() == View.VISIBLE) {
            vt.gift_chat_ll.setTag(VISIBILITY, View.GONE);
            vt.gift_iv.setImageResource(R.drawable.chat_gift_icon_normal);
            if (ani) {
                TranslateAnimation animation = new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                        0, TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE, vt.gift_chat_ll.getHeight());
                animation.setDuration(300);
                this.vt.ll_bottom.startAnimation(animation);
                this.vt.rl_extra_menu.startAnimation(animation);

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LeChatActivity.this.vt.gift_chat_ll.setVisibility(View.GONE);
                    }
                });
            } else {
                this.vt.gift_chat_ll.setVisibility(View.GONE);
            }
        }
    }

    public boolean isGiftListShown() {
        return this.vt.gift_chat_ll != null ? this.vt.gift_chat_ll.isShown() : false;
    }

    /**
     * Slides up like showMore. When the animation ends, the list scrolls down and the embedded
     * GiftFragment is attached to this activity again and told loading is done.
     */
    public void showGiftList(boolean ani) {
        int bottomHeight = this.vt.ll_bottom.getHeight();
        if (this.vt.gift_chat_ll != null && this.vt.gift_chat_ll.getVisibility() != View.VISIBLE) {
            this.vt.gift_chat_ll.setTag(VISIBILITY, View.VISIBLE);
            this.vt.gift_chat_ll.setVisibility(View.VISIBLE);
            this.vt.gift_iv.setImageResource(R.drawable.chat_gift_icon);
            if (ani) {
                TranslateAnimation a = new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                        0, TranslateAnimation.ABSOLUTE, this
                        .preMeasureViewHeight(this.vt.gift_chat_ll) - bottomHeight,
                        TranslateAnimation.ABSOLUTE, 0);
                a.setDuration(300);
                this.vt.ll_bottom.startAnimation(a);
                this.vt.rl_extra_menu.startAnimation(a);

                a.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LeChatActivity.this.showLastLstItem();
                        GiftFragment f = (GiftFragment) LeChatActivity.this.getSupportFragmentManager().findFragmentById(R.id.chat_list_gift_list);
                        if (f != null) {
                            f.onAttach(LeChatActivity.this);
                            f.setLoadingCompleted();
                        }
                    }
                });
            } else {
                this.showLastLstItem();
            }
        }

    }

    /**
     * Expects a non-empty list of one gift. The first item is sent with the list size as count, so
     * three entries send gifts.get(0) with count 3. The gift panel closes first.
     */
    @Override
    public void onBuyAction(ArrayList<GiftItem> gifts) {
        this.removeGiftList(true);

        PayGiftTx tx = new PayGiftTx();
        tx.to = this.to;
        tx.gift = gifts.get(0);
        tx.count = gifts.size();
        tx.anonymous = anonymous;
        PayGiftOp pay = new PayGiftOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    /**
     * A score of 4 or more sends the first result note. For lower scores, order types 4 and 5 get
     * the third note as a fast-order message, which onItemClick turns into a link to
     * FastDateActivity. Other order types get the second note as a plain note.
     */
    public void commentResultHint(float score, LeChatInfo ci) {
        if (score >= 4) {
            String text1 = this
                    .getString(R.string.date_chat_comment_result_1);
            LeChatDataHelper.getInstance().sendNotification(this.to.getId().toString(), text1, this.anonymous, true, LeChatInfo.TYPE_NOTE);
        } else {
            if (ci.getOrderType() != 4 && ci.getOrderType() != 5) {
                LeChatDataHelper.getInstance().sendNotification(this.to.getId().toString(), this.getString(R.string.date_chat_comment_result_2), ci.getAnonymous(), true, LeChatInfo.TYPE_NOTE);
            } else {
                LeChatDataHelper.getInstance().sendNotification(this.to.getId().toString(), this.getString(R.string.date_chat_comment_result_3), ci.getAnonymous(), true, LeChatInfo.TYPE_FAST_ORDER);
            }

        }
    }

    @Override
    public void playbackLevelChange(float level) {
    }

    /**
     * The right button starts the call as the paying user; the left does nothing.
     */
    private void showPhonePreePriceDialog(int price) {
        SelectDialog d = new SelectDialog(this);
        d.build(this.getString(R.string.dialog_peer_price_title)
                , this.getString(R.string.dialog_peer_price_content, price)
                , this.getString(R.string.dialog_peer_price_left)
                , this.getString(R.string.dialog_peer_price_right), new SelectDialog.OnPopSelectDialogClick() {

                    @Override
                    public void OnRightClicked() {
                        LeChatActivity.this.startAudioChatAsUser();
                    }

                    @Override
                    public void OnLeftClicked() {

                    }
                });
        d.show();
    }

    /**
     * The right button continues without Wi-Fi through startAudioChatDiscreetly.
     */
    private void showNotWifiDialog() {
        SelectDialog d = new SelectDialog(this);
        d.build(this.getString(R.string.dialog_no_wifi_title)
                , this.getString(R.string.dialog_no_wifi_content)
                , this.getString(R.string.dialog_no_wifi_left)
                , this.getString(R.string.dialog_no_wifi_right), new SelectDialog.OnPopSelectDialogClick() {

                    @Override
                    public void OnRightClicked() {
                        LeChatActivity.this.startAudioChatDiscreetly();
                    }

                    @Override
                    public void OnLeftClicked() {

                    }
                });
        d.show();
    }

    /**
     * A reply of 2 sets the next action to 1 with the first label; any other value sets 2 with the
     * second label.
     */
    public void refreshAttentionState(Integer attState) {
        if (attState == 2) {
            attentionState = 1;
            attentionUserTv.setText("关注");

        } else {
            attentionState = 2;
            attentionUserTv.setText("取消关注");

        }
    }

    /**
     * Set for the assistant peer; passed to the adapter and checked in onItemClick.
     */
    boolean isShowVipTip = false;
    /**
     * Submits PostShortChatSendOp after an outgoing message only for a non-member, non-provider
     * owner chatting with a normal peer outside isWanDouJia.
     */
    private void postShortChatSend(){
        if(!CommonUtils.isMember()
                && (self.getIsProvider() != 1)
                && !isSystemUser && !isWanDouJia()) {
            PostShortChatSendOp refreshBalanceToUserOp = new PostShortChatSendOp(this);
            CmdCoordinator.submit(refreshBalanceToUserOp);
        }
    }

    /**
     * Any status 0 result, whatever its type, recomputes the balance field as the current balance
     * minus COST. Example: 35 gives 25, which is shown on the balance label. 15 gives 5, below
     * COST, so a non-member gets handleExceedShortChatLimit and the label keeps its old value.
     */
    @Override
    public void setInfo(int type, int status, Object obj) {
        super.setInfo(type, status, obj);
        if(status == 0) {
            int userBalance = CommonUtils.getBalance();
            Log.e("TMLR", "setInfo userBalance "+userBalance);
            balance = userBalance - COST;
            if(balance<COST) {
                if(!CommonUtils.isMember()) {
                    this.handleExceedShortChatLimit();
                }
            } else {
                userMoneyTv.setText(balance+"蜜豆");
            }
        }
    }

    /**
     * Price of one message or photo in the per-message balance checks.
     */
    private static final int COST = 10;
    /**
     * Balance after one more message, as last computed by setInfo. It is 0 until then, so the
     * photo and voice checks treat the owner as short of funds before the first update.
     */
    private int balance = 0;
    /**
     * Reads the ANDROID_APP_CHAT_OEMTAG config as JSON once and caches the answer. The result is
     * true only when onoff is the string 1 and the channelId meta value equals oemTag. Any
     * exception, such as missing config or malformed JSON, gives false, which is cached too.
     */
    private boolean isWanDouJia(){
        if(isWanDouJiaInt!=-1) return isWanDouJia;
        isWanDouJiaInt = 0;
        isWanDouJia = false;
        try {
            String oem = ConfigManager.getInstance().getApiConfig("ANDROID_APP_CHAT_OEMTAG");
            Log.e("TMLR", "isWanDouJia "+oem);
            JSONObject jsonObject = new JSONObject(oem);
            String onOff = jsonObject.optString("onoff");
            String oemTag = jsonObject.optString("oemTag");

            String channelId = CommonUtils.getMetaAsString("channelId");
            Log.e("TMLR", "channelId "+channelId);
            if (onOff.equals("1") && channelId.equals(oemTag)) isWanDouJia = true;
        }catch(Exception e){
            isWanDouJia = false;
        }
        Log.e("TMLR", "isWanDouJia "+isWanDouJia);
        return isWanDouJia;
    }

    /**
     * -1 until isWanDouJia has run, then 0; isWanDouJia holds the cached answer.
     */
    int isWanDouJiaInt = -1;
    boolean isWanDouJia = false;
}
