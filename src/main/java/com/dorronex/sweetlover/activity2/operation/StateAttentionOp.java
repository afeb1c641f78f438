/*
 * Requests attention statistics from the friends service and, on status 0, hands the
 * AttentionNumTx result to the given SingleDataActivity with 4355 as the second argument. Other
 * statuses reach neither standHandleErr nor the activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.AttentionNumTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class StateAttentionOp extends AbstractOp {
	ReturnObj<AttentionNumTx> result;
	SingleDataActivity singleDataActivity;

	public StateAttentionOp(FragmentActivity activity,SingleDataActivity singleDataActivity) {
		super(activity);
		this.singleDataActivity = singleDataActivity;
	}

	/**
	 * @see com.dorronex.sweetlover.cmd.IOperation#getOpClass()
	 */
	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {

		// postExecOnUI dereferences result.status, so this call must have run first.
		result = TmlrFacade.getInstance().getIFriends().statAttention();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		
	    if (result.status == 0) {
	    		singleDataActivity.setData(result.actual, 4355, result.status);
	    }
		
	}
	
}
