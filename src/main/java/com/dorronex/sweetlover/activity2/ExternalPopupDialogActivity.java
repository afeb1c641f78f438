/*
 * Shows call-related popups for one of three intent actions: an incoming random-match call, an
 * end-of-conversation prompt, or a paid incoming call. Intent extras carry the peer and call data
 * as marshalled Parcel bytes, which initView rebuilds before choosing a flow. For paid calls,
 * getPeerInfo first fetches fresh peer details on a background command and then calls
 * showIncomingCall on the UI thread. Each dialog's listener sends a call-status message or submits
 * a command, starts the next screen, and cancels its notification, and unanswered incoming dialogs
 * time out after 20 seconds. The static incomingDialog lets a new call refuse one still showing,
 * and finish and onDestroy both close every open dialog and release the wake lock.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.RandomChatLeaveOp;
import com.dorronex.sweetlover.activity2.operation.RandomChatReportOp;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.MediaChatRequestDialog;
import com.dorronex.sweetlover.view.RandomChatCommonDialog;

public class ExternalPopupDialogActivity extends BaseActivity {
    /**
     * The next three fields are each set just before their dialog is shown and set back to null by
     * that dialog's own button handlers, so dismissAll only acts on dialogs that are still open.
     */
    private RandomChatCommonDialog conversationDialog = null;
    private RandomChatCommonDialog stopDialog = null;
    private RandomChatCommonDialog resultDialog = null;
    /**
     * Static, so it is shared by every instance and by the static showIncomingRandomCall; it
     * points at the most recent incoming dialog, and a listener clears it only if it still points
     * at that listener's own dialog.
     */
    private static MediaChatRequestDialog incomingDialog = null;
    /**
     * Acquired only by showCallNotification when the keyguard is active; released in dismissAll.
     */
    PowerManager.WakeLock wakeLock;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The action picks the flow; any action other than the three handled ones finishes the
        // activity at once.
        String action = intent.getAction();
        if ("com.dorronex.sweetlover.entry.RandomIncoming".equals(action)) {
            // A roomId of 0 is the default for a missing extra and is rejected at the check below.
            int roomId = intent.getIntExtra("roomId", 0);
            byte[] data = intent.getByteArrayExtra("peer");
            if (data == null) {
                finish();
                return;
            }

            // Rebuilds the FriendItem from raw bytes: unmarshall copies the bytes in and leaves
            // the read position at the end, so setDataPosition(0) is needed before the CREATOR can
            // read from the start.
            Parcel p = Parcel.obtain();
            p.unmarshall(data, 0, data.length);
            p.setDataPosition(0);
            FriendItem peerInfo = FriendItem.CREATOR.createFromParcel(p);
            p.recycle();

            if (roomId != 0 && peerInfo != null) {
                // The string resource id is also used as the notification id, so the dialog
                // listeners can cancel this exact notification later.
                showCallNotification(getString(R.string.title_new_random_call), R.string.title_new_random_call);
                showIncomingRandomCall(ExternalPopupDialogActivity.this, peerInfo, roomId, true);
            } else {
                finish();
            }
        } else if ("com.dorronex.sweetlover.entry.CallEnd".equals(action)) {
            // This action needs no extras; it only opens the end-of-conversation prompt.
            showConversationEndDialog();
        } else if ("com.dorronex.sweetlover.entry.IncomingCall".equals(action)) {
            byte[] data = intent.getByteArrayExtra("peer");
            byte[] callData = intent.getByteArrayExtra("callinfo");
            // Both the peer bytes and the call-info bytes are required; either one missing ends
            // the activity before anything is posted.
            if (data == null || callData == null) {
                finish();
                return;
            }
            Parcel p = Parcel.obtain();
            p.unmarshall(data, 0, data.length);
            p.setDataPosition(0);
            FriendItem peerInfo = FriendItem.CREATOR.createFromParcel(p);
            p.recycle();

            if (peerInfo == null) {
                finish();
            } else {
                showCallNotification(getString(R.string.title_new_incoming_call), R.string.title_new_incoming_call);
                // The same variables are reused to decode the second payload, the LeChatInfo, in
                // the same way as the peer.
                data = callData;
                p = Parcel.obtain();
                p.unmarshall(data, 0, data.length);
                p.setDataPosition(0);
                LeChatInfo callinfo = LeChatInfo.CREATOR.createFromParcel(p);
                Log.e("TMLR", "ExternalPopupDialogActivity  initView LeChatInfo " + callinfo);
                Log.e("TMLR", "ExternalPopupDialogActivity  initView FriendItem " + peerInfo);
                p.recycle();
                // The notification was already posted a few lines above, so it has to be cancelled
                // here before finishing, or it would stay in the tray with no dialog behind it.
                if (callinfo == null || peerInfo.getId() == null) {
                    ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(R.string.title_new_incoming_call);
                    finish();
                    return;
                }
                // The call info's content field is passed through as the price string that
                // showIncomingCall formats into the dialog text.
                getPeerInfo(peerInfo, callinfo.getRoomId(), true, callinfo.getOrderId(), callinfo.getTimeLen(), callinfo.getContent());
            }
        } else {
            finish();
        }
    }

    @Override
    public void refreshActivity() {
    }

    /**
     * Does nothing unless the keyguard is in restricted input mode, so no notification or wake-up
     * happens while the device is unlocked. The wake lock has a 5000 ms timeout, so it lets go by
     * itself even if dismissAll never runs.
     */
    private void showCallNotification(String content, int id) {
        KeyguardManager keyManager = (KeyguardManager) this.getSystemService(KEYGUARD_SERVICE);
        if (keyManager.inKeyguardRestrictedInputMode()) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE); //获取Powermanager服务
            wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "bright"); //获取wakelock来唤醒屏幕
            wakeLock.acquire(5000);
            Notification.Builder mBuilder = new Notification.Builder(this).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setContentInfo(content);
            int type = 0;
            OwnerPreference info = TmlrFacade.getInstance().getOwner().getCurrentPreference();
            // Each preference is an Integer checked for null before comparing with 1. For example,
            // newsBing 1 and newsViberate null give type DEFAULT_SOUND only. When both are off,
            // type stays 0 and setDefaults is skipped.
            if (info.getNewsBing() != null && info.getNewsBing() == 1) {
                type |= Notification.DEFAULT_SOUND;
            }
            if (info.getNewsViberate() != null && info.getNewsViberate() == 1) {
                type |= Notification.DEFAULT_VIBRATE;
            }
            if (type != 0) {
                mBuilder.setDefaults(type);
            }

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Posted under the given id, so a later cancel with the same resource id removes it.
            mNotificationManager.notify(id, mBuilder.getNotification());
        }
    }

    @Override
    public void finish() {
        // Dialogs are closed before the activity finishes, so their windows are not left attached
        // to a finishing activity.
        dismissAll();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        dismissAll();
        super.onDestroy();
    }

    /**
     * The incoming and both choice dialogs are closed through refuse() and leftClick() rather than
     * a plain dismiss(); only the result dialog is simply dismissed. The wake lock field is
     * cleared only when the lock was still held.
     */
    private void dismissAll() {
        if (incomingDialog != null && incomingDialog.isShowing()) {
            incomingDialog.refuse();
        }
        if (conversationDialog != null && conversationDialog.isShowing()) {
            conversationDialog.leftClick();
        }
        if (stopDialog != null && stopDialog.isShowing()) {
            stopDialog.leftClick();
        }
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        }

    }

    /**
     * The right button keeps random chat available and starts new matching with mode 1. The left
     * button marks it unavailable and moves on to the stop question.
     */
    public void showConversationEndDialog() {
        conversationDialog = new RandomChatCommonDialog(this);
        conversationDialog.build(
                getString(R.string.rc_lover_complete_title),
                getString(R.string.rc_lover_complete_hint),
                getString(R.string.rc_lover_complete_left),
                getString(R.string.rc_lover_complete_right),
                new RandomChatCommonDialog.OnPopSelectDialogClick() {
                    @Override
                    public void OnRightClicked() {
                        TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
                        TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, 1);
                        conversationDialog.dismiss();
                        conversationDialog = null;
                    }

                    @Override
                    public void OnLeftClicked() {
                        TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
                        // The stop dialog is created and shown before this dialog is dismissed and
                        // its field cleared.
                        askIfStop();
                        conversationDialog.dismiss();
                        conversationDialog = null;
                    }
                });
        conversationDialog.show();
    }

    /**
     * Both buttons submit a RandomChatLeaveOp, the right one with 2 and the left one with 0, then
     * open the result dialog with type 1 or 0 to match.
     */
    private void askIfStop() {
        stopDialog = new RandomChatCommonDialog(this);
        stopDialog.build(
                getString(R.string.rc_lover_sak_stop_title),
                getString(R.string.rc_lover_sak_stop_hint),
                getString(R.string.rc_lover_sak_stop_left),
                getString(R.string.rc_lover_sak_stop_right),
                new RandomChatCommonDialog.OnPopSelectDialogClick() {
                    @Override
                    public void OnRightClicked() {
                        RandomChatLeaveOp op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 2);
                        CmdCoordinator.submit(op);
                        askResultDialog(1);
                        stopDialog.dismiss();
                        stopDialog = null;
                    }

                    @Override
                    public void OnLeftClicked() {
                        RandomChatLeaveOp op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0);
                        CmdCoordinator.submit(op);
                        askResultDialog(0);
                        stopDialog.dismiss();
                        stopDialog = null;
                    }
                });
        stopDialog.show();
    }

    private void askResultDialog(int type) {
        String content = getString(R.string.rc_ask_result_resume);
        // Type 0 picks the stop text and any other value the resume text; for example, the right
        // button of the stop dialog passes 1 and gets the resume text.
        if (type == 0) {
            content = getString(R.string.rc_ask_result_stop);
        }
        resultDialog = new RandomChatCommonDialog(this);
        // This two-argument build takes a single button label; its right click finishes the whole
        // activity, while the left click only closes the dialog.
        resultDialog.build(content, getString(R.string.rc_ask_result_btn_text), new RandomChatCommonDialog.OnPopSelectDialogClick() {
            @Override
            public void OnRightClicked() {
                finish();
                resultDialog.dismiss();
            }

            @Override
            public void OnLeftClicked() {
                resultDialog.dismiss();
            }

        });
        resultDialog.show();
    }

    /**
     * Any incoming dialog still showing is refused before the new one replaces it in the static
     * field. The text depends on the owner's role. A non-provider owner sees the price, or the
     * video-price text when the peer's O2OType is 2; for example, a null video price falls back to
     * the price argument. A provider owner sees the plain text, or the video text when their own
     * O2OType is 2.
     */
    public void showIncomingCall(final FriendItem peerInfo, final int roomId, final boolean startAct, final Long orderId, final int timeLen, final String price) {
        if (incomingDialog != null && incomingDialog.isShowing()) {
            incomingDialog.refuse();
        }
        // Listeners and the timeout use this local reference, so they always act on the dialog
        // they were built for, even after a newer call has replaced incomingDialog.
        final MediaChatRequestDialog dialog = new MediaChatRequestDialog(this, startAct);
        incomingDialog = dialog;
        String content = getString(R.string.media_chat_request_dialog_text);
        if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
            content = getResources().getString(R.string.media_chat_request_dialog_text1, price);
            if (peerInfo.getO2OType() != null && peerInfo.getO2OType() == 2) {
                content = getResources().getString(R.string.media_chat_request_dialog_text1_video, (peerInfo.getVideoPrice() != null ? peerInfo.getVideoPrice() : price));
            }
        } else {
            if (CommonUtils.getOwnerInfo().getO2OType() != null && CommonUtils.getOwnerInfo().getO2OType() == 2) {
                content = getResources().getString(R.string.media_chat_request_dialog_text_video);
            }
        }
        dialog.build(content, peerInfo,
                new MediaChatRequestDialog.OnDialogClickListener() {
                    @Override
                    public void onRefuse() {
                        // The refusal status code is 6 when a room id is present and 5 when roomId
                        // is 0; both are sent with the owner as sender and the peer as receiver.
                        if (roomId != 0) {
                            LeChatInfo call = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), peerInfo.getId().toString(), 6, roomId, orderId, System.currentTimeMillis(), false);
                            LeChatDataHelper.getInstance().sendInfoNoLimit(call);
                        } else {
                            LeChatInfo call = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), peerInfo.getId().toString(), 5, roomId, orderId, System.currentTimeMillis(), false);
                            LeChatDataHelper.getInstance().sendInfoNoLimit(call);
                        }
                        dialog.dismiss();
                        // Clears the shared field only if no newer dialog has taken its place
                        // since this one was shown.
                        if (incomingDialog == dialog) {
                            incomingDialog = null;
                        }
                        NotificationManager mANManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        mANManager.cancel(R.string.title_new_incoming_call);

                    }

                    @Override
                    public void onAccept() {
                        Log.e("TMLR", "showIncomingCall onAccept roomId " + roomId);
                        // Accepting a call while random chat is marked available turns it off and
                        // submits a leave operation with mode 0.
                        if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() == 1) {
                            TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
                            RandomChatLeaveOp op;
                            op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0);
                            CmdCoordinator.submit(op);
                        }
                        Intent intent = new Intent();
                        // The tracked top activity may be null, and that choice decides how the
                        // chat screen is launched below.
                        FragmentActivity base = (FragmentActivity) ActivityTracker.getAT().getPossibleTop();
                        if (roomId != 0) {
                            FriendItem ownerInfo = CommonUtils.getOwnerInfo();
                            // The unique BiChatState transaction is filled in for the chat screen:
                            // state 4 for a call with a room, state 3 for one without.
                            IMutilMediaChat.ChatContext.BiChatState call = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
                            call.payerId = peerInfo.getId();
                            call.state = 4;
                            call.peerId = peerInfo.getId();
                            call.orderId = orderId;
                            call.fromLocal = false;
                            // A provider owner has the peer as payer and uses its own O2OType.
                            // Otherwise the owner pays and the peer's O2OType is used. Either way
                            // a null type defaults to 1.
                            if (ownerInfo.getIsProvider() == 1) {
                                call.o2oType = ownerInfo.getO2OType() != null ? ownerInfo.getO2OType() : (int) 1;
                                call.payerId = peerInfo.getId();
                            } else {
                                TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerInfo.getId());
                                call.payerId = ownerInfo.getId();
                                call.o2oType = peerInfo.getO2OType() != null ? peerInfo.getO2OType() : (int) 1;
                            }
                            Log.e("TMLR", "showIncomingCall onAccept calltx " + call.toString());
                            Log.e("TMLR", "showIncomingCall onAccept main " + base);
                            intent.putExtra("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_ROOM", roomId);
                            intent.putExtra("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_DURATION", timeLen);
                            // With a tracked activity, BidirectionalChatActivity is started from
                            // it and reordered to the front. Otherwise an entry URI intent is
                            // started from the application context, which Android only allows with
                            // FLAG_ACTIVITY_NEW_TASK.
                            if (base != null) {
                                intent.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
                                intent.setClass(base, BidirectionalChatActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                base.startActivity(intent);
                            } else {
                                intent.setAction("com.dorronex.sweetlover.entry.ConnectAudioCall");
                                intent.setData(Uri.parse("entry://call/provider/" + peerInfo.getId()));
                                TmlrApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        } else {
                            IMutilMediaChat.ChatContext.BiChatState call = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
                            call.payerId = CommonUtils.getOwnerInfo().getId();
                            call.state = 3;
                            call.peerId = peerInfo.getId();
                            call.fromLocal = false;
                            if (base != null) {
                                intent.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
                                intent.setClass(base, BidirectionalChatActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                base.startActivity(intent);
                            } else {
                                intent.setAction("com.dorronex.sweetlover.entry.ConnectAudioCall");
                                intent.setData(Uri.parse("entry://call/user/" + peerInfo.getId()));
                                TmlrApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                        // Shared cleanup for accept, done after the chat screen has been launched:
                        // close the dialog, release the static field if it still points here, and
                        // cancel the incoming-call notification.
                        dialog.dismiss();
                        if (incomingDialog == dialog) {
                            incomingDialog = null;
                        }
                        NotificationManager mANManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        mANManager.cancel(R.string.title_new_incoming_call);
                    }
                });
        dialog.show();
        // The Handler is bound to the calling thread's looper, so the timeout runs on the UI
        // thread.
        final Handler handler = new Handler();
        // Unanswered calls time out after 20 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Acts only if nobody has answered and the activity is not finishing; it then
                // sends status code 11 and does the same cleanup as the listeners.
                if (dialog.isShowing() && !isFinishing()) {
                    LeChatInfo call = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), peerInfo.getId().toString(), 11, roomId, orderId, System.currentTimeMillis(), false);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(call);
                    dialog.dismiss();
                    if (incomingDialog == dialog) {
                        incomingDialog = null;
                    }
                    NotificationManager mANManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    mANManager.cancel(R.string.title_new_incoming_call);
                }
            }
        }, 20000);
    }

    /**
     * Static, so any Activity can show a random-match dialog; ctx supplies both the dialog window
     * and the notification service, and the random-call notification id is the one cancelled.
     */
    public static void showIncomingRandomCall(final Activity ctx, final FriendItem peerInfo, final int roomId, final boolean startAct) {
        if (incomingDialog != null && incomingDialog.isShowing()) {
            incomingDialog.refuse();
        }
        final MediaChatRequestDialog dialog = new MediaChatRequestDialog(ctx, startAct);
        incomingDialog = dialog;
        dialog.build(peerInfo, new MediaChatRequestDialog.OnDialogClickListener() {
            @Override
            public void onRefuse() {
                // Refusing while random chat is unavailable (0) leaves with mode 0; otherwise
                // matching restarts with mode 3 so the user keeps being matched.
                if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() == 0) {
                    RandomChatLeaveOp op;
                    op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0);
                    CmdCoordinator.submit(op);
                } else {
                    TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, 3);
                }
                dialog.dismiss();
                if (incomingDialog == dialog) {
                    incomingDialog = null;
                }
                NotificationManager mANManager =
                        (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                mANManager.cancel(R.string.title_new_random_call);
            }

            @Override
            public void onAccept() {
                Intent intent = new Intent();
                // Peer id and room are passed as extras. With a tracked top activity the intent
                // carries only an action and no class, so Android resolves the target by action.
                // Without one, an entry URI built from the room id is started in a new task.
                intent.putExtra("com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_PEER", peerInfo.getId());
                intent.putExtra("com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_ROOM", roomId);

                FragmentActivity base = (FragmentActivity) ActivityTracker.getAT().getPossibleTop();
                if (base != null) {
                    intent.setAction("com.dorronex.sweetlover.ACTION_ENTER_ROOM");
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    base.startActivity(intent);
                } else {
                    intent.setAction("com.dorronex.sweetlover.entry.MatchSuccess");
                    intent.setData(Uri.parse("entry://room/" + roomId));
                    TmlrApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

                // send cmd to confirm
                RandomChatTx tx = new RandomChatTx();
                // The report carries the same peer and room that were passed to the screen started
                // above.
                tx.peerId = peerInfo.getId();
                tx.roomId = roomId;
                RandomChatReportOp rco = new RandomChatReportOp(TmlrApplication.getAppContext(), tx);
                CmdCoordinator.submit(rco);
                dialog.dismiss();
                if (incomingDialog == dialog) {
                    incomingDialog = null;
                }
                NotificationManager mANManager =
                        (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                mANManager.cancel(R.string.title_new_random_call);
            }
        });
        dialog.show();
        final Handler handler = new Handler();
        // Unlike showIncomingCall, the timeout here goes through dialog.refuse() instead of
        // sending a status message itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing() && !ctx.isFinishing()) {
                    dialog.refuse();
                }
            }
        }, 20000);
    }

    /**
     * Submits a FindUserInfoCtx for the peer's id; postExecOnUI then runs on the UI thread and
     * always ends by showing the incoming call, with either fresh or fallback peer data.
     */
    private void getPeerInfo(final FriendItem peerInfo, final int roomId, final boolean startAct, final Long orderId, final int timeLen, final String price) {
        FindUserInfoCtx findUserInfo = new FindUserInfoCtx(TmlrApplication.getAppContext(), peerInfo.getId()) {
            @Override
            protected void postExecOnUI() throws Exception {

                // The fetched item is used only when the status is 0, a result exists and its id
                // equals the requested peer id. Otherwise the given peer is shown as an audio
                // call, with O2OType forced to 1 and its video price set to its audio price. For
                // example, a failed lookup for a peer with audio price 30 shows 30 as the video
                // price.
                if (result.status == 0 && result.actual != null && peerInfo.getId() != null && peerInfo.getId().equals(result.actual.getId())) {
                    showIncomingCall(result.actual, roomId, true, orderId, timeLen, price);
                } else {
                    Log.e("TMLR", "getPeerInfo error");
                    peerInfo.setO2OType(1);
                    peerInfo.setVideoPrice(peerInfo.getAudioPrice());
                    showIncomingCall(peerInfo, roomId, true, orderId, timeLen, price);
                }


            }
        };

        CmdCoordinator.submit(findUserInfo);
    }

}
