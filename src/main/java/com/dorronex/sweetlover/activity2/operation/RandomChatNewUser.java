/*
 * Engages a random-chat match and routes the reply. heavyWork calls engagingRandomChat with the
 * peer, room and peer status from the RandomChatTx, but only while the owner's random-chat
 * preference is non-zero. postExecOnUI tests the same flag, reads three timeouts from config and
 * then takes one of five paths: wait for the peer in the room already joined, start a call from
 * the matching screen, offer an incoming call, hang up, or report a failure state to tx.l.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.ExternalPopupDialogActivity;
import com.dorronex.sweetlover.activity2.RandomMatchingActivity;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.constructs.RandomChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

public class RandomChatNewUser extends AbstractCtxOp {

    private RandomChatTx               tx;

    private ReturnObj<RandomChatInfo> result;

    public RandomChatNewUser(Context activity, RandomChatTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() != 0) {
            IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
            result = chat.engagingRandomChat(tx.peerId, tx.roomId, tx.peerStatus);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() != 0) {
            // Each limit is parsed with Integer.parseInt, so a missing or non-numeric config value
            // throws NumberFormatException and ends the UI step.
            int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig(
                    "RANDOM_CHAT_JOIN_TIMEOUT"));

            int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig(
                    "RANDOM_CHAT_MATCH_TIMEOUT"));

            int chatlimit = Integer.parseInt(ConfigManager.getInstance()
                    .getApiConfig("RANDOM_CHAT_TIME_LIMIT"));

            IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
            IMutilMediaChat.ChatContext cctx = chat.getCurrentChatCtx();

            if (result.status == 0) {
                // The reply names the room the current context has already joined, so the chat
                // only waits for the peer, with double the match timeout.
                if (result.actual.roomId != null && cctx != null && cctx.hasJoinedInRoom()
                        && result.actual.roomId.equals(cctx.roomId)) {
                    chat.expectPeer(result.actual.peer == null ? null : result.actual.peer.getId(),
                            tx.roomId, tx.l, joinlimit, matchlimit * 2, chatlimit);

                } else if (result.actual.roomId != null) {

                    // The reply names a new room: if the matching screen is on top, the call
                    // starts there; otherwise the peer is offered as an incoming call.
                    Activity match = ActivityTracker.getAT().getPossibleTop();
                    if (match instanceof RandomMatchingActivity) {

                        // A provider peer doubles the match timeout, so a configured 30 becomes 60
                        // for this call.
                        if (result.actual.peer != null && result.actual.peer.getIsProvider() == 1) {
                            matchlimit = matchlimit * 2;
                        }

                        // As a paid call: who joins a waiting user's room calls in, who waits takes the call.
                        IMutilMediaChat.ChatContext.BiChatState calltx = TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
                        // fromLocal follows whether a peer id is known, so a match with no peer
                        // leaves it false.
                        calltx.peerId = result.actual.peer == null ? null : result.actual.peer.getId();
                        calltx.fromLocal = calltx.peerId != null;
                        chat.startChat(result.actual.peer == null ? null : result.actual.peer.getId(), tx.l,
                                result.actual.roomId, joinlimit, matchlimit, chatlimit,
                                2);

                        if (result.actual.peer != null) {
                            ((RandomMatchingActivity) match).showMatcherInfo(result.actual.peer.getId());
                        }

                    } else {
                        getMatcherAndShowInfo(result.actual.peer, result.actual.roomId);
                    }
                } else {

                    // No room in the reply: state 4 turns random chat off in the owner's
                    // preference, which makes later runs of this op skip both steps. The chat
                    // hangs up in either case.
                    if (result.actual.state == 4) {
                        TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
                    }
                    chat.hangup(null);
                }
            } else {
                // A non-zero status with a joined room makes tx.l the delegate and sets status 4.
                // If setStatus returns false, the listener is told directly with the current
                // status.
                if (cctx != null && cctx.hasJoinedInRoom()) {
                    cctx.delegate = tx.l;

                    if (!cctx.setStatus(4)) {
                        tx.l.onStateChanged(cctx, cctx.getStatus());
                    }
                } else {

                    // With no joined room, a throwaway context whose media methods all return 0 is
                    // set to status 10, only so that tx.l still receives a state change.
                    IMutilMediaChat.ChatContext stubCtx = new IMutilMediaChat.ChatContext() {
                        @Override
                        public int mute(boolean mute) {
                            return 0;
                        }

                        @Override
                        public int enableMic(boolean enable) {
                            return 0;
                        }

                        @Override
                        public int enableSpeaker(boolean enable) {
                            return 0;
                        }

                        @Override
                        public int enableCamera(boolean enable) {
                            return 0;
                        }

                        @Override
                        public int switchCamera(int cameraId) {
                            return 0;
                        }

                    };
                    stubCtx.setStatus(10);

                    tx.l.onStateChanged(stubCtx, stubCtx.getStatus());
                }
            }
        }
    }

    private void getMatcherAndShowInfo(FriendItem f, int roomId) {
        if (f != null) {
            Activity main = ActivityTracker.getAT().getPossibleTop();
            if (main != null && !main.isFinishing()) {
                ExternalPopupDialogActivity.showIncomingRandomCall(main, f, roomId, false);
            } else {
                Intent in = new Intent("com.dorronex.sweetlover.entry.RandomIncoming");
                in.putExtra("roomId", roomId);
                in.putExtra("peer", f);
                in.setData(Uri.parse("entry://room/" + roomId));
                TmlrApplication.getAppContext().startActivity(in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
