/*
 * Rewrites skill request messages before they are sent or stored, choosing the text by whether the
 * chat session with the peer has an ongoing order in dating. Outgoing messages name the cached
 * friend and go out through the IM service; incoming ones continue to the default handling.
 * makeInfo builds a plain normal-type message.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;

public class SkillDataHelper extends DefaultDataHelper {
	private static String TAG = SkillDataHelper.class.getSimpleName();

	public SkillDataHelper(Context ctx, MsgCache mcs){
		super(ctx, mcs);
	}

	@Override
	public boolean sendMsg(LeChatInfo ci) {
		String to = ci.getTo();
		int anonym = ci.getAnonymous();
		LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to, anonym, null, null);
		PaidOrderItem curr = ses.getCurrentOngoingOrder();
		FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(Long.parseLong(ci.getTo()));

		// When the recipient is not in the friend cache, nothing is sent.
		if (f != null) {
			// With no ongoing order, or inDating() at 0, the message is marked invalid 1 with the
			// limited text; otherwise invalid 0 with the in-dating text.
			if (curr == null || curr.inDating() == 0) {
				ci.setContent(TmlrApplication.getAppContext().getString(R.string.text_skill_sending_req_limited, f.getName(), ci.getTitle()));
				ci.setInValid(1);
			}else{
				ci.setContent(TmlrApplication.getAppContext().getString(R.string.text_skill_sending_req_in_dating, f.getName(), ci.getTitle()));
				ci.setInValid(0);
			}
			TmlrFacade.getInstance().getIM().sendMessage(ci);
		}
		// Returns true whether or not the message was sent.
		return true;
	}

	@Override
	public int receiveInLst(LeChatInfo ci) {
		String from = ci.getFrom();
		int anonym = ci.getAnonymous();
		LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(from, anonym, null, null);
		PaidOrderItem curr = ses.getCurrentOngoingOrder();

		// Same rule as sendMsg, but keyed by the sender's session, and the text names only the
		// skill title.
		if (curr == null || curr.inDating() == 0) {
			ci.setContent(TmlrApplication.getAppContext().getString(R.string.text_skill_received_req_in_limited, ci.getTitle()));
			ci.setInValid(1);
		}else{
			ci.setContent(TmlrApplication.getAppContext().getString(R.string.text_skill_received_req_in_dating, ci.getTitle()));
			ci.setInValid(0);
		}

		return super.receiveInLst(ci);
	}

	public static LeChatInfo makeInfo(String from, String to, String content,
			String engineId, long msgTime, boolean opposing) {

		LeChatInfo ci = new LeChatInfo(LeChatInfo.TYPE_NORMAL, from, to,
				msgTime);
		ci.setMsgStatus(LeChatInfo.STATUS_NONE);
		ci.setContent(content);
		ci.setEngineId(engineId);
		ci.setOpposing(opposing);
		return ci;
	}

}
