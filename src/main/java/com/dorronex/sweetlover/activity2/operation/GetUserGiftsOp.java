/*
 * Syncs a page of one user's gift list with the server through the market facade and hands the
 * PersonalGiftListInfo to the launching activity, which must be a FragmentActivity and a
 * SingleDataActivity. The GetUserGiftsTx supplies all five query values.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetUserGiftsTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetUserGiftsOp <V extends FragmentActivity & SingleDataActivity> extends AbstractOp{

	GetUserGiftsTx tx;
	private ReturnObj <PersonalGiftListInfo> result;
	
	public GetUserGiftsOp(V activity, GetUserGiftsTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// All five values are read from tx when heavyWork runs, in the order userId, start, count,
		// order, isSend.
		result = TmlrFacade.getInstance().getMarket().syncPersonalGiftListWithServer(tx.userId, tx.start, tx.count, tx.order, tx.isSend);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void postExecOnUI() throws Exception {	
		// The cast to V relies on the constructor accepting only a V.
		V activity = (V) standHandleErr(result.status);
		
		// A non-null activity and status 0 are both needed; any other status ends here with no
		// setData call.
		if(activity != null && result.status == 0) {
			activity.setData(result.actual, 4247, result.status);
		}
	}

}
