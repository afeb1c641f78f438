/*
 * Routes incoming order messages: a sync-order message submits an order verification operation, a
 * blocked message returns 1, and otherwise an open chat screen with the sender may take the
 * message before the default handling runs. makeRepeatedOrderInfo builds an outgoing order
 * message.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.app.Activity;
import android.content.Context;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.VerifyOrderOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class RepeatedOrderDataHelper extends DefaultDataHelper {
	private static final String TAG = "RepeatedOrderDataHelper";
	public RepeatedOrderDataHelper(Context ctx, MsgCache mcs) {
		super(ctx, mcs);
	}

	@Override
	public int receiveInLst(LeChatInfo info) {
		Log.d(TAG, "receiveInLst info" + info.toString());
		if(info.getType() == LeChatInfo.TYPE_SYNC_ORDER){
			// the message carries an order to be verified
			PaidOrderItem order = (PaidOrderItem)info.getExtra();
			VerifyOrderOp op = new VerifyOrderOp(TmlrApplication.getAppContext(), order);
			CmdCoordinator.submit(op);
			return 0;
		}else if (isMsgBlocked(info)){
			return 1;
		}else if (handleRepeatedOrder(info) != 0) 
			return super.receiveInLst(info);
		else return 0;
	}

	/**
	 * Returns 0 when an open chat screen with the sender showed a make or inviting order as an
	 * invitation, 2 when such a screen exists but the type is another, and 1 when no screen
	 * matches; any non-zero result hands the message to the default handler.
	 */
	private int handleRepeatedOrder(LeChatInfo info) {
		ArrayList<Activity> existings = ActivityTracker
				.getAT().getActivityInStack(
						LeChatActivity.class.getName());
		for (Iterator<Activity> iterator = existings.iterator(); iterator
				.hasNext();) {
			final LeChatActivity chatActivity = (LeChatActivity) iterator.next();
			// The sender id is compared as a string with the friend's id turned into text by
			// toString.
			if(chatActivity.getFriend().getId().toString().equals(info.getFrom())){
				if(info.getType() == LeChatInfo.TYPE_MAKE_ORDER || info.getType() == LeChatInfo.TYPE_INVITING_ORDER){
					chatActivity.showIncomingInvitation(info);
					return 0;
				}else return 2;
			}
		}
		return 1;
	}

	public static LeChatInfo makeRepeatedOrderInfo(int type, int repeatedType,
			int durationDays, String from, String to, int isAnonymous, String invitationId) {
		LeChatInfo ci = new LeChatInfo(type, from, to, System.currentTimeMillis());

		ci.setMsgStatus(LeChatInfo.STATUS_NONE);
		ci.setOrderDays(durationDays);
		ci.setOrderType(repeatedType);
		ci.setAnonymous(isAnonymous);
		ci.setInvitationId(invitationId);
		return ci;
	}
}
