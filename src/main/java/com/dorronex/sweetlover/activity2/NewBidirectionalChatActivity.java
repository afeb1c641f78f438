/*
 * Runs the screen for a paid two-party call; the launching intent's action picks which of two
 * start-up paths initView takes. Both paths read the BiChatState held by TransactionCenter. They
 * then either request a first payment through NewPayInBiCallOp or, when a room and duration arrive
 * in the intent, start the chat at once. The public methods firstPaymentSucc, followingPaymentSucc
 * and paymentFailed take payment outcomes. onStateChanged reacts to chat status codes by hanging
 * up, sending call records through LeChatDataHelper and clearing the transaction, while changeUI
 * switches the wait, connected, hangup and refuse layouts. The guarded record blocks in
 * onStateChanged and finish check and then set syncPeer, so only the first of them to run for a
 * chat state sends its record.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tencent.callsdk.ILVCallListener;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.callsdk.ILVCallNotification;
import com.tencent.callsdk.ILVCallNotificationListener;
import com.tencent.callsdk.ILVIncomingListener;
import com.tencent.callsdk.ILVIncomingNotification;
import com.tencent.ilivesdk.view.AVRootView;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.NewPayInBiCallOp;
import com.dorronex.sweetlover.activity2.tx.Pay4BiCallTx;
import com.dorronex.sweetlover.activity2.tx.ReportChatStatusTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_bidirectional_chat;

/**
 * Passes itself to startChat as the status callback, and registers itself as an ILive call
 * listener in initView; that listener is removed again in onDestroy.
 */
