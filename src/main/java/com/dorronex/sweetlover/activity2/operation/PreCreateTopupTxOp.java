/*
 * Pre-creates a top-up with the payment service on a background operation, using the pay type,
 * cost, direct flag and membership id from a TopupTx, and writes the outcome back onto that
 * transaction.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.tx.TopupTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public abstract class PreCreateTopupTxOp extends AbstractCtxOp {

	private TopupTx ttx;
	protected ReturnObj<String> result;
	private Context mCtx;

	public PreCreateTopupTxOp(Context activity, TopupTx ttx) {
		super(activity);
		this.ttx = ttx;
		mCtx = activity;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment()
				.preCreatePayment(ttx.paytype, ttx.cost, ttx.direct, ttx.membershipId);
		// Status 0 means success: the transaction moves to state 1 and takes the returned top-up
		// id; on any other status ttx is untouched and only result shows the failure.
		if (result.status == 0) {
			ttx.state = 1;
			ttx.topUpId = result.actual;
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}

}
