/*
 * Runs one paid one-to-one call screen: orderType 1 hides the local camera view, and any other
 * value shows video controls. On the caller path (ACTION_INIT_BIDIRECTIONAL_CALL) a PayInBiCallOp
 * is submitted first, and firstPaymentSucc then starts the chat, records the order in the shared
 * BiChatState transaction and notifies the peer. On the provider path
 * (ACTION_PROVIDE_CALL_SERVICE) the room from the intent extras is joined directly. While
 * connected, onTimeProgress renews the payment minute by minute on the payer's side, and
 * followingPaymentSucc raises the chat limit. Most end paths (status callbacks, failed payments,
 * hang-up buttons, the back-key dialog) go through close or finish, which report the end, send the
 * duration record once per chatState via syncPeer, end the transaction and hang up.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tencent.callsdk.ILVCallListener;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.callsdk.ILVCallNotification;
import com.tencent.callsdk.ILVCallNotificationListener;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.PayInBiCallOp;
import com.dorronex.sweetlover.activity2.tx.Pay4BiCallTx;
import com.dorronex.sweetlover.activity2.tx.ReportChatStatusTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat.ChatContext;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_bidirectional_chat;

public class BidirectionalChatActivity extends BaseActivity implements IMutilMediaChat.AVStatusChanged,
        View.OnClickListener, ILVCallListener, ILVCallNotificationListener {

    private static final String TAG = "BidirectionalChatActivity";
    private static final boolean Debug = false;

    /**
     * Intent action for the side that starts and pays for the call; initView sends it straight to
     * payment.
     */
    public final static String ACTION_INIT_BIDIRECTIONAL_CALL = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL";
    /**
     * Intent action for the side joining an existing room; initView reads KEY_ROOM and
     * KEY_DURATION with it.
     */
    public final static String ACTION_PROVIDE_CALL_SERVICE = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE";
    /**
     * Int extra with the room to join; it is -1 when absent, which sends initView down the payment
     * path instead.
     */
    public final static String KEY_ROOM = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_ROOM";
    public final static String KEY_PEER = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_PEER";
    /**
     * Int extra passed to startChat as the chat duration; like KEY_ROOM it is -1 when absent.
     */
    public final static String KEY_DURATION = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_DURATION";

    /**
     * Chat facade captured when the activity is constructed; the click handlers and changeUI read
     * the current ChatContext through it, while other methods fetch it from TmlrFacade again.
     */
    IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
    /**
     * Generated view template; its view fields and setters are only usable after initViews runs in
     * initView.
     */
    VT_act_bidirectional_chat vt = new VT_act_bidirectional_chat();

    private AVRootView avRootView;
    private int mCurCameraId = 0;
    private FriendItem peer;

    /**
     * Copied from the BiChatState o2oType in initView. 1 hides the local video and camera buttons;
     * any other value shows video controls.
     */
    int orderType = 1;
    /**
     * Used only for the delayed finish in close; the animation runnables post to mHandler instead.
     */
    Handler handler = new Handler();

    /**
     * Guards against posting matchingDotR twice when UI_WAIT is shown again.
     */
    private boolean isDotAnimRuning = false;
    /**
     * Reposts itself every 2000 ms until stopDiscontinuousWaitchingAnim removes it, so each tick
     * advances the dots and fires one spread animation.
     */
    Runnable matchingDotR = new Runnable() {

        @Override
        public void run() {
            matchingAnim();
            mHandler.postDelayed(matchingDotR, 2000);
        }

    };

    /**
     * index, orientation and spreadCount hold the stepping state of the matching animation across ticks.
     */
    private int index = 0;
    private int orientation = 1;
    private int spreadCount = 0;
    /**
     * Keeps startTimerAnims from queuing a second copy of timerDotR.
     */
    private boolean isTimerRuning = false;
    /**
     * Refreshes the elapsed-call label once a second; it looks up the current context on each
     * tick, so the label hides as soon as no chat is active.
     */
    Runnable timerDotR = new Runnable() {

        @Override
        public void run() {
            IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
            ChatContext cctx = chat.getCurrentChatCtx();
            if (cctx != null) {
                // Whole seconds since chattingTs, e.g. 125,400 ms elapsed gives 125.
                int t = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                String timeFomart = CommonUtils.timeFomart(t);
                vt.setTvTimeTxt(timeFomart);
                vt.tv_time.setVisibility(View.VISIBLE);
            } else {
                vt.tv_time.setVisibility(View.INVISIBLE);
            }
            // Reposts unconditionally; only stopTimerAnims ends the loop.
            mHandler.postDelayed(timerDotR, 1000);
        }

    };

    /**
     * Expects a BiChatState to already be registered in TransactionCenter, since the result is
     * cast and dereferenced at once. Then takes the caller or provider branch by intent action; an
     * action matching neither only installs the listeners.
     */
    @Override
    protected void initView() {
        final ChatContext.BiChatState calltx = (ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false,
                ChatContext.BiChatState.class);
        // orderType must be set before initILiveCall and changeUI below, which both branch on it.
        orderType = calltx.o2oType;
        setContentView(R.layout.act_bidirectional_chat);
        vt.initViews(this);
        /* initAV and set listener */
        initILiveCall();
        // Paired with removeCallListener in onDestroy.
        ILVCallManager.getInstance().addCallListener(this);
        Intent i = getIntent();
        com.dorronex.sweetlover.utils.Log.e("TMLR", "orderType " + orderType);

        // Caller path: show the waiting UI and start the first payment; the chat itself is started
        // later in firstPaymentSucc.
        if (ACTION_INIT_BIDIRECTIONAL_CALL.equals(i.getAction())) {
            changeUI(UI_WAIT);
            initiateRoomPayment(calltx.peerId, calltx.payerId, calltx.o2oType);
            getPeerInfo(calltx.peerId);
        }
        if (ACTION_PROVIDE_CALL_SERVICE.equals(i.getAction())) {
            changeUI(UI_WAIT);

            // Both extras default to -1; the room is joined directly only when both are present,
            // otherwise the payment is made up in the else branch.
            int roomId = i.getIntExtra(KEY_ROOM, -1);
            int duration = i.getIntExtra(KEY_DURATION, -1);
            if (roomId != -1 && duration != -1) {
                // parseInt throws NumberFormatException if either timeout config value is missing
                // or not numeric, which aborts initView.
                int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig(
                        "RANDOM_CHAT_JOIN_TIMEOUT"));
                int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig(
                        "RANDOM_CHAT_MATCH_TIMEOUT"));
                // The match timeout is tripled before it is passed, e.g. a config value of 20
                // becomes 60; firstPaymentSucc uses the same arguments.
                ChatContext cctx = TmlrFacade
                        .getInstance()
                        .getMultiMediaChat()
                        .startChat(calltx.peerId, this, roomId, joinlimit, matchlimit * 3, duration, calltx.o2oType);
                // Sets peerState to 13 on the returned context; the check below reads getStatus,
                // not this field.
                cctx.peerState = 13;
                // Contexts whose status came back as 13 or 10 get no chatState, so the later
                // end-of-call reporting, which requires chatState, skips them.
                if (cctx.getStatus() != 13 && cctx.getStatus() != 10) {
                    // 保存共享的事务状态
                    cctx.chatState = calltx;
                }
            } else {
                // 补充支付
                initiateRoomPayment(calltx.peerId, calltx.payerId, calltx.o2oType);
            }
            // When the shared transaction is in state 4, two call infos (states 4 and 13) go to
            // the peer; roomId is still -1 here if the extras were missing.
            if (calltx.state == 4) {
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                        calltx.peerId.toString(), 4, roomId,
                        calltx.orderId, System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);

                LeChatInfo ci2 = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                        calltx.peerId.toString(), 13, roomId,
                        calltx.orderId, System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci2);
            }
            getPeerInfo(calltx.peerId);
        }
        // Only the five ib_ buttons are registered here.
        vt.ib_hf.setOnClickListener(this);
        vt.ib_mute.setOnClickListener(this);
        vt.ib_hangup.setOnClickListener(this);
        vt.ib_invitee_connect.setOnClickListener(this);
        vt.ib_invitee_hangup.setOnClickListener(this);
    }

    /**
     * Binds the call manager to the AVRootView; it reads orderType, so it must run after orderType
     * is set.
     */
    private void initILiveCall() {
        // 初始化avview
        avRootView = (AVRootView) findViewById(R.id.av_root_view);

        // 初始化
        ILVCallManager.getInstance().initAvView(avRootView);
        // For orderType 1 the user's own video view is closed at once.
        if(orderType == 1){
            // 隐藏本地画面
            avRootView.closeUserView(ILiveLoginManager.getInstance().getMyUserId(), 1, true);
        }
    }

    /**
     * Each branch reads the current ChatContext afresh; the hang-up branches pass a null room id
     * when no context exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ib_hf: {
            /** 打开/关闭扬声器 **/
            ChatContext cctx = chat.getCurrentChatCtx();
            // micOnClick toggles the static ChatContext.speaker, so the toast reports the state
            // after the toggle.
            micOnClick(cctx);
            if (ChatContext.speaker) {
                ToastUtil.showMessage(this, getString(R.string.open_speaker));
            } else {
                ToastUtil.showMessage(this, getString(R.string.close_speaker));
            }
        }
            break;
        case R.id.ib_mute: {
            /** 打开/关闭麦克风 **/
            ChatContext cctx = chat.getCurrentChatCtx();
            // muteOnClick does nothing without a context, and then no toast is shown either.
            muteOnClick(cctx);
            if (cctx != null) {
                if (cctx.mute) {
                    ToastUtil.showMessage(this, getString(R.string.open_mute));
                } else {
                    ToastUtil.showMessage(this, getString(R.string.close_mute));
                }
            }
        }
            break;
        case R.id.ib_hangup: {
            // 挂断
            ChatContext cctx = chat.getCurrentChatCtx();
            Integer roomid = null;
            if (cctx != null) {
                roomid = cctx.roomId;
            }
            // Hangs up, shows the hang-up UI and finishes at once, without the 3-second delay that
            // close uses.
            TmlrFacade.getInstance().getMultiMediaChat().hangup(roomid);
            changeUI(UI_HANGUP);
            finish();
        }
            break;
        case R.id.tv_switch_camera: {
            /** 切换前后摄像头 **/
            ChatContext cctx = chat.getCurrentChatCtx();
            if (cctx != null) {
                // frontCamera and cameraEnable are static on ChatContext, so the button text below
                // follows them even when no context exists.
                if (ChatContext.frontCamera == 0) {
                    cctx.switchCamera(1);
                } else {
                    cctx.switchCamera(0);
                }
            }
            if (ChatContext.frontCamera == 0) {
                vt.tv_switch_camera.setText("切换摄像头");
            } else {
                vt.tv_switch_camera.setText("切换摄像头");
            }
        }
            break;
        case R.id.tv_camera: {
            // 开启/关闭摄像头
            ChatContext cctx = chat.getCurrentChatCtx();
            if (cctx != null) {
                // Requests the opposite of the current static cameraEnable flag; the label is then
                // set from the flag.
                cctx.enableCamera(!ChatContext.cameraEnable ? true : false);
            }
            if (ChatContext.cameraEnable) {
                vt.tv_camera.setText("关闭摄像头");
            } else {
                vt.tv_camera.setText("打开摄像头");
            }
        }
            break;
        // Same sequence as ib_hangup, for the invitee menu.
        case R.id.ib_invitee_hangup: {
            // 被邀请者挂断
            ChatContext cctx = chat.getCurrentChatCtx();
            Integer roomid = null;
            if (cctx != null) {
                roomid = cctx.roomId;
            }
            TmlrFacade.getInstance().getMultiMediaChat().hangup(roomid);
            changeUI(UI_HANGUP);
            finish();
        }
            break;

        }
    }

    @Override
    public void refreshActivity() {

    }

    /**
     * Builds a debug status line as room:peer:context-status:call-state, leaving the call state
     * empty when the context has no chatState; e.g. room 12 and peer 34 with no chatState give
     * "12:34:<context status>:".
     */
    private void showStatus(ChatContext cctx, int status) {
        String s = "";
        if (cctx.chatState == null) {
            s = "";
        } else {
            s = ChatContext.BiChatState.chatStatus2String(((ChatContext.BiChatState) cctx.chatState).state);
        }
        vt.setTvStatusTxt(cctx.roomId + ":" + cctx.peerId + ":" + ChatContext.ctxStatus2String(status) + ":" + s);
    }

    /**
     * Sends a call info with state 14 from the owner to peerId, passing roomId and orderId through
     * unchanged.
     */
    private void reportConverationEnd(long orderId, int roomId, String peerId) {
        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), peerId,
                14, roomId, orderId, System.currentTimeMillis(), false);
        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
    }

    /**
     * showStatus runs on the calling thread, and the status handling is moved to the UI thread.
     * The checks are independent ifs on distinct values, so only the branch for this status runs.
     */
    @Override
    public void onStateChanged(final ChatContext cctx, final int status) {
        showStatus(cctx, status);
        final Long peerId = cctx.peerId;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Status 4: hang up the room and show the peer-leave reason; when peer and
                // chatState are known, also send call info 7 and clear the transaction.
                if (status == 4) {
                    TmlrFacade.getInstance().getMultiMediaChat().hangup(cctx.roomId);
                    close(getText(R.string.text_bidirectional_call_failed_peer_leave));
                    // The early return exits only this Runnable; close has already scheduled
                    // finish.
                    if (cctx.peerId == null || cctx.chatState == null) {
                        return;
                    }
                    LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                            cctx.peerId.toString(), 7, cctx.roomId, cctx.chatState.orderId,
                            System.currentTimeMillis(), false);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                    TransactionCenter.inst.clearTx(cctx.chatState);
                }
                // Status 6 reports the end, sends the duration record at most once per chatState,
                // clears the transaction and closes.
                if (status == 6) {
                    TmlrFacade.getInstance().getMultiMediaChat().hangup(cctx.roomId);

                    if (cctx.chatState != null) {
                        reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
                    }
                    // syncPeer is set before sending, so finish, which close triggers 3 seconds
                    // later, does not send a second duration record for the same chatState.
                    if (cctx != null && cctx.chatState != null && !cctx.chatState.syncPeer) {
                        cctx.chatState.syncPeer = true;
                        // Record 9 is sent only when this user pays and the call state is 4, or
                        // the peer pays and the state is 3; the duration is whole seconds since
                        // chattingTs, e.g. 61,900 ms gives 61.
                        if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue()
                                && ((ChatContext.BiChatState) cctx.chatState).state == 4) {
                            int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                            sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId,
                                    cctx.chatState.orderId);
                        } else if (cctx.chatState.payerId == cctx.chatState.peerId.longValue()
                                && ((ChatContext.BiChatState) cctx.chatState).state == 3) {
                            int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                            sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId,
                                    cctx.chatState.orderId);
                        }
                    }
                    TransactionCenter.inst.clearTx(cctx.chatState);
                    // Already on the UI thread, close applies UI_REFUSE immediately, then
                    // UI_HANGUP overwrites the result text with bc_hangup while the status text
                    // keeps the reason.
                    close(getText(R.string.text_bidirectional_call_failed_peer_hangup));
                    changeUI(UI_HANGUP);

                }
                // Status 10 closes with the network reason but, unlike 4 and 7, does not call
                // hangup here; the hangup(null) posted in finish follows later.
                if (status == 10) {
                    close(getText(R.string.text_bidirectional_call_failed_self_network));
                    if (cctx.peerId == null || cctx.chatState == null) {
                        return;
                    }
                    LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                            cctx.peerId.toString(), 7, cctx.roomId, cctx.chatState.orderId,
                            System.currentTimeMillis(), false);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                    TransactionCenter.inst.clearTx(cctx.chatState);
                }
                // Status 7 combines the status 4 handling (hang-up, call info 7, clearTx) with the
                // status 6 end report and once-only duration record.
                if (status == 7) {
                    TmlrFacade.getInstance().getMultiMediaChat().hangup(cctx.roomId);
                    close(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                    if (cctx.peerId != null && cctx.chatState != null) {
                        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                                cctx.peerId.toString(), 7, cctx.roomId, cctx.chatState.orderId,
                                System.currentTimeMillis(), false);
                        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                        TransactionCenter.inst.clearTx(cctx.chatState);

                        reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
                        if (cctx != null && cctx.chatState != null && !cctx.chatState.syncPeer) {
                            cctx.chatState.syncPeer = true;
                            if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue()
                                    && ((ChatContext.BiChatState) cctx.chatState).state == 4) {
                                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId,
                                        cctx.chatState.orderId);
                            } else if (cctx.chatState.payerId == cctx.chatState.peerId.longValue()
                                    && ((ChatContext.BiChatState) cctx.chatState).state == 3) {
                                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId,
                                        cctx.chatState.orderId);
                            }
                        }
                    }

                    changeUI(UI_HANGUP);
                }
                // Status 5 switches to the connected UI, which also starts the elapsed-time label.
                if (status == 5) {
                    changeUI(UI_CONNECT);
                }
                // Status 12 looks up the current context again instead of using the one passed in,
                // then hangs up and finishes; any Throwable is swallowed so this Runnable never
                // throws.
                if (status == 12) {
                    try {
                        ChatContext cctx = chat.getCurrentChatCtx();
                        Integer roomid = null;
                        if (cctx != null) {
                            roomid = cctx.roomId;
                        }
                        TmlrFacade.getInstance().getMultiMediaChat().hangup(roomid);
                        changeUI(UI_HANGUP);
                        finish();
                    } catch (Throwable e) {

                    }
                }
            }
        });
    }

    /**
     * Shows the reason in both the result and status texts, switches to UI_REFUSE, reports the end
     * unless the call state is 10, and finishes after 3000 ms so the reason stays on screen.
     */
    public void close(CharSequence reason) {
        vt.setTvResultTxt(reason);
        vt.setTvStatusTxt(reason);
        changeUI(UI_REFUSE);
        ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();

        // The cast requires chatState to be a BiChatState.
        if (cctx != null && cctx.chatState != null && ((ChatContext.BiChatState) cctx.chatState).state != 10) {
            reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
        }

        // Nothing in this class removes this callback, so the activity finishes after 3 seconds
        // even if a dialog is opened in the meantime.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();

            }

        }, 3000);
    }

    @Override
    public void onSpeakerChanged(ChatContext cctx) {
        // Mirrors the static speaker flag onto the hands-free button.
        vt.ib_hf.setSelected(ChatContext.speaker ? true : false);
    }

    @Override
    public void onMicChanged(ChatContext cctx) {

    }

    @Override
    public void onMuteChanged(ChatContext cctx) {
        vt.ib_mute.setSelected(cctx.mute ? true : false);
    }

    @Override
    public void onSwitchCameraChanged(ChatContext cctx) {

    }

    @Override
    public void onCameraChanged(ChatContext cctx) {

    }

    /**
     * Screen states switched by changeUI.
     */
    protected static final int UI_INVITEE = 0;
    protected static final int UI_WAIT = 1;
    protected static final int UI_CONNECT = 2;
    protected static final int UI_HANGUP = 3;
    protected static final int UI_REFUSE = 4;

    /**
     * Acts only when timescale is 100. The renewal target is the whole minutes elapsed plus one,
     * e.g. 150 s after chattingTs gives minute 2 and pays up to minute 3; under one minute nothing
     * is paid.
     */
    @Override
    public void onTimeProgress(ChatContext cctx, int timescale) {
        if (timescale == 100) {

            long minute = (System.currentTimeMillis() - cctx.chattingTs) / 60000L;
            Log.e("TMLR", "BidirectionalChatActivity--->onTimeProgress 1 payerId " + cctx.chatState.payerId
                    + " ownerId " + CommonUtils.getOwnerInfo().getId() + ", minute " + minute + " cctx.chattingTs "
                    + cctx.chattingTs);
            if (minute == 0) {
                return;
            }
            // 付费方为下一分钟续费
            if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue()) {
                Log.e("TMLR", "BidirectionalChatActivity--->onTimeProgress 2");
                pay4nextMinute(cctx.chatState.orderId, 1 + minute);
            }
        }
    }

    /**
     * @param ts
     *            续费到的通话分钟数
     */
    public void pay4nextMinute(Long orderId, Long ts) {
        Log.e("TMLR", "BidirectionalChatActivity--->pay4nextMinute  orderId " + orderId + " ts " + ts);
        // A renewal carries only orderId and the target minute; payer, peer and order type are not
        // set, unlike the first payment.
        Pay4BiCallTx tx = new Pay4BiCallTx();
        tx.chatTimeProgress = ts.intValue();
        tx.orderId = orderId;
        PayInBiCallOp pay = new PayInBiCallOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    public void initiateRoomPayment(Long peerId, Long payerId, Integer orderType) {
        // First payment: payer, peer and order type are set, and no orderId is set.
        Pay4BiCallTx tx = new Pay4BiCallTx();
        tx.payerId = payerId;
        tx.peerId = peerId;
        tx.orderType = orderType;
        PayInBiCallOp pay = new PayInBiCallOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    /**
     * 第一次支付成功后，向orderchat中写入事务，并向对端发送通知
     * 
     * @param to
     *            对端id
     * @param orderId
     *            当前订单id
     * @param roomId
     *            当前会话所在房间号
     * @param chatTime
     *            会话时长
     */
    public void firstPaymentSucc(Long to, Long orderId, Integer roomId, Integer chatTime, Integer orderType) {
        // Same timeout parsing and tripled match timeout as the provider branch in initView.
        int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig(
                "RANDOM_CHAT_JOIN_TIMEOUT"));
        int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig(
                "RANDOM_CHAT_MATCH_TIMEOUT"));
        ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
                .startChat(to, this, roomId, joinlimit, matchlimit * 3, chatTime, orderType);

        // After a status of 13 or 10, nothing is recorded or sent to the peer.
        if (cctx.getStatus() != 13 && cctx.getStatus() != 10) {
            // Reuses the shared BiChatState if one exists; otherwise creates it and fills the
            // payer (the owner) and the peer (to).
            cctx.chatState = (ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false,
                    ChatContext.BiChatState.class);
            if (cctx.chatState == null) {
                cctx.chatState = (ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true,
                        ChatContext.BiChatState.class);
                cctx.chatState.payerId = CommonUtils.getOwnerInfo().getId();
                cctx.chatState.peerId = to;
            }
            cctx.chatState.orderId = orderId;

            // The call info carries the transaction's current state, with chatTime as its time
            // length, and is marked non-persistent.
            LeChatInfo ci = LeChatInfoFactory.makeCallInfo(String.valueOf(cctx.selfId), cctx.peerId.toString(),
                    ((ChatContext.BiChatState) cctx.chatState).state, cctx.roomId, orderId, System.currentTimeMillis(), false);
            ci.setTimeLen(chatTime);
            ci.setPersist(false);
            LeChatDataHelper.getInstance().sendInfoNoLimit(ci);

            String tip1;
            String tip2;
            // orderType here is the parameter, which shadows the field; 1 picks the voice hint
            // strings, and any other value picks the video ones.
            if (orderType == 1) {
                tip1 = getString(R.string.text_bidirectional_call_invite_hint);
                tip2 = getString(R.string.text_bidirectional_call_invitee_hint);
            } else {
                tip1 = getString(R.string.text_bidirectional_call_invite_hint_video);
                tip2 = getString(R.string.text_bidirectional_call_invitee_hint_video);
            }

            // tip1 goes to the peer as a notification and tip2 as a system note.
            LeChatDataHelper.getInstance().sendNotification(cctx.peerId.toString(), tip1, 0, true,
                    21);
            LeChatDataHelper.getInstance().sendSystemNoteToRemote(cctx.peerId.toString(), tip2, 0, false);

        }
    }

    /**
     * Applies a renewal only if the current context has joined its room and its chatState order
     * equals orderId; payments for any other order are ignored.
     */
    public void followingPaymentSucc(Long orderId, Integer chatTime, Integer orderType) {
        // chatTime is multiplied by 1000 before it is compared with and stored in chatLimit, e.g.
        // 180 becomes 180000.
        Integer integer = chatTime * 1000;
        ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
        com.dorronex.sweetlover.utils.Log.e("TMLR", "BidirectionalChatActivity--->followingPaymentSucc chatTime " + integer);
        // 当前会话
        if (cctx != null && cctx.hasJoinedInRoom() && cctx.chatState != null && orderId.equals(cctx.chatState.orderId)) {
            com.dorronex.sweetlover.utils.Log.e("TMLR", "BidirectionalChatActivity--->followingPaymentSucc 222");
            // The peer is told (call info 8, with the new limit as time length) only when this
            // comparison finds the limit different.
            if (cctx.chatLimit != integer) {
                cctx.chatLimit = integer;
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(String.valueOf(cctx.selfId), cctx.peerId.toString(),
                        8, cctx.roomId, orderId, System.currentTimeMillis(), false);
                ci.setTimeLen(integer);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }
        }
    }

    /**
     * Status 10500 closes with the insufficient-balance text and opens the recharge dialog, 10507
     * leaves the screen as is, and any other status closes with the network text. With an orderId
     * the given room is hung up; without one, the call is ended from whatever context or
     * transaction is current.
     */
    public void paymentFailed(Long orderId, int status, Integer roomId, Integer orderType) {
        if (orderId != null) {
            ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
            ReportChatStatusTx tx = new ReportChatStatusTx();
            tx.orderId = orderId;
            if (status == 10500) {
                close(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                // tx.state records 4 for the balance case and 5 for other failures; for 10507 it
                // keeps its default.
                tx.state = 4;
                showRechargeHite();
            } else if (status != 10507) {
                close(getText(R.string.text_bidirectional_call_failed_self_network));
                tx.state = 5;
            }

            // Duration is filled only when roomId equals the current context's room; it is 0 when
            // chattingTs is still 0.
            if (cctx != null && roomId != null && roomId.equals(cctx.roomId)) {
                if (cctx.chattingTs != 0L) {
                    tx.chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                } else {
                    tx.chatDuration = 0;
                }
            }
            // A null roomId skips hangup in this branch.
            if (roomId != null) {
                TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
            }
        } else {
            ReportChatStatusTx tx = new ReportChatStatusTx();
            // Without an order, the balance case shows the refuse UI directly instead of calling
            // close, so no delayed finish is posted and the recharge dialog's buttons finish the
            // activity.
            if (status == 10500) {
                vt.setTvResultTxt(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                vt.setTvStatusTxt(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                changeUI(UI_REFUSE);
                tx.state = 4;
                showRechargeHite();
            } else if (status != 10507) {
                close(getText(R.string.text_bidirectional_call_failed_self_network));
                tx.state = 5;
            }
            ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();

            // A started chat reports its end. Otherwise, if this user is the payer and the shared
            // transaction is in state 3, call info 6 goes to the peer with no room or order.
            if (cctx != null && cctx.chattingTs != 0L) {
                tx.chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
            } else {
                ChatContext.BiChatState s = (ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false,
                        ChatContext.BiChatState.class);
                if (s != null && s.payerId == CommonUtils.getOwnerInfo().getId().longValue()
                        && s.state == 3) {
                    LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                            s.peerId.toString(), 6, null, null,
                            System.currentTimeMillis(), false);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                }
            }
            if (roomId != null) {
                TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
            } else {
                TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
            }
        }

    }

    /**
     * Shows the text for a BiChatState state in the status line.
     */
    public void changeCallState(int state) {
        vt.setTvStatusTxt(ChatContext.BiChatState.chatStatus2String(state));
    }

    /**
     * Every exit path reaches this method. It sends an end report when chatState exists, then one
     * record chosen by payer and call state, guarded by syncPeer; when no unsynced chatState
     * exists, it instead sends call info 7 if the shared transaction is still in state 1 or 2.
     */
    @Override
    public void finish() {
        ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();

        if (cctx != null && cctx.chatState != null) {
            reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
        }

        // Self pays with state 4, or peer pays with state 3: duration record 9. Self pays with
        // state 1, or peer pays with state 2: call info 7. Any other combination sends nothing.
        if (cctx != null && cctx.chatState != null && !cctx.chatState.syncPeer) {
            cctx.chatState.syncPeer = true;
            if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue()
                    && ((ChatContext.BiChatState) cctx.chatState).state == 4) {
                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
            } else if (cctx.chatState.payerId == cctx.chatState.peerId.longValue()
                    && ((ChatContext.BiChatState) cctx.chatState).state == 3) {
                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000L);
                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
            } else if ((cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue() && ((ChatContext.BiChatState) cctx.chatState).state == 1)
                    || (cctx.chatState.payerId == cctx.chatState.peerId.longValue() && ((ChatContext.BiChatState) cctx.chatState).state == 2)) {
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                        cctx.peerId.toString(), 7, cctx.roomId,
                        cctx.chatState.orderId, System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }
        } else {
            // Reached when there is no context, no chatState, or the record was already synced;
            // room and order are sent as null.
            ChatContext.BiChatState s = (ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false,
                    ChatContext.BiChatState.class);
            if (s != null
                    && (s.state == 1 || s.state == 2)) {
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(),
                        s.peerId.toString(), 7, null, null,
                        System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }
        }

        // 释放事务
        ChatContext.BiChatState chatState = (ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false,
                ChatContext.BiChatState.class);
        // Ends the registered BiChatState, if any, after all the reporting above that reads it.
        if (chatState != null) {
            chatState.endTx();
        }

        // runOnUiThread runs this immediately when finish is called on the UI thread and queues it
        // otherwise, so the hangup may run after super.finish.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
            }
        });
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends a call info of the given state, with chatDuration (whole seconds, as callers compute
     * it) as its time length.
     */
    private void sendCallRecord(Long peer, int state, int chatDuration, Integer roomId, Long orderId) {
        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), peer.toString(),
                state, roomId, orderId, System.currentTimeMillis(), false);
        ci.setTimeLen(chatDuration);
        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
    }

    /**
     * Uses the cached friend if there is one, else fetches asynchronously. Either way, portrait,
     * name and the peer field read by the recharge dialog are set only when the result's id equals
     * peerId, so a null peerId sets nothing.
     */
    private void getPeerInfo(final Long peerId) {
        FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
        if (f == null) {
            FindUserInfoCtx find = new FindUserInfoCtx(TmlrApplication.getAppContext(), peerId) {

                @Override
                protected void postExecOnUI() throws Exception {
                    // The only accepted result is status 0 with a non-null user whose id matches.
                    if (result.status == 0 && result.actual != null && peerId != null
                            && peerId.equals(result.actual.getId())) {
                        showPeerInfo(result.actual);
                        peer = result.actual;
                    }
                }
            };
            CmdCoordinator.submit(find);

        } else {
            if (peerId != null && peerId.equals(f.getId())) {
                showPeerInfo(f);
                peer = f;
            }
        }

    }

    /**
     * Loads the small phone-size portrait with rounded corners, falling back to the default
     * rounded portrait.
     */
    private void showPeerInfo(FriendItem item) {
        ImageManager.setImageDrawableByUrl(this,
                com.dorronex.sweetlover.utils.common.Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
                DefaultPortraitAssetUtil.getDefaultPortrait(this, -1, PostProcess.POSTEFFECT.ROUNDED), vt.iv_image,
                PostProcess.POSTEFFECT.ROUNDED, false);
        vt.setTvNameTxt(item.getName());
    }

    /**
     * Activity.runOnUiThread runs the switch immediately when the caller is already on the UI
     * thread, so consecutive calls from there apply in call order.
     */
    private void changeUI(final int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                case UI_INVITEE:
                    vt.setLlWaitContectVisible(View.GONE);
                    vt.setTvResultVisible(View.GONE);
                    vt.setLlRequestHintVisible(View.VISIBLE);
                    vt.setRlCallMenuVisible(View.GONE);
                    vt.setRlInviteeMuneVisible(View.VISIBLE);
                    vt.setTvTimeVisible(View.GONE);
                    break;
                case UI_WAIT:
                    // In UI_WAIT, orderType 1 hides both camera buttons; for other types,
                    // providers (getIsProvider 1) get only switch-camera and everyone else gets
                    // both.
                    OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
                    if (orderType == 1) {
                        vt.tv_camera.setVisibility(View.GONE);
                        vt.tv_switch_camera.setVisibility(View.GONE);
                    } else {
                        if (ownerInfo.getIsProvider() == 1) {
                            vt.tv_camera.setVisibility(View.GONE);
                            vt.tv_switch_camera.setVisibility(View.VISIBLE);
                        } else {
                            vt.tv_camera.setVisibility(View.VISIBLE);
                            vt.tv_switch_camera.setVisibility(View.VISIBLE);
                        }
                    }
                    vt.setLlWaitContectVisible(View.VISIBLE);
                    vt.setTvResultVisible(View.GONE);
                    vt.setLlRequestHintVisible(View.GONE);
                    vt.setRlCallMenuVisible(View.VISIBLE);
                    vt.setRlInviteeMuneVisible(View.GONE);
                    vt.setTvTimeVisible(View.GONE);
                    // Speaker and mute controls stay hidden until UI_CONNECT.
                    vt.setIbHfVisible(View.GONE);
                    vt.setIbMuteVisible(View.GONE);
                    vt.setIbHangupVisible(View.VISIBLE);
                    vt.setTvHfTextVisible(View.GONE);
                    vt.setTvMuteTextVisible(View.GONE);
                    startMatchingAnims();
                    break;
                case UI_CONNECT:
                    stopMatchingAnims();
                    vt.setLlWaitContectVisible(View.GONE);
                    vt.setTvResultVisible(View.GONE);
                    vt.setLlRequestHintVisible(View.GONE);
                    vt.setTvTimeVisible(View.VISIBLE);
                    vt.setIbHfVisible(View.VISIBLE);
                    vt.setIbMuteVisible(View.VISIBLE);
                    vt.setIbHangupVisible(View.VISIBLE);
                    vt.setTvHfTextVisible(View.VISIBLE);
                    vt.setTvMuteTextVisible(View.VISIBLE);
                    // orderType 1 keeps the portrait and spread images visible; other types hide
                    // them.
                    if (orderType == 1) {
                        vt.setRlImageVisible(View.VISIBLE);
                        vt.setIvSpread1Visible(View.VISIBLE);
                        vt.setIvSpread2Visible(View.VISIBLE);
                    } else {
                        vt.setRlImageVisible(View.GONE);
                        vt.setIvSpread1Visible(View.GONE);
                        vt.setIvSpread2Visible(View.GONE);
                    }
                    // micOnClick and muteOnClick each toggle once on connect, so the speaker and
                    // mute flags flip from their previous values, e.g. speaker false becomes true.
                    ChatContext cctx = chat.getCurrentChatCtx();
                    if (cctx != null) {
                        Log.e("TMLR", "speaker " + ChatContext.speaker + ", mute " + cctx.mute);
                        micOnClick(cctx);
                        muteOnClick(cctx);
                    }
                    startTimerAnims();
                    break;
                case UI_HANGUP:
                    stopMatchingAnims();
                    stopTimerAnims();
                    vt.setLlWaitContectVisible(View.GONE);
                    vt.setTvResultVisible(View.VISIBLE);
                    vt.setLlRequestHintVisible(View.GONE);
                    // Only the result area changes here; the menus keep whatever the previous
                    // state set.
                    vt.setTvResultTxt(getResources().getString(R.string.bc_hangup));
                    break;
                // Shows the call menu with only the hang-up button.
                case UI_REFUSE:
                    stopMatchingAnims();
                    stopTimerAnims();
                    vt.setLlWaitContectVisible(View.GONE);
                    vt.setTvResultVisible(View.VISIBLE);
                    vt.setLlRequestHintVisible(View.GONE);
                    vt.setRlCallMenuVisible(View.VISIBLE);
                    vt.setRlInviteeMuneVisible(View.GONE);
                    vt.setIbHfVisible(View.GONE);
                    vt.setIbMuteVisible(View.GONE);
                    vt.setIbHangupVisible(View.VISIBLE);
                    vt.setTvHfTextVisible(View.GONE);
                    vt.setTvMuteTextVisible(View.GONE);
                    break;
                }
            }
        });
    }

    /* ======================== 提示动画处理逻辑 ======================== */

    private void startMatchingAnims() {
        discontinuousWaitchingAnim();
    }

    private void stopMatchingAnims() {
        stopDiscontinuousWaitchingAnim();
    }

    /**
     * Sets both dot rows to three items, the second starting mirrored, and schedules the first
     * tick after 2000 ms. index and orientation are not reset, so a restart continues the previous
     * sequence.
     */
    private void discontinuousWaitchingAnim() {
        if (!isDotAnimRuning) {
            isDotAnimRuning = true;
            vt.i_matching_anim1.setBaseRadius(1.5f, 2);
            vt.i_matching_anim1.setNum(3);
            vt.i_matching_anim1.setCurItem(2);
            vt.i_matching_anim2.setBaseRadius(1.5f, 2);
            vt.i_matching_anim2.setNum(3);
            vt.i_matching_anim2.setCurItem(0);
            mHandler.postDelayed(matchingDotR, 2000);
        }
    }

    private void stopDiscontinuousWaitchingAnim() {
        isDotAnimRuning = false;
        mHandler.removeCallbacks(matchingDotR);
    }

    /**
     * Moves a back-and-forth cursor: from index 0 and orientation 1, successive ticks give 1, 2,
     * 1, 0, 1, 2, ... for the first row, and the second row shows 2 minus that value.
     */
    private void matchingAnim() {
        discontinuousSpreadAnims();
        if (orientation == 1) {
            // The post-increment compares the old value: at 2 it overshoots to 3, is set back to
            // 1, and the direction flips.
            if (index++ == 2) {
                index = 1;
                orientation = 0;
            }
        } else {
            if (index-- == 0) {
                index = 1;
                orientation = 1;
            }
        }
        vt.i_matching_anim1.setCurItem(index);
        vt.i_matching_anim2.setCurItem(2 - index);
    }

    /**
     * 间隔扩散样式
     */
    private void discontinuousSpreadAnims() {
        // Odd counts animate iv_spread_2 and even counts iv_spread_1, so the two rings alternate
        // on each tick; the first tick makes the count 1.
        spreadCount++;
        if (spreadCount % 2 == 0) {

            View view = findViewById(R.id.iv_spread_1);
            spreadAnim(view);
        } else {
            View view = findViewById(R.id.iv_spread_2);
            spreadAnim(view);
        }

    }

    /**
     * 扩散样式
     */
    private void spreadAnim(View v) {

        // Loads a fresh spread animation each time and starts it 100 ms after it is applied.
        Animation spread = AnimationUtils.loadAnimation(this, R.anim.spread);
        spread.setStartOffset(100);
        v.startAnimation(spread);
    }

    /**
     * Posts the first tick with no delay, so the label appears at once on connect.
     */
    private void startTimerAnims() {
        if (!isTimerRuning) {
            mHandler.post(timerDotR);
            isTimerRuning = true;
        }
    }

    private void stopTimerAnims() {
        isTimerRuning = false;
        mHandler.removeCallbacks(timerDotR);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and opens the quit dialog; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQiutDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示选择退出dialog
     */
    private void showQiutDialog() {
        // The right button ends the call (hangup, hang-up UI, finish); the left button leaves the
        // call running.
        final SelectDialog dialog = new SelectDialog(this);

        dialog.build(getString(R.string.phone_chat_dialog_title), getString(R.string.phone_chat_dialog_content),
                getString(R.string.phone_chat_dialog_left), getString(R.string.phone_chat_dialog_right),
                new SelectDialog.OnPopSelectDialogClick() {

                    @Override
                    public void OnRightClicked() {
                        // 结束通话
                        TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
                        changeUI(UI_HANGUP);
                        finish();
                    }

                    @Override
                    public void OnLeftClicked() {
                        // 继续通话
                    }
                });

        dialog.show();

    }

    /**
     * 充值提示
     */
    public void showRechargeHite() {
        // Uses "TA" as the name until getPeerInfo has filled peer. Providers (getIsProvider 1) can
        // send the peer a chat message asking for a top-up; others can open MyAccountActivity or,
        // with the left button, the share dialog.
        final SelectDialog dialog = new SelectDialog(this);
        String name;
        if (peer == null) {
            name = "TA";
        } else {
            name = peer.getName();
        }
        if (CommonUtils.getOwnerInfo().getIsProvider() == 1) {
            dialog.build(getResources().getString(R.string.dialog_recharge_price_title), getResources()
                    .getString(R.string.dialog_recharge_price_content_to_provider, name), getResources()
                    .getString(R.string.dialog_recharge_price_left_to_provider), getResources()
                    .getString(R.string.dialog_recharge_price_right_to_provider), new SelectDialog.OnPopSelectDialogClick() {

                @Override
                public void OnRightClicked() {
					// Sent only when peer is known, since the message needs its id.
					if (peer != null) {
						LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(CommonUtils.getOwnerInfo().getId().toString(), peer.getId().toString(), "亲，你没有蜜豆了，我要跟你通话，快去充值吧~~", "", System.currentTimeMillis(), false);
						LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
					}
					ToastUtil.showMessage(BidirectionalChatActivity.this, "已经提示用户充值，请稍后再打");
					// finish runs before dismiss, so the dialog is dismissed while the activity is
					// already finishing.
					finish();
					dialog.dismiss();
                }

                @Override
                public void OnLeftClicked() {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.build(
                    getResources().getString(R.string.dialog_recharge_price_title),
                    getResources().getString(R.string.dialog_recharge_price_content, name),
                    getResources().getString(R.string.dialog_recharge_price_left),
                    getResources().getString(R.string.dialog_recharge_price_right),
                    new SelectDialog.OnPopSelectDialogClick() {
                        @Override
                        public void OnRightClicked() {
                            // 跳转
                            Intent intent = new Intent(BidirectionalChatActivity.this, MyAccountActivity.class);
                            startActivity(intent);
                            finish();
                            dialog.dismiss();
                        }

                        @Override
                        public void OnLeftClicked() {
                            // The only choice that keeps the activity open; it chains to the share
                            // dialog, where either button finishes it.
                            showToShareDialog();
                            dialog.dismiss();
                        }
                    });

            dialog.show();
        }
    }

    /**
     * 跳转到分享
     */
    public void showToShareDialog() {
        // Either button finishes the activity; the right one first opens ShareActivity.
        final SelectDialog dialog = new SelectDialog(this);
        dialog.build(getResources().getString(R.string.dialog_to_share_title), getResources()
                .getString(R.string.dialog_to_share_content), getResources().getString(R.string.dialog_to_share_left),
                getResources().getString(R.string.dialog_to_share_right), new SelectDialog.OnPopSelectDialogClick() {

                    @Override
                    public void OnRightClicked() {
                        // 跳转分享
                        Intent intent = new Intent(BidirectionalChatActivity.this, ShareActivity.class);
                        startActivity(intent);
                        finish();
                        dialog.dismiss();
                    }

                    @Override
                    public void OnLeftClicked() {
                        finish();
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    @Override
    public void onCallEstablish(int callId) {
        Log.e("TMLR", "[DEV]onCallEstablish->callId:" + callId);
        avRootView.swapVideoView(0, 1);
        for (int i = 1; i < 10; i++) {
            // Copies the loop variable so each listener swaps its own slot.
            final int index = i;
            AVVideoView minorView = avRootView.getViewByIndex(i);
            if (ILiveLoginManager.getInstance().getMyUserId().equals(minorView.getIdentifier())) {
                minorView.setMirror(true);
            }
            minorView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    avRootView.swapVideoView(0, index);
                    return false;
                }
            });
        }
    }

    @Override
    public void onCallEnd(int callId, int endResult, String endInfo) {
        Log.e("TMLR", "[DEV]onCallEnd->callId:" + callId + ", endResult " + endResult + ", endInfo " + endInfo);
        try {

            ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
            if (cctx != null && cctx.chatState != null) {
                reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onException(int iExceptionId, int errCode, String errMsg) {
        // Exceptions from the call manager are only logged.
        Log.e("TMLR", "[DEV]onException->errCode:" + errCode + ", iExceptionId " + iExceptionId + ", errMsg "
                + errMsg);
    }

    @Override
    public void onRecvNotification(int callid, ILVCallNotification notification) {

    }

    @Override
    protected void onDestroy() {
        // Removes this listener before destroying the call manager, matching addCallListener in
        // initView.
        ILVCallManager.getInstance().removeCallListener(this);
        ILVCallManager.getInstance().onDestory();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Forwards the resume to ILVCallManager before the activity's own handling.
        ILVCallManager.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the call manager along with the activity.
        ILVCallManager.getInstance().onPause();
        super.onPause();
    }

    /* ======================== 麦克风/耳机公共处理逻辑 ======================== */
    private void micOnClick(ChatContext cctx) {
        // Without a context nothing changes; otherwise it toggles the static speaker flag and
        // syncs the button selection to it.
        if (cctx != null) {
            cctx.enableSpeaker(!ChatContext.speaker);
            vt.ib_hf.setSelected(ChatContext.speaker ? true : false);
        }
    }

    /* ======================== 消音按钮公共处理逻辑 ======================== */
    private void muteOnClick(ChatContext cctx) {
        // Without a context nothing changes; otherwise it toggles the context's mute flag and
        // syncs the mute button to it.
        if (cctx != null) {
            cctx.mute(!cctx.mute);
            vt.ib_mute.setSelected(cctx.mute ? true : false);
        }
    }
}
