package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.AuditNewFeedActivity;
import com.dorronex.sweetlover.activity2.tx.AuditFeedTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Sends the auditor's verdict on one feed: tx.result 0 passes it, any other value fails it with
 * tx.reason.
 */
public class AuditResultFeedOp extends AbstractOp<AuditNewFeedActivity> {

	private AuditFeedTx tx;
	protected ReturnObj<Integer> result;

	public AuditResultFeedOp(AuditNewFeedActivity activity, AuditFeedTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeed().auditFeed(tx.feed, tx.result, tx.reason);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The screen has already moved on to the next feed; only an error is shown here.
		standHandleErr(result.status);
	}

}
