/*
 * Forwards one chat message through SendMsgToFakeTx, choosing the payload by the message's type.
 * All the work happens in heavyWork. postExecOnUI is empty and nothing is kept.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.proto.generated.SendMsgToFakeTx;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SendMsgToFakeUser extends AbstractCtxOp {
	private LeChatInfo info;

	public SendMsgToFakeUser(Context activity,LeChatInfo info) {
		super(activity);
		this.info = info;
	}
	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		SendMsgToFakeTx tx = new SendMsgToFakeTx();
		// Each handled type picks a payload and a code: type 1 sends getContent with 1, type 2
		// sends getNetURL with 3, and type 15 sends getImageNetUrl with 2. Any other type sends
		// nothing. getTo must hold a decimal number, or Long.parseLong throws
		// NumberFormatException.
		switch (this.info.getType()) {

		case 1:
			tx.transact(CommonUtils.getToken(), this.info.getContent(),1, Long.parseLong(this.info.getTo()));
			break;
		case 2:
			tx.transact(CommonUtils.getToken(), this.info.getNetURL(),3, Long.parseLong(this.info.getTo()));
			break;
		case 15:
			tx.transact(CommonUtils.getToken(), this.info.getImageNetUrl(),2, Long.parseLong(this.info.getTo()));
			break;
		default:
			break;
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {

	}

}
