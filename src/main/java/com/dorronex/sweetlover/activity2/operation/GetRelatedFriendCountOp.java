/*
 * Obtains a RelatedFriendCount from the payment facade and passes it, with its status, to
 * tx.s.setData. heavyWork first reads the cached count and then asks the server, and the value
 * left in result is the one the server call returns.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.tx.GetRelatedFriendCountTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetRelatedFriendCountOp extends AbstractOp {
	
	private ReturnObj<RelatedFriendCount> result;
	private GetRelatedFriendCountTx tx;
	
	public GetRelatedFriendCountOp(FragmentActivity activity, GetRelatedFriendCountTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = new ReturnObj<RelatedFriendCount>();
		RelatedFriendCount count = TmlrFacade.getInstance().getPayment().getRelatedFriendCountFromCache();
		if(count != null){
			result.status = 0;
			result.actual = count;
		}
		// This assignment replaces the object built above, so result holds whatever
		// verifyRelatedFriendCountWithServer returns.
		result = TmlrFacade.getInstance().getPayment().verifyRelatedFriendCountWithServer();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Runs with no status check and no standHandleErr call, so tx.s receives failed results as
		// well, with 4246 as the middle argument.
		tx.s.setData(result.actual, 4246, result.status);
	}

}
