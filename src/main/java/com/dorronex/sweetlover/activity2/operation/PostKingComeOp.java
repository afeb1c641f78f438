/*
 * Posts the reg value to the friends service and, on status 0, hands the PostKingComeInfoTx it
 * gets back to a SingleDataActivity with code 4358. heavyWork makes the call and stores the
 * result. postExecOnUI reads that result and does nothing on a non-zero status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.PostKingComeInfoTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * @Title:         有否看过牛王
 * @Description:   有否看过牛王
 *
 */
public class PostKingComeOp extends AbstractOp{
	
	SingleDataActivity singleDataActivity;
	/**
	 * Passed unchanged to postKingComeInfo.
	 */
	int reg;
	public PostKingComeOp(FragmentActivity a,SingleDataActivity singleDataActivity,int reg) {
		super(a);
		this.singleDataActivity = singleDataActivity;
		this.reg = reg;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	ReturnObj<PostKingComeInfoTx> result;

	
	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().postKingComeInfo(reg);

	}

	@Override
	protected void postExecOnUI() throws Exception {
		
		// The receiver is called directly, so a non-null SingleDataActivity must be passed to the
		// constructor whenever status 0 can come back.
		if(result.status == 0) {
			singleDataActivity.setData(result.actual, 
					4358, result.status);
		}

	}

	
}
