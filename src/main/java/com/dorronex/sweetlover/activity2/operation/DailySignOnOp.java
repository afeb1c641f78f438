/*
 * Fetches daily sign-on info from the friends service, passing new_sign_on through. On status 0 it
 * hands the DailySignOnInfoTx to the given SingleDataActivity, with the code 4356. Non-zero
 * statuses are not forwarded, so that receiver gets nothing on failure.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.DailySignOnInfoTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class DailySignOnOp extends AbstractOp {
	/**
	 * Receives the result; it is supplied separately from the activity passed to super.
	 */
	SingleDataActivity singleDataActivity;
	int new_sign_on;
	ReturnObj<DailySignOnInfoTx> result;
	public DailySignOnOp(FragmentActivity activity, SingleDataActivity singleDataActivity,int new_sign_on) {
		super(activity);
		this.singleDataActivity = singleDataActivity;
		this.new_sign_on = new_sign_on;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getDailySignOnInfo(new_sign_on);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		if (result.status == 0) {
			singleDataActivity.setData(result.actual, 4356, result.status);
		}
	}

}
