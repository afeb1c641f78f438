/*
 * Reacts to incoming random-chat messages by matching state and the owner's random-chat
 * preference. For state 1 with the preference at 1, it either drives the on-screen matching
 * activity, posting call setup to the main thread and submitting a report operation, or opens an
 * incoming-match screen by intent when that activity is not on top. For state 2 it advances or
 * restarts the current chat context when the preference is 1, and otherwise posts a hangup for the
 * room. Every path returns 0.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.RandomMatchingActivity;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.RandomChatReportOp;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;

public class RandomChatDataHelper extends DefaultDataHelper {

	
	public RandomChatDataHelper(Context ctx, MsgCache mcs) {
		super(ctx, mcs);
	}

	@Override
	public int receiveInLst(final LeChatInfo info) {
		
		// The top activity is read once here and captured by the posted runnable, which casts it
		// both to AVStatusChanged and to RandomMatchingActivity.
		final Activity match = ActivityTracker.getAT().getPossibleTop();
		// Chat calls are posted through this main-looper handler so they run on the UI thread
		// whichever thread delivers the message.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		if ((TmlrFacade.getInstance().getOwner().getCurrentPreference()
				.getRandomChatAvailable() == 1) && info.getMatchingState() == 1) {

			if (match instanceof RandomMatchingActivity) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Each of the three config entries must hold a decimal integer string for
						// Integer.parseInt.
						int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
						int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
						int chatlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_TIME_LIMIT"));
						// The user who joined calls in; this side takes the call, in the room it waits in.
						IMutilMediaChat.ChatContext.BiChatState calltx = TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
						calltx.peerId = Long.parseLong(info.getFrom());
						IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
						// expectPeer is used only when the context has joined a room whose id
						// equals the message's; equals against a null roomId gives false. Example:
						// joined room 42 and message room 42 gives expectPeer, while message room
						// 43 gives startChat with mode 2.
						if (cctx != null && cctx.hasJoinedInRoom() && Integer.valueOf(info.getRoomId()).equals(cctx.roomId))
							TmlrFacade.getInstance().getMultiMediaChat().expectPeer(calltx.peerId, info.getRoomId(), (IMutilMediaChat.AVStatusChanged)match, joinlimit, matchlimit, chatlimit);
						else
						TmlrFacade.getInstance().getMultiMediaChat().startChat(Long.parseLong(info.getFrom()), (IMutilMediaChat.AVStatusChanged)match, info.getRoomId(), joinlimit, matchlimit, chatlimit, 2);
						((RandomMatchingActivity) match).showMatcherInfo(Long.parseLong(info.getFrom()));
					}
				});
				// The report is built and submitted on the calling thread at once, without waiting
				// for the posted call setup.
				RandomChatTx tx = new RandomChatTx();
				tx.peerId = Long.parseLong(info.getFrom());
				tx.roomId = info.getRoomId();
				CmdCoordinator.submit(new RandomChatReportOp(TmlrApplication.getAppContext(), tx));
				// Returning here skips the state 2 block below.
				return 0;
				
			}else if(TmlrFacade.getInstance().getOwner().getCurrentPreference()
					.getRandomChatAvailable() == 1){
				//the matching screen is not on top, so show the matcher's information here
				getMatcherAndShowInfo(info);
			}

		}

		if (info.getMatchingState() == 2) {
			if (TmlrFacade.getInstance().getOwner().getCurrentPreference()
					.getRandomChatAvailable() == 1) {
				IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance()
						.getMultiMediaChat().getCurrentChatCtx();
				// act stays null when another screen is on top, and is still passed as the second
				// argument to initNewMatching.
				RandomMatchingActivity act = match instanceof RandomMatchingActivity ? (RandomMatchingActivity) match
						: null;
				// With no chat context, a new matching starts; UnattendedDelegate is used
				// whenever the matching screen is not on top.
				if(cctx == null){
					TmlrFacade.getInstance().getMultiMediaChat()
					.initNewMatching(act == null ? new UnattendedDelegate() : act, act, 1);
				}else{
					// A context for a different room is left untouched.
					if (cctx.roomId != null
							&& cctx.roomId.intValue() == info.getRoomId()) {
						// setStatus(9, 4) is tried only if setStatus(5, 6) returns false, and
						// matching restarts with the context's own delegate only when both return
						// false.
						if(! cctx.setStatus(5, 6)){
							if(!cctx.setStatus(9, 4)){
								TmlrFacade.getInstance()
								.getMultiMediaChat()
								.initNewMatching(cctx.delegate, act, 1);
							}
						}
					}
				
				}
			}else{
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						TmlrFacade.getInstance().getMultiMediaChat().hangup(info.getRoomId());
					}
				});
			}
			
		}
		return 0;
	}
	
	/**
	 * Builds the peer from the friend cache or, on a miss, from the message's sender id, title and
	 * image URL, and starts the incoming screen with it.
	 */
	private void getMatcherAndShowInfo(LeChatInfo info){
		Long peerId = Long.valueOf(info.getFrom());
		FriendItem friend = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
		if (friend == null) {
			friend = new FriendItem();
			friend.setId(peerId);
			friend.setName(info.getTitle());
			friend.setPortraitUrl(info.getImageNetUrl());
		}
	
		
		Intent intent = new Intent("com.dorronex.sweetlover.entry.RandomIncoming");
        intent.putExtra("roomId", info.getRoomId());
        // The friend travels as marshalled Parcel bytes, so the receiver must unmarshall them and
        // read fields in writeToParcel order.
        Parcel parcel = Parcel.obtain();
        friend.writeToParcel(parcel, 0);
        byte[] buf = parcel.marshall();
        parcel.recycle();
        intent.putExtra("peer", buf);
        intent.setData(Uri.parse("entry://room/"
                        + info.getRoomId()));
        // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an Activity,
        // starts the screen.
        TmlrApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
