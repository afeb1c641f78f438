/*
 * Reacts to multimedia chat state changes; every other callback is empty. Each change is posted to
 * the main thread, where the outcome picks the next step: a successful match turns on the in-chat
 * speaker and fetches the peer's profile if it is not cached, a failed match or failed room join
 * starts a new match with this delegate, and a break or timeout hides float views in any chat
 * screen, marks random chat unavailable, opens the call-end screen and posts a match-state record
 * into the chat. Most outcomes end by resetting the speaker.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;

public class UnattendedDelegate implements IMutilMediaChat.AVStatusChanged {

    private static final Handler mainHandler;
    static {
        // Bound to the main looper once for the class, so the activity stack, facade calls and
        // startActivity in onStateChanged run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onSpeakerChanged(IMutilMediaChat.ChatContext cctx) {

    }

    @Override
    public void onMicChanged(IMutilMediaChat.ChatContext cctx) {
    }

    @Override
    public void onCameraChanged(IMutilMediaChat.ChatContext cctx) {
    }

    @Override
    public void onMuteChanged(IMutilMediaChat.ChatContext cctx) {
    }

    @Override
    public void onStateChanged(final IMutilMediaChat.ChatContext cctx, final int status) {
        // peerId is read before posting so the runnable uses the value at notification time even
        // if cctx.peerId is reassigned before it runs.
        final Long peerId = cctx.peerId;
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // Gathered up front for the break and timeout branches; it may be null when no
                // LeChatActivity is on the stack, hence the null checks below.
                ArrayList<Activity> alst = ActivityTracker.getAT()
                        .getActivityInStack(LeChatActivity.class.getName());
                IMutilMediaChat tchat = TmlrFacade.getInstance()
                        .getMultiMediaChat();
                if (status == IMutilMediaChat.ChatContext.MATCH_SUCCESS) {
                    TmlrFacade.getInstance().getMultiMediaChat().startInchatSpeaker();
                    FriendItem friend = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
                    // Only a missing cache entry triggers a background lookup, and its result is
                    // not awaited here.
                    if (friend == null) {
                        FindUserInfoCtx find = new FindUserInfoCtx(TmlrApplication.getAppContext(), peerId);
                        CmdCoordinator.submit(find);
                    }
                }
                if (status == IMutilMediaChat.ChatContext.MATCH_FAILED) {
                    // Restarts matching with this delegate as the listener, so the next outcome
                    // comes back here; the third argument differs from the room-join retry below.
                    tchat.initNewMatching(UnattendedDelegate.this, null, 2);
                    TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
                }

                if (status == IMutilMediaChat.ChatContext.MATCH_BREAK) {
                    if (alst != null) {
                        Iterator<Activity> iter = alst.iterator();
                        while (iter.hasNext()) {
                            // The cast relies on the tracker returning only activities of the
                            // class name it was asked for.
                            LeChatActivity activity = (LeChatActivity) iter.next();
                            activity.hintFloatView();
                        }
                    }
                    TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
                    Intent intent = new Intent("com.dorronex.sweetlover.entry.CallEnd");
                    intent.setData(Uri
                            .parse("entry://randomchat/provider"));
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context rather than from an Activity.
                    TmlrApplication.getAppContext().startActivity(intent
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // The record carries the chat limit as its time length and is sent through
                    // sendInfoNoLimit.
                    LeChatInfo info = LeChatInfoFactory.makeRandomMatchState(String.valueOf(cctx.selfId), String.valueOf(peerId),
                            TmlrApplication.getAppContext().getString(R.string.text_random_match_indicator),
                            System.currentTimeMillis(), false);
                    info.setMatchingState(status);
                    info.setTimeLen(cctx.chatLimit);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(info);
                    TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
                }

                if (status == IMutilMediaChat.ChatContext.JOIN_ROOM_FAILED) {
                    tchat.initNewMatching(UnattendedDelegate.this, null, null);
                }

                if (status == IMutilMediaChat.ChatContext.MATCH_TIMEOUT) {
                    if (alst != null) {
                        Iterator<Activity> iter = alst.iterator();
                        while (iter.hasNext()) {
                            LeChatActivity activity = (LeChatActivity) iter.next();
                            activity.hintFloatView();
                        }
                    }
                    // Unlike a break, a timeout hangs up the call first and then runs the same
                    // cleanup.
                    tchat.hangup(null);
                    TmlrFacade.getInstance().getOwner().getCurrentPreference()
                            .setRandomChatAvailable(0);
                    Intent intent = new Intent("com.dorronex.sweetlover.entry.CallEnd");
                    intent.setData(Uri
                            .parse("entry://randomchat/provider"));
                    TmlrApplication.getAppContext().startActivity(intent
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    LeChatInfo info = LeChatInfoFactory.makeRandomMatchState(
                            String.valueOf(cctx.selfId), String.valueOf(peerId),
                            TmlrApplication.getAppContext().getString(R.string.text_random_match_indicator),
                            System.currentTimeMillis(), false);
                    info.setMatchingState(status);
                    info.setTimeLen(cctx.chatLimit);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(info);
                    TmlrFacade.getInstance().getMultiMediaChat()
                            .regularizeSpeaker();
                }

                if (status == IMutilMediaChat.ChatContext.LEAVING_ROOM) {
                    // Leaving a room only resets the speaker, with no UI or preference change.
                    TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
                }
            }

        });
    }

    @Override
    public void onTimeProgress(IMutilMediaChat.ChatContext cctx, int timescale) {
    }

    @Override
    public void onSwitchCameraChanged(IMutilMediaChat.ChatContext cctx) {
    }
}
