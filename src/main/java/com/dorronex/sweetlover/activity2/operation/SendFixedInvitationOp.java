/*
 * Sends an invitation to tx.to through the friends service and, on status 0, posts a
 * repeated-order chat message and a notification to that user. Both chat sends happen in heavyWork
 * after the server call succeeds, so a failed call sends nothing. postExecOnUI only passes the
 * status to standHandleErr.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.RepeatedOrderDataHelper;
import com.dorronex.sweetlover.activity2.tx.InvitationTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SendFixedInvitationOp extends AbstractOp<FragmentActivity> {

	private ReturnObj<String> result;
	private InvitationTx tx;

	public SendFixedInvitationOp (FragmentActivity activity, InvitationTx inv) {
		super(activity);
		tx = inv;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
	    result = TmlrFacade.getInstance().getIFriends().initInvitation(tx.anonymous,
	    		tx.to.getId(), tx.type, tx.days, null);

		if (result.status == 0) {
			// The chat info is built from the same tx.type, tx.days and tx.anonymous sent to the
			// server, plus the string in result.actual. It uses 26 as the first argument, the
			// owner id as sender and tx.to's id as receiver.
			LeChatInfo ci = RepeatedOrderDataHelper.makeRepeatedOrderInfo(
					26, tx.type, tx.days,
					CommonUtils.getOwnerInfo().getId().toString(),
					tx.to.getId().toString().toString(), tx.anonymous, result.actual);
			ci.setPersist(false);

			LeChatDataHelper.getInstance().sendInfoNoLimit(ci);

			String t = TmlrApplication.getAppContext().getString(R.string.text_invitation_sent,
					tx.to.getName());
			LeChatDataHelper.getInstance().sendNotification(tx.to.getId().toString(), t, tx.anonymous, true,
					21);
		}

	}

	@Override
	protected void postExecOnUI() throws Exception {
		standHandleErr(result.status);
	}
}
