/*
 * Asks the IFriends facade for a Boolean result and, on status 0, passes it to a
 * SingleDataActivity given separately from the base-class activity. Non-zero statuses are dropped
 * with no error handling, since standHandleErr is not called.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * 查询用户资料是否已完善
 */
public class GetUserCompletedOp extends AbstractOp {

	ReturnObj<Boolean> result;
	SingleDataActivity singleDataActivity;

	public GetUserCompletedOp(FragmentActivity activity,
			SingleDataActivity singleDataActivity) {
		super(activity);
		this.singleDataActivity = singleDataActivity;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getUserCompleted();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		if (result.status == 0) {
			// The Boolean goes first and 4359 second, and the status here is always 0.
			// result.actual is a Boolean object, so a null value is passed on as null.
			singleDataActivity.setData(result.actual,
					4359, result.status);
		}
	}

}
