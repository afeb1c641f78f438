/*
 * Runs the send, receive and status paths for chat messages. It keeps the per-session lists held
 * by LeChatDataHelper in step with the MsgCache store, and posts EventChat events on LeEventBus
 * for the UI. sendInLst gives the message to the IM layer marked SENDING, files it and posts its
 * state, and updateSendResult later finds the earlier copy and moves its status on. receiveInLst
 * blocks blacklisted senders; otherwise it stores the message, updates the session and files it.
 * Subclasses override sendMsg or receiveMsg to change the posted event or the returned value.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.intf.LocalMsgCache;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class DefaultDataHelper {
	public static final String TAG = "DefaultDataHelper";
	/**
	 * FIFO filled by addSpSendingQueue and drained one item at a time by getSpSending; being
	 * static, it is shared by every helper instance and subclass.
	 */
	protected static Queue<LeChatInfo> surpriseSendingQueue = new LinkedList<LeChatInfo>();

	public int type = 0;

	protected MsgCache mcs = new LocalMsgCache();
	protected Context ctx;

	public DefaultDataHelper(Context ctx, MsgCache mcs) {
		this.ctx = ctx;
		this.mcs = mcs;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The status is set to SENDING before the hand-off and is not changed here on failure; the
	 * result is true only when sendMessage returns 0.
	 */
	public boolean sendMsg(LeChatInfo info) {
		info.setMsgStatus(LeChatInfo.STATUS_SENDING);
		return TmlrFacade.getInstance().getIM().sendMessage(info) == 0;
	}

	public boolean receiveMsg(LeChatInfo info) {
		Log.d(TAG, "receiveMsg:" + info.toString());
		// The event takes the recipient first and the sender second. The method always returns
		// true.
		EventChat msg = new EventChat(EventChat.EVENT_RECEIVE, info.getTo(), info.getFrom(), info.getAnonymous());
		msg.info = info;
		LeEventBus.getDefault().post(msg);
		return true;
	}

	/**
	 * oldInfo's status follows newInfo's failure flag. Only a finished resend gets a fresh local
	 * time and has the recipient's message list passed to LeChatDataHelper.sortMessages.
	 */
	public void updateStatus(LeChatInfo newInfo, LeChatInfo oldInfo) {
		oldInfo.setMsgStatus(
				newInfo.isFailed() ? LeChatInfo.STATUS_SEND_FAILED : LeChatInfo.STATUS_SEND_FINISH);

		if (oldInfo.getMsgStatus() == LeChatInfo.STATUS_SEND_FINISH && oldInfo.isReSend()) {
			oldInfo.setLocalmsgtime(System.currentTimeMillis());
			List<LeChatInfo> lst = LeChatDataHelper.getInstance()
					.getMsgLst(oldInfo.getTo(), newInfo.getAnonymous());
			LeChatDataHelper.sortMessages(lst);
		}
	}

	public void addInLst(LeChatInfo info) {
		Log.d(TAG, "addInLst info" + info.toString());
		// Non-persistent messages are never filed in a session list.
		if (info.isPersist()) {
			String sesId = LeChatSession
					.getIdStr(info.getFrom(), info.getTo(), info.getAnonymous());
			// The pair is swapped for opposing messages, so an opposing B-to-A message shares its
			// key with a non-opposing A-to-B message.
			if (info.isOpposing()) {
				sesId = LeChatSession
						.getIdStr(info.getTo(), info.getFrom(), info.getAnonymous());
			}

			List<LeChatInfo> list = LeChatDataHelper.getInstance().getMapInfo().get(sesId);
			if (list == null) {
				list = new ArrayList<LeChatInfo>();
				LeChatDataHelper.getInstance().getMapInfo().put(sesId, list);
			}
			// Removing first means repeated calls keep one equal entry, and the latest call moves
			// it to the end.
			list.remove(info);
			list.add(info);
		}
	}

	public void sendInLst(LeChatInfo info) {
		Log.d("TMLR", "DefaultDataHelper-->sendInLst info" + info.toString());
		TmlrFacade.getInstance().getBizIntel().rdTMSendMsg(info.getType());
		// The result of sendMsg is ignored. The status is SENDING at this point, so the UI gets
		// EVENT_SENDING; only updateStatus, via updateSendResult, moves it on.
		sendMsg(info);
		addInLst(info);
		postSentStatus2UI(info);
	}

	public void sendInLstNoServer(LeChatInfo info) {
		Log.d("TMLR", "DefaultDataHelper-->sendInLstNoServer info" + info.toString());
		// Files and stores the message without the IM layer. An event is posted only if its status
		// is already failed, finished or sending.
		addInLst(info);
		postSentStatus2UI(info);

	}

	public int receiveInLst(LeChatInfo info) {
		Log.d(TAG, "receiveInLst info" + info.toString());
		// Returns 1 for a blocked sender, with nothing stored or posted, and 0 otherwise.
		if (isMsgBlocked(info)) {
			return 1;
		} else {
			mcs.insertOrUpdateMsg(info, false);
			LeChatDataHelper lh = LeChatDataHelper.getInstance();
			// The session is saved only when setLastPiece reports a change.
			LeChatSession ses = lh
					.getChatSession(info.getFrom(), info.getAnonymous(),
							null,
							null);
			if (ses.setLastPiece(info)) {
				lh.saveSession(ses);
			}
			// Only persistent messages raise a receive event; addInLst skips non-persistent ones
			// as well.
			if (info.isPersist()) {
				receiveMsg(info);
			}
			addInLst(info);
			return 0;
		}
	}

	protected boolean isMsgBlocked(LeChatInfo info) {
		boolean result = false;
		ArrayList<BlacklistedUser> bl = TmlrFacade.getInstance().getFeedback()
				.getBlackListFromCache();
		// A non-numeric sender id makes Long.parseLong throw NumberFormatException. The first
		// blacklist match ends the loop.
		BlacklistedUser[] bArr = bl.toArray(new BlacklistedUser[0]);
		for (BlacklistedUser b : bArr) {
			if (!b.getBadguyId()
					.equals(Long.parseLong(info.getFrom()))) {
				continue;
			}
			String blocked = TmlrApplication.getAppContext().getString(R.string.text_blacklist_blocked_message);
			// A message that already is the blacklist notice is blocked without a reply, so two
			// blocking sides don't answer each other's notices.
			if (!blocked.equals(info.getContent())) {
				// The non-persistent notice goes from the local recipient back to the blocked
				// sender.
				LeChatInfo binfo = LeChatInfoFactory.makeBlackListedInfo(info.getTo(),
						info.getFrom(), blocked, System.currentTimeMillis(), false);
				LeChatDataHelper.getInstance().sendInfoNoLimit(binfo);
			}
			result = true;
			break;
		}
		return result;
	}

	public void addStoreInLst(LeChatInfo info, boolean isNeedTOHistory) {
		Log.d(TAG, "addStoreInLst info" + info.toString());
		addInLst(info);
		mcs.insertOrUpdateMsg(info, false);
		// The parties are ordered as in the session key, so opposing messages are swapped.
		if (isNeedTOHistory) {
			EventChat msg = new EventChat(EventChat.EVENT_ADD,
					info.isOpposing() ? info.getTo() : info.getFrom(), info.isOpposing() ? info.getFrom() : info.getTo(),
					info.getAnonymous());
			msg.info = info;
			LeEventBus.getDefault().post(msg);
		}
	}

	public void updateSendResult(LeChatInfo info) {
		// Looks for the earlier copy first in the recipient's media-sending list, removing it from
		// there when found. Otherwise it looks in the session list, keyed as in addInLst.
		List<LeChatInfo> resendlist = LeChatDataHelper.getInstance().getMapMediaSending().get(info.getTo());
		LeChatInfo ci = LeChatTool.pickInfoInList(resendlist, info);
		if (ci != null) {
			resendlist.remove(ci);
		} else {
			String sesId = LeChatSession
					.getIdStr(info.getFrom(), info.getTo(), info.getAnonymous());
			if (info.isOpposing()) {
				sesId = LeChatSession
						.getIdStr(info.getTo(), info.getFrom(), info.getAnonymous());
			}
			List<LeChatInfo> list = LeChatDataHelper.getInstance().getMapInfo().get(sesId);
			ci = LeChatTool.pickInfoInList(list, info);
		}

		Log.d(TAG, "updateSendResult:" + info + ", old info:" + ci);

		// Results for blacklist notices change nothing. When no earlier copy is found, the
		// incoming info itself is stored and posted.
		if (info.getType() != LeChatInfo.TYPE_BLACKLISTED_USER) {
			if (ci != null) {
				updateStatus(info, ci);
				postSentStatus2UI(ci);
				if (!ci.isFailed()) {
					TmlrFacade.getInstance().getBizIntel().rdTMSentMsgSuccess(ci.getType());
				}
			} else {
				postSentStatus2UI(info);
			}
		}
	}

	//根据发送消息状况forwarch ui
	private void postSentStatus2UI(LeChatInfo ci) {
		// Non-persistent messages are neither stored nor posted. Failure is checked before the
		// status value.
		if (ci.isPersist()) {
			mcs.insertOrUpdateMsg(ci, false);
			if (ci.isFailed()) {
				EventChat msg = new EventChat(EventChat.EVENT_SEND_FAILED, ci.getFrom(), ci.getTo(),
						ci.getAnonymous());
				msg.info = ci;
				LeEventBus.getDefault().post(msg);
			} else if (ci.getMsgStatus() == LeChatInfo.STATUS_SEND_FINISH) {
				EventChat msg = new EventChat(EventChat.EVENT_SEND_SUCCESS, ci.getFrom(), ci.getTo(), ci.getAnonymous());
				msg.info = ci;
				LeEventBus.getDefault().post(msg);
			} else if (ci.getMsgStatus() == LeChatInfo.STATUS_SENDING) {
				EventChat msg = new EventChat(EventChat.EVENT_SENDING, ci.getFrom(), ci.getTo(), ci.getAnonymous());
				msg.info = ci;
				LeEventBus.getDefault().post(msg);
			}

		}
	}

	/**
	 * Copies only the play flag onto the listed copy with the same id and returns whether one was
	 * found. A refresh event is posted either way.
	 */
	public boolean insertOrUpdateMsgPlay(LeChatInfo info) {
		boolean isSuccess = false;
		LeChatInfo ci = getLstInfo(info);
		Log.d(TAG, "insertOrUpdateMsgPlay newinfo" + info.toString());
		if (ci != null) {
			Log.d(TAG, "insertOrUpdateMsgPlay oldinfo" + ci.toString());
			ci.setIsPlay(info.getIsPlay());
			isSuccess = true;
		} else {
			Log.d(TAG, "insertOrUpdateMsgStatus error , list is null");
		}
		refreshUi(info);
		return isSuccess;
	}

	/**
	 * Registers the message through saveSendingInfo before sendMsg. Unlike sendInLst, it neither
	 * files the message nor posts a UI event.
	 */
	public void resendInLst(LeChatInfo info) {
		addSendInfo(info);
		sendMsg(info);
	}

	protected LeChatInfo getLstInfo(LeChatInfo info) {
		String sesId = LeChatSession
				.getIdStr(info.getFrom(), info.getTo(), info.getAnonymous());
		if (info.isOpposing()) {
			sesId = LeChatSession
					.getIdStr(info.getTo(), info.getFrom(), info.getAnonymous());
		}
		List<LeChatInfo> list = LeChatDataHelper.getInstance().getMapInfo().get(sesId);
		if (list != null) {
			for (LeChatInfo info1 : list) {
				// A null or empty id never matches, and the first match is returned.
				if (info.getId() != null && !info.getId().isEmpty()
						&& info.getId().equals(info1.getId())) {
					return info1;
				}
			}
		}
		return null;
	}

	protected void addSendInfo(LeChatInfo info) {
		LeChatDataHelper.getInstance().saveSendingInfo(info);
	}

	/**
	 * Returns null when the sending map is absent or has no entry for the recipient.
	 */
	protected List<LeChatInfo> getSendInfo(String to) {
		List<LeChatInfo> list = null;
		if (LeChatDataHelper.getInstance().getMapMediaSending() != null && LeChatDataHelper.getInstance()
				.getMapMediaSending().containsKey(to)) {
			list = LeChatDataHelper.getInstance().getMapMediaSending().get(to);
		}
		return list;
	}

	public void addSpSendingQueue(LeChatInfo info) {
		surpriseSendingQueue.add(info);
	}

	/**
	 * Removes and returns the oldest queued message, or null when the queue is empty.
	 */
	public LeChatInfo getSpSending() {
		if (surpriseSendingQueue != null && surpriseSendingQueue.peek() != null) {
			return surpriseSendingQueue.poll();
		}
		return null;
	}

	/**
	 * 刷新聊天详情页
	 */
	private void refreshUi(LeChatInfo info) {

		Thread.dumpStack();

		// The refresh event carries no message; its parties are ordered as in addStoreInLst.
		EventChat msg = new EventChat(EventChat.EVENT_REFRESH,
				info.isOpposing() ? info.getTo() : info.getFrom(), info.isOpposing() ? info.getFrom() : info.getTo(),
				info.getAnonymous());
		LeEventBus.getDefault().post(msg);
	}

}
