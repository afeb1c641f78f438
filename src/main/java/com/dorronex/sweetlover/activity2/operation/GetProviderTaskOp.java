/*
 * Loads the provider task packages, a list of MyTaskPackageModel, through the IFriends facade and,
 * on status 0, hands them to a SingleDataActivity given separately from the base-class activity.
 * heavyWork stores the ReturnObj in result and postExecOnUI reads it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.MyTaskPackageModel;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

// 获取主播任务
public class GetProviderTaskOp extends AbstractOp<FragmentActivity>{
	
	ReturnObj <ArrayList<MyTaskPackageModel>> result;
	SingleDataActivity singleDataActivity;
	
	
	public GetProviderTaskOp(FragmentActivity activity,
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
		result = TmlrFacade.getInstance().getIFriends().getProviderTask();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Only status 0 delivers data; any other status leaves singleDataActivity untouched and
		// runs no error handling.
		if(result.status == 0){
			// SingleDataActivity.setData takes the payload first, then the number 261, then the
			// status, which here is always 0.
			singleDataActivity.setData(result.actual, 261, result.status);
		}
	}

}
