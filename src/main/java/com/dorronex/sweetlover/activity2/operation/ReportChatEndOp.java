/*
 * Runs as a background operation that reports a chat's order id, duration and state from a
 * ReportChatStatusTx to the payment service through TmlrFacade, and does nothing afterwards on the
 * UI thread.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.tx.ReportChatStatusTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class ReportChatEndOp extends AbstractCtxOp {
	private ReportChatStatusTx tx;

	public ReportChatEndOp(Context c, ReportChatStatusTx atx){
		super(c);
		tx = atx;
	}

	@Override
	protected void heavyWork() throws Exception {
		// Any exception from the payment call is thrown out of heavyWork and is not caught here.
		TmlrFacade.getInstance().getPayment()
				.reportChatDuration(tx.orderId, tx.chatDuration, tx.state);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}
}