public class NewBidirectionalChatActivity extends BaseActivity implements IMutilMediaChat.AVStatusChanged,
        View.OnClickListener, ILVIncomingListener, ILVCallListener, ILVCallNotificationListener {

    private static final String TAG = "BidirectionalChatActivity";
    private static final boolean Debug = false;

    private AVRootView avRootView;


    /**
     * 随机聊天inviter进入聊天界面，需要自己改变chat的ui界面
     */
    public static final String ACTION_INIT_BIDIRECTIONAL_CALL = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL";

    /**
     * 随机聊天invitee进入聊天界面，需要自己改变chat的ui界面
     */
    public static final String ACTION_PROVIDE_CALL_SERVICE = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE";

    /**
     * 随机聊天数据传递key room
     */
    public static final String KEY_ROOM = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_ROOM";
    /**
     * KEY_ROOM and KEY_DURATION are read as int extras in initView, where a value of -1 stands for
     * an absent extra.
     */
    public static final String KEY_DURATION = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_DURATION";
    public static final String KEY_PEER = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_PEER";

    /**
     * Taken once from the TmlrFacade singleton when the activity is constructed; most other
     * methods call getMultiMediaChat() again instead of using this field.
     */
    IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();

    /**
     * initView binds it with initViews right after setContentView, before any listener or changeUI
     * call uses it.
     */
    VT_act_bidirectional_chat vt = new VT_act_bidirectional_chat();

    /**
     * Camera index passed to enableCamera in initILiveCall; nothing here changes it.
     */
    private int mCurCameraId = 0;

    /**
     * Bound to the looper of the thread that constructs the activity; used only for the delayed
     * finish in close, apart from the inherited mHandler that drives the animations.
     */
    Handler H = new Handler();

    /**
     * Order matters: the layout and vt must be bound before initILiveCall looks up the AV view and
     * before either action path changes the layout.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.act_bidirectional_chat);
        this.vt.initViews(this);

        initILiveCall();
        ILVCallManager.getInstance().addCallListener(this);

        Intent i = this.getIntent();
        // This path reads the shared state and requests a first payment for its peer and payer; it
        // starts no chat itself, and the only other startChat call here is in firstPaymentSucc.
        if (ACTION_INIT_BIDIRECTIONAL_CALL.equals(i.getAction())) {
            changeUI(UI_WAIT);

            IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat
                    .ChatContext.BiChatState.class);
            this.initiateRoomPayment(calltx.peerId, calltx.payerId);
            getPeerInfo(calltx.peerId);
        }

        if (ACTION_PROVIDE_CALL_SERVICE.equals(i.getAction())) {
            changeUI(UI_WAIT);

            // Both extras default to -1, so a launch without them falls through to the payment
            // request below.
            int roomId = i.getIntExtra(KEY_ROOM, -1);
            int duration = i.getIntExtra(KEY_DURATION, -1);
            IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat
                    .ChatContext.BiChatState.class);
            if (roomId != -1 && duration != -1) {

                // Timeouts come from server config as strings; a missing or non-numeric value
                // makes parseInt throw. The match limit is passed tripled, so a config value of 20
                // becomes 60.
                int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
                int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
                IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().startChat(calltx.peerId, this, roomId, joinlimit, matchlimit * 3, duration,
                        calltx.o2oType);

                // peerState is forced to 13 right after startChat, and the shared state is
                // attached only when startChat did not end at status 13 or 10, the same check
                // firstPaymentSucc makes.
                cctx.peerState = 13;
                if (cctx.getStatus() != 13 && cctx.getStatus() != 10) {
                    cctx.chatState = calltx;
                }
            } else {
                // Without a room and duration, this side requests the payment itself, as the other
                // action does.
                this.initiateRoomPayment(calltx.peerId, calltx.payerId);
            }
            // When the shared state is 4, two call records with codes 4 and 13 go out back to
            // back, using roomId as read from the intent, which may still be -1.
            if (calltx.state == 4) {
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), calltx.peerId.toString(), 4,
                        roomId, calltx.orderId, System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), calltx.peerId.toString(), 13,
                        roomId, calltx.orderId, System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }

            // Peer details load on both branches, so the name and portrait show while waiting.
            getPeerInfo(calltx.peerId);
        }

        // All five buttons share onClick, and both hangup buttons take the same branch there.
        vt.ib_hf.setOnClickListener(this);
        vt.ib_mute.setOnClickListener(this);
        vt.ib_hangup.setOnClickListener(this);
        vt.ib_invitee_connect.setOnClickListener(this);
        vt.ib_invitee_hangup.setOnClickListener(this);
    }

    /**
     * 初始化ILive 的Call
     */
    private void initILiveCall() {
        // Looks the AV view up in the layout, so setContentView must already have run; the camera
        // is then set up with mCurCameraId and false.
        avRootView = (AVRootView) findViewById(R.id.av_root_view);

        // 设置SDK视频采集配置
        ILVCallManager.getInstance().enableCamera(mCurCameraId, false);
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        // Hangup calls hangup(null) for every chat, shows the hangup layout and finishes; the
        // overridden finish then sends the closing records.
        switch (v.getId()) {
            case R.id.ib_invitee_hangup:
            case R.id.ib_hangup:
                TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
                this.changeUI(UI_HANGUP);
                this.finish();
                break;
            case R.id.ib_mute:

                IMutilMediaChat.ChatContext cctx1 = chat.getCurrentChatCtx();
                if (cctx1 != null) {
                    // Toggles the current context's mute; the button and toast read cctx1.mute
                    // after the call, so they show the new value. With no current chat the click
                    // does nothing.
                    cctx1.mute(cctx1.mute ? false : true);
                    vt.ib_mute.setSelected(cctx1.mute);
                    if (cctx1.mute) {
                        ToastUtil.showMessage(this, getString(R.string.open_mute));
                    } else {
                        ToastUtil.showMessage(this, getString(R.string.close_mute));
                    }
                }
                break;
            case R.id.ib_hf:
                IMutilMediaChat.ChatContext cctx = chat.getCurrentChatCtx();
                if (cctx != null) {
                    // Speaker is a static flag on ChatContext, shared by all contexts rather than
                    // held by cctx; the button and toast follow its new value the same way mute
                    // does.
                    cctx.enableSpeaker(IMutilMediaChat.ChatContext.speaker ? false : true);
                    vt.ib_hf.setSelected(IMutilMediaChat.ChatContext.speaker);
                    if (IMutilMediaChat.ChatContext.speaker) {
                        ToastUtil.showMessage(this, getString(R.string.open_speaker));
                    } else {
                        ToastUtil.showMessage(this, getString(R.string.close_speaker));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Layout modes handled by changeUI; any other value falls to its empty default.
     */
    protected static final int UI_INVITEE = 0;
    protected static final int UI_WAIT = 1;
    protected static final int UI_CONNECT = 2;
    protected static final int UI_HANGUP = 3;
    protected static final int UI_REFUSE = 4;

    @Override
    public void refreshActivity() {


    }

    /**
     * Builds "roomId:peerId:context status:chat state", leaving the last field empty when no
     * BiChatState is attached; for room 12 and peer 345 the text starts "12:345:".
     */
    private void showStatus(IMutilMediaChat.ChatContext cctx, int status) {
        String s = cctx.chatState == null ? "" : IMutilMediaChat.ChatContext.BiChatState.chatStatus2String(((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState).state);
        vt.setTvStatusTxt(cctx.roomId + ":" + cctx.peerId + ":" + IMutilMediaChat.ChatContext.ctxStatus2String(status) + ":" + s);

    }

    /**
     * Sends a code 14 record from the owner to the given peer, stamped with the current time;
     * close, finish, paymentFailed and the status 6 and 7 branches all call it.
     */
    private void reportConverationEnd(long orderId, int roomId, String peerId) {
        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), peerId, 14, roomId,
                orderId, System.currentTimeMillis(), false);
        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
    }

    /**
     * Only showStatus runs on the calling thread; the rest goes through runOnUiThread. The ifs are
     * separate, but status is a single value, so at most one branch runs.
     */
    @Override
    public void onStateChanged(final IMutilMediaChat.ChatContext cctx, final int status) {
        this.showStatus(cctx, status);
        Long peerId = cctx.peerId;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Status 4 hangs up this room and closes with the
                // text_bidirectional_call_failed_peer_leave string. A code 7 record is sent and
                // the transaction cleared only when both the peer and the chat state are known.
                if (status == 4) {
                    TmlrFacade.getInstance().getMultiMediaChat().hangup(cctx.roomId);
                    NewBidirectionalChatActivity.this.close(getText(R.string.text_bidirectional_call_failed_peer_leave));
                    if (cctx.peerId != null && cctx.chatState != null) {
                        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), cctx.peerId.toString(),
                                7, cctx.roomId, cctx.chatState.orderId, System.currentTimeMillis(), false);
                        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                        TransactionCenter.inst.clearTx(cctx.chatState);
                    }
                }
                // Status 6 sends the end record first, then the guarded duration record, and
                // clears the transaction before close and the hangup layout.
                if (status == 6) {
                    TmlrFacade.getInstance().getMultiMediaChat().hangup(cctx.roomId);
                    if (cctx.chatState != null) {
                        reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
                    }
                    // syncPeer is set before sending, so finish, which close schedules 3000 ms
                    // later, skips its own record for this chat state.
                    if (cctx != null && cctx.chatState != null && !cctx.chatState.syncPeer) {
                        cctx.chatState.syncPeer = true;
                        // A code 9 record with the talk time goes out when the owner paid and the
                        // state is 4, or when the peer paid and the state is 3. Duration is whole
                        // seconds since chattingTs, so 95,400 ms elapsed gives 95.
                        if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                                .state == 4) {
                            int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                            sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
                        } else if (cctx.chatState.payerId == cctx.chatState.peerId.longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                                .state == 3) {
                            int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                            sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
                        }
                    }
                    TransactionCenter.inst.clearTx(cctx.chatState);
                    NewBidirectionalChatActivity.this.close(getText(R.string.text_bidirectional_call_failed_peer_hangup));
                    changeUI(UI_HANGUP);
                }
                // Status 10 closes without calling hangup, unlike 4, 6 and 7; the code 7 record
                // and the transaction clear happen only when the peer and the chat state are
                // known.
                if (status == 10) {
                    NewBidirectionalChatActivity.this.close(getText(R.string.text_bidirectional_call_failed_self_network));
                    if (cctx.peerId != null && cctx.chatState != null) {
                        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), cctx.peerId.toString(),
                                7, cctx.roomId, cctx.chatState.orderId, System.currentTimeMillis(), false);
                        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                        TransactionCenter.inst.clearTx(cctx.chatState);
                    }
                }
                // Status 7 hangs up and closes with the
                // text_bidirectional_call_failed_insufficient_balance string. Inside the same null
                // check it sends code 7, clears the transaction, then sends the end record and the
                // guarded duration record as status 6 does.
                if (status == 7) {
                    TmlrFacade.getInstance().getMultiMediaChat().hangup(cctx.roomId);
                    NewBidirectionalChatActivity.this.close(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                    if (cctx.peerId != null && cctx.chatState != null) {
                        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), cctx.peerId.toString(),
                                7, cctx.roomId, cctx.chatState.orderId, System.currentTimeMillis(), false);
                        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                        TransactionCenter.inst.clearTx(cctx.chatState);

                        reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
                        if (cctx != null && cctx.chatState != null && !cctx.chatState.syncPeer) {
                            cctx.chatState.syncPeer = true;
                            if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                                    .state == 4) {
                                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
                            } else if (cctx.chatState.payerId == cctx.chatState.peerId.longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                                    .state == 3) {
                                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
                            }
                        }
                    }
                    changeUI(UI_HANGUP);
                }
                // Status 5 only switches to the connected layout, which starts the elapsed-time
                // label.
                if (status == 5) {
                    changeUI(UI_CONNECT);
                }
            }
        });
    }

    /**
     * Puts the reason in both the result and status views and shows the refuse layout. It then
     * finishes after 3000 ms on H, so the reason stays readable until then. The end record is
     * skipped when the chat state is 10.
     */
    public void close(CharSequence reason) {
        vt.setTvResultTxt(reason);
        vt.setTvStatusTxt(reason);

        changeUI(UI_REFUSE);
        IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
        if (cctx != null && cctx.chatState != null && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState).state != 10) {

            reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
        }

        H.postDelayed(new Runnable() {
            @Override
            public void run() {
                NewBidirectionalChatActivity.this.finish();
            }
        }, 3 * 1000);
    }

    //region impl IMutilMediaChat.AVStatusChanged


    @Override
    public void onSwitchCameraChanged(IMutilMediaChat.ChatContext cctx) {

    }

    /**
     * Camera and mic changes need no UI on this screen, so these callbacks do nothing.
     */
    @Override
    public void onCameraChanged(IMutilMediaChat.ChatContext cctx) {

    }

    @Override
    public void onMicChanged(IMutilMediaChat.ChatContext cctx) {

    }

    /**
     * Keeps the speaker button in step with the shared static flag when the flag changes outside
     * onClick.
     */
    @Override
    public void onSpeakerChanged(IMutilMediaChat.ChatContext cctx) {
        vt.ib_hf.setSelected(IMutilMediaChat.ChatContext.speaker);
    }

    @Override
    public void onMuteChanged(IMutilMediaChat.ChatContext cctx) {
        vt.ib_mute.setSelected(cctx.mute);
    }

    /**
     * Payment triggers only at a timescale of exactly 100, and only for the payer. Whole minutes
     * are counted since chattingTs, and the next paid minute is one more: 125,000 ms gives minute
     * 2 and pay4nextMinute(orderId, 3). Nothing is paid during the first minute.
     */
    @Override
    public void onTimeProgress(IMutilMediaChat.ChatContext cctx, int timescale) {
        if (timescale == 100) {

            long minute = (System.currentTimeMillis() - cctx.chattingTs) / 60000;
            if (minute != 0 && cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue()) {
                this.pay4nextMinute(cctx.chatState.orderId, (1 + minute));
            }
        }
    }


    /**
     * Overrides finish so this class's exits (hangup button, quit dialog, dialog buttons, delayed
     * close) send closing records first. The order is: end record, one guarded status record,
     * endTx on the shared state, hangup of all chats, then super.finish.
     */
    @Override
    public void finish() {

        IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
        if (cctx != null && cctx.chatState != null) {

            reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
        }
        // Setting syncPeer first keeps this record from repeating one that onStateChanged already
        // sent for the same chat state.
        if (cctx != null && cctx.chatState != null && !cctx.chatState.syncPeer) {
            cctx.chatState.syncPeer = true;
            if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                    .state == 4) {
                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
            } else if (cctx.chatState.payerId == cctx.chatState.peerId.longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                    .state == 3) {
                int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                sendCallRecord(cctx.peerId, 9, chatDuration, cctx.roomId, cctx.chatState.orderId);
            } else if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId().longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                    .state == 1 || cctx.chatState.payerId == cctx.chatState.peerId.longValue() && ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState)
                    .state == 2) {
                // Reached when the owner paid and the state is 1, or when the peer paid and the
                // state is 2, since && binds tighter than ||; a code 7 record is sent instead of a
                // duration record.
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), cctx.peerId.toString(),
                        7, cctx.roomId, cctx.chatState.orderId, System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }
        } else {
            // Runs when there is no current context or its syncPeer is already set. It falls back
            // to the shared state and sends code 7, with no room or order, when that state is 1 or
            // 2.
            IMutilMediaChat.ChatContext.BiChatState s = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat
                    .ChatContext.BiChatState.class);
            if (s != null && (s.state == 1 || s.state == 2)) {
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), s.peerId.toString(),
                        7, null, null, System.currentTimeMillis(), false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }
        }

        // The shared state is looked up again because the branches above may have used the
        // context's copy or none; endTx runs whenever TransactionCenter still holds one.
        IMutilMediaChat.ChatContext.BiChatState chatState = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat.ChatContext.BiChatState.class);
        if (chatState != null) {
            chatState.endTx();
        }

        // runOnUiThread runs hangup(null) at once when finish is already on the UI thread, and
        // posts it otherwise.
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
     * Pairs with addCallListener in initView, so the call manager stops calling into this activity
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        ILVCallManager.getInstance().removeCallListener(this);
        super.onDestroy();
    }

    /**
     * Works like reportConverationEnd, but the caller picks the code, and a time length is set on
     * the record before it is sent.
     */
    private void sendCallRecord(Long peer, int state, int chatDuration, Integer roomId, Long orderId) {
        LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), peer.toString(), state, roomId, orderId, System
                .currentTimeMillis(), false);

        ci.setTimeLen(chatDuration);
        LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
    }

    /**
     * Uses the friend cache when it has the peer and otherwise fetches asynchronously through
     * CmdCoordinator. Both paths store the result in peer, which showRechargeHite reads for its
     * dialog text.
     */
    private void getPeerInfo(Long peerId) {
        FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
        if (f == null) {
            FindUserInfoCtx find = new FindUserInfoCtx(TmlrApplication.getAppContext(), peerId) {
                @Override
                protected void postExecOnUI() throws Exception {
                    // The result is applied only on status 0 and when the returned id matches the
                    // requested one; a failed or mismatched lookup leaves the screen and peer
                    // unchanged.
                    if (result.status == 0 && result.actual != null && peerId != null && peerId.equals(result.actual.getId())) {
                        showPeerInfo(result.actual);
                        NewBidirectionalChatActivity.this.peer = result.actual;
                    }
                }
            };
            CmdCoordinator.submit(find);
        } else if (peerId != null && peerId.equals(f.getId())) {
            showPeerInfo(f);
            NewBidirectionalChatActivity.this.peer = f;
        }
    }

    /**
     * Loads the small phone-size portrait, rounded, with a rounded default portrait as the
     * placeholder, then shows the name.
     */
    private void showPeerInfo(FriendItem item) {

        ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), DefaultPortraitAssetUtil.getDefaultPortrait
                (this, -1, PostProcess.POSTEFFECT.ROUNDED), vt.iv_image, PostProcess.POSTEFFECT.ROUNDED, false);
        vt.setTvNameTxt(item.getName());
    }

    /**
     * Wraps the switch in runOnUiThread, so payment and status callbacks may call it from any
     * thread.
     */
    private void changeUI(final int type) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // UI_INVITEE 被邀请界面；
                switch (type) {
                    case UI_INVITEE:
                        vt.setLlWaitContectVisible(View.GONE);
                        vt.setTvResultVisible(View.GONE);
                        vt.setLlRequestHintVisible(View.VISIBLE);
                        vt.setRlCallMenuVisible(View.GONE);
                        vt.setRlInviteeMuneVisible(View.VISIBLE);
                        vt.setTvTimeVisible(View.GONE);
                        break;
                    // UI_WAIT 等待界面
                    case UI_WAIT:
                        // Waiting shows only the hangup button in the call menu and starts the
                        // matching animation; that animation's guard keeps a repeated call from
                        // posting a second loop.
                        vt.setLlWaitContectVisible(View.VISIBLE);
                        vt.setTvResultVisible(View.GONE);
                        vt.setLlRequestHintVisible(View.GONE);
                        vt.setRlCallMenuVisible(View.VISIBLE);
                        vt.setRlInviteeMuneVisible(View.GONE);
                        vt.setTvTimeVisible(View.GONE);
                        vt.setIbHfVisible(View.GONE);
                        vt.setIbMuteVisible(View.GONE);
                        vt.setIbHangupVisible(View.VISIBLE);
                        vt.setTvHfTextVisible(View.GONE);
                        vt.setTvMuteTextVisible(View.GONE);
                        startMatchingAnims();
                        break;
                    // UI_CONNECT 双方面对面
                    case UI_CONNECT:

                        // Connected stops the waiting loop and shows all call controls. It syncs
                        // the speaker and mute buttons with the current context, then starts the
                        // one-second timer loop.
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

                        // init ui
                        IMutilMediaChat.ChatContext cctx = NewBidirectionalChatActivity.this.chat.getCurrentChatCtx();
                        if (cctx != null) {
                            vt.ib_hf.setSelected(IMutilMediaChat.ChatContext.speaker);
                            vt.ib_mute.setSelected(cctx.mute);
                        }
                        startTimerAnims();

                        break;
                    // UI_HANGUP 挂断
                    case UI_HANGUP:

                        // Hangup stops both loops and sets the result view to bc_hangup, leaving
                        // call-menu visibility as it was. When this runs after close, as in states
                        // 6 and 7, it replaces close's reason text.
                        stopMatchingAnims();
                        stopTimerAnims();
                        vt.setLlWaitContectVisible(View.GONE);
                        vt.setTvResultVisible(View.VISIBLE);
                        vt.setLlRequestHintVisible(View.GONE);
                        vt.setTvResultTxt(getResources().getString(R.string.bc_hangup));
                        break;
                    // Refuse keeps the call menu with only the hangup button and shows whatever
                    // result text the caller set.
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
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 匹配动画效果实现
     */
    //开始动画
    private void startMatchingAnims() {
        discontinuousWaitchingAnim();

    }

    //停止动画
    private void stopMatchingAnims() {
        stopDiscontinuousWaitchingAnim();
    }

    /**
     * Keeps discontinuousWaitchingAnim from posting matchingDotR twice, which would double the
     * tick rate; stopDiscontinuousWaitchingAnim clears it.
     */
    private boolean isDotAnimRuning = false;
    /**
     * Runs one animation step, then reposts itself every 2000 ms on mHandler until removeCallbacks
     * stops it.
     */
    Runnable matchingDotR = new Runnable() {

        @Override
        public void run() {
            matchingAnim();
            mHandler.postDelayed(matchingDotR, 2000);
        }
    };

    // 大圆中的小球间歇动画效果
    private void discontinuousWaitchingAnim() {
        // Gives both dot rows three items with opposite current items, 2 and 0, and schedules the
        // first tick 2000 ms later rather than at once.
        if (!isDotAnimRuning) {
            isDotAnimRuning = true;
            vt.i_matching_anim1.setBaseRadius(1.5f, 2.0f);
            vt.i_matching_anim1.setNum(3);
            vt.i_matching_anim1.setCurItem(2);

            vt.i_matching_anim2.setBaseRadius(1.5f, 2.0f);
            vt.i_matching_anim2.setNum(3);
            vt.i_matching_anim2.setCurItem(0);

            mHandler.postDelayed(matchingDotR, 2000);
        }
    }

    /**
     * Clearing the flag lets a later wait layout start the loop again.
     */
    private void stopDiscontinuousWaitchingAnim() {
        isDotAnimRuning = false;
        mHandler.removeCallbacks(matchingDotR);
    }

    /**
     * index stays within 0..2, and orientation 1 means counting up. Neither is reset when the loop
     * restarts, so it continues where it stopped.
     */
    private int index = 0;
    private int orientation = 1;

    /**
     * Bounces index with post-increment and post-decrement. Starting at 0 going up, the first row
     * shows 1, 2, 1, 0, 1, 2, and so on. Reaching 2 going up or 0 going down resets index to 1 and
     * flips orientation. The second row mirrors the first as 2 - index.
     */
    private void matchingAnim() {
        discontinuousSpreadAnims();
        if (orientation == 1) {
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

    // 间歇性辐射动画效果
    private int spreadCount = 0;

    /**
     * spreadCount alternates the two spread views: odd counts animate iv_spread_2 and even counts animate
     * iv_spread_1, so the first tick uses iv_spread_2.
     */
    private void discontinuousSpreadAnims() {
        spreadCount++;
        if (spreadCount % 2 == 0) {
            View view1 = findViewById(R.id.iv_spread_1);
            spreadAnim(view1);
        } else {
            View view2 = findViewById(R.id.iv_spread_2);
            spreadAnim(view2);
        }

    }

    /**
     * Loads a fresh animation on each tick and delays its start by 100 ms.
     */
    private void spreadAnim(View v) {
        Animation spread = AnimationUtils.loadAnimation(this, R.anim.spread);
        spread.setStartOffset(100);
        v.startAnimation(spread);
    }

    /**
     * 时间动画效果实现
     */
    private boolean isTimerRuning = false;
    /**
     * Recomputes elapsed whole seconds from chattingTs each second; 75,500 ms gives 75 for
     * timeFomart. With no current context the label turns INVISIBLE, keeping its space. It reposts
     * every 1000 ms until stopTimerAnims.
     */
    Runnable timerDotR = new Runnable() {

        @Override
        public void run() {
            IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
            IMutilMediaChat.ChatContext cctx = chat.getCurrentChatCtx();
            if (cctx != null) {
                int t = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                String timeFomart = CommonUtils.timeFomart(t);

                vt.setTvTimeTxt(timeFomart);
                vt.tv_time.setVisibility(View.VISIBLE);
            } else {

                vt.tv_time.setVisibility(View.INVISIBLE);
            }
            mHandler.postDelayed(timerDotR, 1000);
        }
    };

    //开始动画
    private void startTimerAnims() {
        // Posts the first tick at once so the label appears without a one-second gap; the flag
        // keeps a second start from running two loops.
        if (!isTimerRuning) {
            mHandler.post(timerDotR);
            isTimerRuning = true;
        }

    }

    //停止动画
    private void stopTimerAnims() {
        isTimerRuning = false;
        mHandler.removeCallbacks(timerDotR);
    }

    //endregion

    //region net-related operations

    private FriendItem peer;

    // action4 pay per minute after 1st minute 需要继续支付
    public void pay4nextMinute(Long orderId, Long ts) {
        // Sends a payment request that carries the order and the minute count as an int. The ts
        // argument receives the 1-based minute from onTimeProgress, not a timestamp.
        Pay4BiCallTx tx = new Pay4BiCallTx();
        tx.chatTimeProgress = ts.intValue();
        tx.orderId = orderId;
        NewPayInBiCallOp pay = new NewPayInBiCallOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    // action1. inviter obtain orderid, start chat connection scene
    public void initiateRoomPayment(Long peerId, Long payerId) {

        // The first request carries only payer and peer, with no order id; firstPaymentSucc later
        // writes the order id into the chat state.
        Pay4BiCallTx tx = new Pay4BiCallTx();
        tx.payerId = payerId;
        tx.peerId = peerId;

        NewPayInBiCallOp pay = new NewPayInBiCallOp(this, tx);
        CmdCoordinator.submit(pay);
    }

    /**
     * Starts the chat in the paid room with the same timeout config as initView, o2oType fixed at
     * 1, and this activity passed as the callback.
     */
    public void firstPaymentSucc(Long to, Long orderId, Integer roomId, Integer chatTime) {

        int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
        int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
        IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().startChat(to, this, roomId, joinlimit, matchlimit * 3, chatTime, 1);

        // Skipped entirely when startChat ends at status 13 or 10, so no records or notifications
        // go out in that case.
        if (cctx.getStatus() != 13 && cctx.getStatus() != 10) {
            cctx.chatState = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat.ChatContext.BiChatState.class);

            // When TransactionCenter holds no state, one is requested with true and filled in with
            // the owner as payer and to as peer.
            if (cctx.chatState == null) {
                cctx.chatState = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState
                        .class);
                cctx.chatState.payerId = CommonUtils.getOwnerInfo().getId();
                cctx.chatState.peerId = to;
            }
            cctx.chatState.orderId = orderId;

            // Tells the peer about the call, using the current chat state as the code and chatTime
            // as the length, with setPersist(false) applied after the factory call.
            LeChatInfo ci = LeChatInfoFactory.makeCallInfo(String.valueOf(cctx.selfId), cctx.peerId.toString(),
                    ((IMutilMediaChat.ChatContext.BiChatState) cctx.chatState).state, cctx.roomId, orderId,
                    System.currentTimeMillis(), false);
            ci.setTimeLen(chatTime);
            ci.setPersist(false);
            LeChatDataHelper.getInstance().sendInfoNoLimit(ci);

            // A notification and a system note with the invite hint strings then go to the same
            // peer.
            LeChatDataHelper.getInstance().sendNotification(cctx.peerId.toString(), getString(R.string.text_bidirectional_call_invite_hint), 0, true,
                    21);
            LeChatDataHelper.getInstance().sendSystemNoteToRemote(cctx.peerId.toString(), getString(R.string.text_bidirectional_call_invitee_hint),
                    0, false);
        }
    }

    // action3.1： room有效时间 增减；
    public void followingPaymentSucc(Long orderId, Integer chatTime) {
        // chatTime is multiplied by 1000, so 180 becomes 180000. Only the current, joined room
        // whose chat state holds the same order id is updated.
        Integer integer = chatTime * 1000;

        IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();

        if (cctx != null && cctx.hasJoinedInRoom() && cctx.chatState != null && orderId.equals(cctx.chatState.orderId)) {
            // 更新倒计时的时长
            if (cctx.chatLimit != integer) {
                // When the limit already equals the new value, neither the update nor the code 8
                // record happens, so a repeated success for the same time sends nothing.
                cctx.chatLimit = integer;
                LeChatInfo ci = LeChatInfoFactory.makeCallInfo(String.valueOf(cctx.selfId), cctx.peerId.toString(), 8, cctx
                        .roomId, orderId, System.currentTimeMillis(), false);
                ci.setTimeLen(integer);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }
        }
    }

    /**
     * Branches on whether an order exists. Status 10500 shows the insufficient-balance string and
     * the recharge dialog, and any other status shows the network-failure string. The
     * ReportChatStatusTx gets state 4 or 5 and, where known, the talk time in seconds.
     */
    public void paymentFailed(Long orderId, int status, Integer roomId) {

        if (orderId != null) {
            IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
            ReportChatStatusTx tx = new ReportChatStatusTx();
            tx.orderId = orderId;
            if (status == 10500) {

                this.close(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                tx.state = 4;
                showRechargeHite();
            } else {
                this.close(getText(R.string.text_bidirectional_call_failed_self_network));
                tx.state = 5;
            }

            // Duration is counted only when the failure concerns the current room; a chattingTs of
            // 0 gives 0 seconds.
            if (cctx != null && roomId != null && roomId.equals(cctx.roomId)) {
                if (cctx.chattingTs != 0) {
                    tx.chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                } else {
                    tx.chatDuration = 0;
                }
            }

            if (roomId != null) {
                TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
            }
        } else {
            // Without an order, status 10500 does not call close, so no delayed finish is
            // scheduled. The screen stays until a dialog button finishes it, and both dialogs
            // finish on every button path.
            ReportChatStatusTx tx = new ReportChatStatusTx();
            if (status == 10500) {
                vt.setTvResultTxt(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                vt.setTvStatusTxt(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
                changeUI(UI_REFUSE);
                tx.state = 4;
                showRechargeHite();
            } else {
                this.close(getText(R.string.text_bidirectional_call_failed_self_network));
                tx.state = 5;
            }


            IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
            // With a started chat, the end record goes out. Otherwise, if the owner paid and the
            // shared state is 3, a code 6 record is sent with no room or order.
            if (cctx != null && cctx.chattingTs != 0) {
                tx.chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
                reportConverationEnd(cctx.chatState.orderId, cctx.roomId, cctx.peerId.toString());
            } else {
                IMutilMediaChat.ChatContext.BiChatState s = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false, IMutilMediaChat
                        .ChatContext.BiChatState.class);
                if (s != null && s.payerId == CommonUtils.getOwnerInfo().getId().longValue() && s.state == 3) {
                    LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), s.peerId.toString(),
                            6, null, null, System.currentTimeMillis(), false);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                }
            }

            // Hangs up only this room when it is known, and all chats otherwise.
            if (roomId != null) {
                TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
            } else {
                TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
            }
        }
    }

    /**
     * Shows the BiChatState text for the given state code in the status line.
     */
    public void changeCallState(int state) {
        vt.setTvStatusTxt(IMutilMediaChat.ChatContext.BiChatState.chatStatus2String(state));
    }
    //endregion

    //region ILive calling handler
    @Override
    public void onNewIncomingCall(int callId, int callType, ILVIncomingNotification notification) {

    }

    /**
     * The ILive call callbacks do nothing, so registering as a call listener in initView brings no
     * UI change from them.
     */
    @Override
    public void onCallEstablish(int callId) {

    }

    @Override
    public void onCallEnd(int callId, int endResult, String endInfo) {

    }

    @Override
    public void onException(int iExceptionId, int errCode, String errMsg) {

    }

    @Override
    public void onRecvNotification(int callid, ILVCallNotification notification) {

    }
    //endregion

    public void showRechargeHite() {

        // The message names the peer, or the literal "TA" when peer details were never loaded. The
        // right button opens MyAccountActivity and finishes; the left one moves on to the share
        // dialog.
        final SelectDialog dialog = new SelectDialog(this);
        String s = peer == null ? "TA" : peer.getName();
        dialog.build(getResources().getString(R.string.dialog_recharge_price_title), getResources().getString(R.string.dialog_recharge_price_content, s),
                getResources().getString(R.string.dialog_recharge_price_left), getResources().getString(R.string.dialog_recharge_price_right),
                new SelectDialog.OnPopSelectDialogClick() {
                    @Override
                    public void OnRightClicked() {
                        Intent intent = new Intent(NewBidirectionalChatActivity.this, MyAccountActivity.class);
                        NewBidirectionalChatActivity.this.startActivity(intent);
                        NewBidirectionalChatActivity.this.finish();
                        dialog.dismiss();
                    }

                    @Override
                    public void OnLeftClicked() {
                        showToShareDialog();
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    public void showToShareDialog() {

        // Both buttons finish the activity, and the right one first opens ShareActivity.
        final SelectDialog dialog = new SelectDialog(this);
        dialog.build(getResources().getString(R.string.dialog_to_share_title), getResources().getString(R.string.dialog_to_share_content), getResources()
                .getString(R.string.dialog_to_share_left), getResources().getString(R.string.dialog_to_share_right), new SelectDialog.OnPopSelectDialogClick() {
            @Override
            public void OnRightClicked() {
                Intent intent = new Intent(NewBidirectionalChatActivity.this, ShareActivity.class);
                NewBidirectionalChatActivity.this.startActivity(intent);
                NewBidirectionalChatActivity.this.finish();
                dialog.dismiss();

            }

            @Override
            public void OnLeftClicked() {
                NewBidirectionalChatActivity.this.finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // 返回键弹出退出确认
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and opens a confirmation, so the back key does not go through
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQiutDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showQiutDialog() {

        // Confirming hangs up all chats, shows the hangup layout and finishes; the left button
        // changes nothing.
        final SelectDialog dialog = new SelectDialog(this);
        dialog.build(getString(R.string.phone_chat_dialog_title), getString(R.string.phone_chat_dialog_content), getString(R.string.phone_chat_dialog_left),
                getString(R.string.phone_chat_dialog_right), new SelectDialog.OnPopSelectDialogClick() {

                    @Override
                    public void OnRightClicked() {
                        TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
                        changeUI(UI_HANGUP);
                        finish();
                    }

                    @Override
                    public void OnLeftClicked() {

                    }
                });
        dialog.show();
    }


}
