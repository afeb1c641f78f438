/*
 * Ends one invitation by id through the friends service, always sending 1 as the second argument.
 * The ReturnObj is kept in a protected field, and postExecOnUI shows nothing.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;

public class EndInvitationOp extends AbstractCtxOp {

	protected ReturnObj<Integer> result;
	private String iId;

	public EndInvitationOp(Context activity , String id) {
		super(activity);
		iId=id;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result= TmlrFacade.getInstance().getIFriends().endInvitation(iId, 1);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
