/*
 * Fetches the current user's honor list from the friends service on a background thread. On status
 * 0 it passes the list to the SingleDataActivity given at construction; non-zero statuses are not
 * passed on.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.MyHonorModel;

import java.util.List;

public class GetMyHonorListOp extends AbstractOp{
	
	private ReturnObj<List<MyHonorModel>> result;
	SingleDataActivity singleDataActivity;
	
	public GetMyHonorListOp(FragmentActivity fragmentActivity,SingleDataActivity singleDataActivity){
		super(fragmentActivity);
		this.singleDataActivity = singleDataActivity;
	}
	
	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getMyHonorList();
		
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// standHandleErr is never called here. Delivery goes straight to singleDataActivity with
		// 4357 as the second argument, and any non-zero status is dropped silently.
		if(result.status == 0){
			singleDataActivity.setData(result.actual, 4357, result.status);
		}
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

}
