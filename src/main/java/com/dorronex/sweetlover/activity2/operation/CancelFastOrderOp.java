/*
 * Cancels a pending fast order by its id through the payment service, as a user-class operation.
 * heavyWork keeps the returned ReturnObj in a protected field, so subclasses and the package can
 * read the status after the call.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class CancelFastOrderOp extends AbstractOp {

	private String orderId;
	protected ReturnObj<Integer> result;

	public CancelFastOrderOp(FragmentActivity activity, String orderId) {
		super(activity);
		this.orderId = orderId;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment()
				.cancelFastOrder(orderId);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		fragmentActivity();
	}
}
