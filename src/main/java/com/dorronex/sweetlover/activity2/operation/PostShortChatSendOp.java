/*
 * Sends a short-chat request through the payment service and reports a successful result to the
 * activity that built the op. A non-zero status goes through simplyHandleError in heavyWork and
 * then through standHandleErr again in postExecOnUI.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;

public class PostShortChatSendOp extends AbstractOp {

	public PostShortChatSendOp(FragmentActivity a) {
		super(a);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().postShortChatSend();
		if(result.status != 0) CommonUtils.simplyHandleError(result.status);
		
	}
	
	/**
	 * Set in heavyWork before it is read in postExecOnUI.
	 */
	protected ReturnObj<Integer> result;

	@Override
	protected void postExecOnUI() throws Exception {
		// The cast requires that the op was constructed with a BaseActivity.
		BaseActivity a = (BaseActivity) standHandleErr(result.status);
		// On status 0 the activity from standHandleErr is used if it is still present.
		if (result.status == 0 && a != null) a.setInfo(256, result.status, result.actual);
	}

	

	/**
	 * Returns 0 for any other operation, including another PostShortChatSendOp.
	 */
	@Override
	public int isSame(IOperation other) {
		return 0;
	}

}
