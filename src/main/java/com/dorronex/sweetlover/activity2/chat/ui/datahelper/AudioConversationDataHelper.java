/*
 * Handles incoming call-signalling chat messages by their matching state, keeping the single
 * BiChatState transaction from TransactionCenter, the multimedia chat's current context and the
 * call screen in step. States 1 and 2 first check whether the local side is already counted as in
 * a room. States 3 and 4 update the transaction only when the call activity is on top, and
 * otherwise reply to the sender with state 7. States 5, 6, 7, 10 and 11 tear the call down, with
 * the UI work posted to the main looper so it runs after the method returns. States 8, 13 and 14
 * act on the current chat context only when both its peer and its room match the message.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;

import com.tencent.callsdk.ILVCallManager;
import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BidirectionalChatActivity;
import com.dorronex.sweetlover.activity2.ExternalPopupDialogActivity;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;

public class AudioConversationDataHelper extends DefaultDataHelper {

	public AudioConversationDataHelper(Context ctx, MsgCache mcs) {
		super(ctx, mcs);
	}

	/**
	 * Each state test is a separate if, not an else-if, so after a block that does not return,
	 * control falls through to the next test. Returns the result of super.receiveInLst on the
	 * paths that call it and 0 on every other path.
	 */
	@Override
	public int receiveInLst(LeChatInfo info) {
		Log.e("TMLR", "receiveInLst " + info); 
		// The persist flag is set for states 5, 6, 9, 10 and 11 and cleared for every other state
		// before any branch runs, so it is set even on paths that hand the info to the default
		// handler.
		if (info.getMatchingState() == 5 || 
				info.getMatchingState() == 6 || 
				info.getMatchingState() == 9 || 
				info.getMatchingState() == 10 ||
				info.getMatchingState() == 11) {
			info.setPersist(true);
		} else
			info.setPersist(false);
		
		// For states 1 and 2, if the current context counts as in a room, the sender gets a busy
		// system note and a state-10 call info with to and from swapped, and the incoming info
		// still goes to the default handler. Otherwise the info becomes the multimedia chat's
		// current info and processing continues.
		if (info.getMatchingState() == 1 || info.getMatchingState() == 2) {
			IMutilMediaChat mutilMediaChat = TmlrFacade.getInstance().getMultiMediaChat();
			IMutilMediaChat.ChatContext cctx = mutilMediaChat.getCurrentChatCtx();
			if (cctx != null && cctx.isCountedAsInRoom()) {
				Log.e("TMLR", "isCountedAsInRoom true");
				LeChatDataHelper.getInstance().sendSystemNoteToRemote(info.getFrom(), ctx
						.getString(R.string.text_bidirectional_call_busy), 0,
						false);
				LeChatInfo ci = LeChatInfoFactory
						.makeCallInfo(info.getTo(), info.getFrom(), 10,
								Integer.valueOf(info.getRoomId()), Long.valueOf(info.getOrderId()),
								System.currentTimeMillis(), false);
				LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
				return super.receiveInLst(info);
			} else
			mutilMediaChat.setChatInfo(info);
		}
		
		// State 9 skips all call handling and goes straight to the default handler.
		if (info.getMatchingState() == 9) {
			return super.receiveInLst(info);
		}
		
		// The transaction may be null, and later blocks check it before use. It is copied to a
		// final local so the posted Runnables can capture it.
		IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(false,
				IMutilMediaChat.ChatContext.BiChatState.class);
		final IMutilMediaChat.ChatContext.BiChatState fcalltx = calltx;
		// State 3 is taken only if a transaction exists, its peerId equals the sender and the top
		// activity is a live BidirectionalChatActivity. The transaction then takes state 3 and the
		// order id, and the chat starts on the main thread.
		if (info.getMatchingState() == 3) {
			FragmentActivity top = (FragmentActivity) ActivityTracker.getAT()
					.getPossibleTop();
			if (fcalltx != null && Long.valueOf(info.getFrom()).equals(fcalltx.peerId)
					&& top != null && !top.isFinishing() && top instanceof BidirectionalChatActivity) {
				fcalltx.state = 3;
				fcalltx.orderId = info.getOrderId();
				Handler H = new Handler(Looper.getMainLooper());
				H.post(new Runnable() {
					
					@Override
					public void run() {
						// The join and match timeouts are read from the API config as strings and
						// parsed each time the Runnable runs.
						int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
						int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
						IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().startChat(Long.parseLong(info.getFrom()), (IMutilMediaChat.AVStatusChanged) top,
								info.getRoomId(), joinlimit, matchlimit, info.getTimeLen(),fcalltx.o2oType);
						// The new context gets this transaction as its chatState before the
						// activity is told the matching state.
						cctx.chatState = fcalltx;
						((BidirectionalChatActivity) top).changeCallState(
								info.getMatchingState());
					}
				});
			} else {
				// On any mismatch, a state-7 info goes back to the sender and the transaction is
				// cleared; clearTx receives fcalltx even when it is null.
				LeChatInfo ci = LeChatInfoFactory
						.makeCallInfo(info.getTo(), info.getFrom(),
								7,
								Integer.valueOf(info.getRoomId()), Long.valueOf(info.getOrderId()),
								System.currentTimeMillis(), false);
				LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
				TransactionCenter.inst.clearTx(fcalltx);
			}
		}

		// State 4 only marks the transaction when its order id equals the message's and the call
		// activity is on top. Otherwise a state-7 info with the peer-cancelled text goes back to
		// the sender.
		if (info.getMatchingState() == 4) {
			FragmentActivity t = (FragmentActivity) ActivityTracker.getAT().getPossibleTop();
			if (fcalltx != null
					&& info.getOrderId() == fcalltx.orderId.longValue()
					&& t != null && !t.isFinishing() && 
					t instanceof BidirectionalChatActivity) {
				fcalltx.state = 4;
			} else {
				String content = ctx.getString(R.string.text_bidirectional_call_peer_cancelled);
				LeChatInfo ci = LeChatInfoFactory
					.makeCallInfo(info.getTo(), info.getFrom(),
							7,
							Integer.valueOf(info.getRoomId()), Long.valueOf(info.getOrderId()), content,
							System.currentTimeMillis(), false, false);
				LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
			}
		}

		// These states end the call. If a live BidirectionalChatActivity is in the stack, the
		// transaction update, hangup, notifications and close run later on the main thread.
		if (info.getMatchingState() == 6
				|| info.getMatchingState() == 5 
				|| info.getMatchingState() == 7 
				|| info.getMatchingState() == 10
				|| info.getMatchingState() == 11) {
			BidirectionalChatActivity top = (BidirectionalChatActivity) ActivityTracker
					.getAT()
					.getUniqueActivityInStack(
							BidirectionalChatActivity.class.getName());
			if (top != null && !top.isFinishing()) {
				Handler H = new Handler(Looper.getMainLooper());
				H.post(new Runnable() {
					
					@Override
					public void run() {
						if (fcalltx != null) {
							fcalltx.state = info.getMatchingState();
							// The Runnable acts when either the local user is the payer or the
							// message comes from the transaction's peer; one of the two is enough.
							if (fcalltx.payerId == CommonUtils.getOwnerInfo()
									.getId().longValue()
									|| Long.parseLong(info.getFrom()) == fcalltx.peerId.longValue()) {
								// A room id of 0 is treated as no room, so hangup is skipped.
								if (info.getRoomId() != 0) {
									TmlrFacade.getInstance().getMultiMediaChat().hangup(info.getRoomId());
								}
								// Each state closes the activity with its own text: 7 is cancelled
								// (after a peer-cancelled call notification), 10 is busy and 11 is
								// no response. States 5 and 6 reach the last branch, which sends a
								// refuse note and a peer-refuse call notification before closing.
								if (info.getMatchingState() == 7) {
									LeChatDataHelper.getInstance().sendNotification(
											fcalltx.peerId.toString(),
											ctx.getString(R.string.text_bidirectional_call_peer_cancelled), 0,
											true, LeChatInfo.TYPE_BIDIRECTIONAL_CALL);
									top.close(TmlrApplication
											.getAppContext()
											.getString(
													R.string.text_bidirectional_call_failed_cancelled));
								} else if (info.getMatchingState() == 10) {
									top.close(TmlrApplication
											.getAppContext()
											.getString(
													R.string.text_bidirectional_call_busy));
								} else if (info.getMatchingState() == 11) {
									top.close(TmlrApplication
											.getAppContext()
											.getString(
													R.string.text_bidirectional_call_no_response));
								} else {
									LeChatDataHelper.getInstance().sendNotification(
											fcalltx.peerId.toString(),
											ctx.getString(R.string.text_bidirectional_call_refuse), 0,
											true, LeChatInfo.TYPE_NOTE);
									LeChatDataHelper.getInstance().sendNotification(
											fcalltx.peerId.toString(),
											ctx.getString(R.string.text_bidirectional_call_peer_refuse), 0,
											true, LeChatInfo.TYPE_BIDIRECTIONAL_CALL);
									top.close(TmlrApplication
											.getAppContext()
											.getString(
													R.string.text_bidirectional_call_refuse));
								}
							}
						}
					}
				});
				// Only 10 and 11 replace the content with the peer-busy or peer-no-response text
				// and go to the default handler. States 5, 6 and 7 end up returning 0.
				if (info.getMatchingState() == 10) {
					info.setContent(ctx.getString(R.string.text_bidirectional_call_peer_busy));
					return super.receiveInLst(info);
				} else if (info.getMatchingState() == 11) {
					info.setContent(ctx.getString(R.string.text_bidirectional_call_peer_no_response));
					return super.receiveInLst(info);
				}
			} else { //缓冲情况,到匹配页面了就直接退出
				// When the call activity is gone but the popup dialog is live, the popup is
				// finished at once, before the posted Runnable runs.
				ExternalPopupDialogActivity top2 = (ExternalPopupDialogActivity) ActivityTracker
				.getAT()
				.getUniqueActivityInStack(
						ExternalPopupDialogActivity.class.getName());
				if (top2 != null && !top2.isFinishing()) {
					top2.finish();
					Handler H = new Handler(Looper.getMainLooper());
					H.post(new Runnable() {
						
						@Override
						public void run() {
							if (fcalltx != null) {
								fcalltx.state = info.getMatchingState();
								boolean ok;
								// Here the match rule depends on role: as payer the order ids must
								// be equal, otherwise the sender must be the peer. Unlike the
								// activity branch, nothing is closed, and states 10 and 11 send no
								// notification.
								if (fcalltx.payerId == CommonUtils.getOwnerInfo()
										.getId().longValue()) {
									ok = (info.getOrderId() == fcalltx.orderId.longValue());
								} else {
									ok = (Long.parseLong(info.getFrom()) == fcalltx.peerId.longValue());
								}
								if (ok) {
									if (info.getRoomId() != 0) {
										TmlrFacade.getInstance().getMultiMediaChat().hangup(info.getRoomId());
									}
									if (info.getMatchingState() == 7) {
										LeChatDataHelper.getInstance().sendNotification(
												fcalltx.peerId.toString(),
												ctx.getString(R.string.text_bidirectional_call_peer_cancelled), 0,
												true, LeChatInfo.TYPE_BIDIRECTIONAL_CALL);
									} else if (info.getMatchingState() != 10 && info.getMatchingState() != 11) {
										LeChatDataHelper.getInstance().sendNotification(
												fcalltx.peerId.toString(),
												ctx.getString(R.string.text_bidirectional_call_refuse), 0,
												true, LeChatInfo.TYPE_NOTE);
										LeChatDataHelper.getInstance().sendNotification(
												fcalltx.peerId.toString(),
												ctx.getString(R.string.text_bidirectional_call_peer_refuse), 0,
												true, LeChatInfo.TYPE_BIDIRECTIONAL_CALL);
									}
								}
							}
						}
					});
					// Uses the same content rewrite and default handling as the activity branch.
					if (info.getMatchingState() == 10) {
						info.setContent(ctx.getString(R.string.text_bidirectional_call_peer_busy));
						return super.receiveInLst(info);
					} else if (info.getMatchingState() == 11) {
						info.setContent(ctx.getString(R.string.text_bidirectional_call_peer_no_response));
						return super.receiveInLst(info);
					}
				}
			}
		}

		// State 8 sets the current chat's time limit from the message, but only when both the
		// sender and the room match the context.
		if (info.getMatchingState() == 8) {
			IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
			if (cctx != null) {
				if (cctx.peerId.equals(Long.parseLong(info.getFrom())) 
						&& new Integer(info.getRoomId()).equals(cctx.roomId)) {
					cctx.chatLimit = info.getTimeLen();
				}
			}
		}

		// State 14 clears the chat info and ends the ILV call for the message's room in every
		// case; the context teardown follows only when peer and room match.
		if(info.getMatchingState() == 14) {
			TmlrFacade.getInstance().getMultiMediaChat().setChatInfo(null);
			ILVCallManager.getInstance().endCall(info.getRoomId());
			IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
			if (cctx != null) {
				if (cctx.peerId.equals(Long.parseLong(info.getFrom())) 
						&& new Integer(info.getRoomId()).equals(cctx.roomId)) {
					ILVCallManager.getInstance().endCall(cctx.roomId);
					// Status 12 is set both before and after finishing the top call activity, and
					// peerState records 14.
					cctx.setStatus(12);
					cctx.peerState = info.getMatchingState();
					FragmentActivity t = (FragmentActivity) ActivityTracker.getAT().getPossibleTop();
					if (t instanceof BidirectionalChatActivity) {
						t.finish();
					}
					cctx.setStatus(12);
				}
			} 
        }
		
		// State 13 echoes a state-13 info through sendInfoNoServer. afterConnected runs only when
		// setStatus(5) returns true.
		if(info.getMatchingState() == 13) {
			TmlrFacade.getInstance().getMultiMediaChat().setChatInfo(null);
			IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
			if (cctx != null) {
				if (cctx.peerId.equals(Long.parseLong(info.getFrom())) 
						&& new Integer(info.getRoomId()).equals(cctx.roomId)) {
					Log.e("TMLR", "peerId " + cctx.peerId + ", info from " + info.getFrom() + " roomId" + cctx.roomId + " info.getRoomId() " + info.getRoomId());
					LeChatInfo ci = LeChatInfoFactory
							.makeCallInfo(info.getTo(), info.getFrom(),
									13,
									Integer.valueOf(info.getRoomId()), Long.valueOf(info.getOrderId()),
									System.currentTimeMillis(), false);
					LeChatDataHelper.getInstance().sendInfoNoServer(ci);
					cctx.peerState = info.getMatchingState();
					if (cctx.setStatus(5)) {
						cctx.afterConnected();
					}
				}
			} 
        }
		// Every path that did not return above ends here with 0, without calling the default
		// handler.
		return 0;
	}
	
	/**
	 * Starts an incoming-call activity for this info. If the sender is not in the friend cache, a
	 * FriendItem is built from the sender id, title and image URL. The info and the friend are
	 * both marshalled to byte arrays through a Parcel. The URI path is user for state 1 and
	 * provider for every other state. FLAG_ACTIVITY_NEW_TASK is required because the activity is
	 * started from the application context.
	 */
	private void getMatcherAndShowInfo(LeChatInfo info) {
		Long peerId = Long.valueOf(info.getFrom());
		FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
		if (f == null) {
			f = new FriendItem();
			f.setId(peerId);
			f.setName(info.getTitle());
			f.setPortraitUrl((info.getImageNetUrl()));
		}
			
		Intent i = new Intent("com.dorronex.sweetlover.entry.IncomingCall");
		Parcel in = Parcel.obtain();
		info.writeToParcel(in, 0);
		byte[] body = in.marshall();
		// marshall has already returned the bytes, so the Parcel can go back to the pool.
		in.recycle();
		i.putExtra("callinfo", body);
		
		Parcel fin = Parcel.obtain();
		f.writeToParcel(fin, 0);
		byte[] fbody = fin.marshall();
		fin.recycle();
		i.putExtra("peer", fbody);
		
		if (info.getMatchingState() == 1)
			i.setData(Uri.parse("entry://call/user/" + info.getFrom()));
		else
			i.setData(Uri.parse("entry://call/provider/"+ info.getFrom()));
		
		TmlrApplication.getAppContext().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
