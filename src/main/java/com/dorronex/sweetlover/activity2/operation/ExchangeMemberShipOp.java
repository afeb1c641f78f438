/*
 * Exchanges for a membership plan, chosen by id, through the payment service, then acts on the
 * ExtendPremiumActivity. After standHandleErr, status 0 finishes the activity and status 14000
 * opens MyAccountActivity. Other statuses leave the screen open with the loading dialog dismissed.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;

import com.dorronex.sweetlover.activity2.ExtendPremiumActivity;
import com.dorronex.sweetlover.activity2.MyAccountActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.MemberShipData;

public class ExchangeMemberShipOp extends AbstractOp<ExtendPremiumActivity> {
	
	private int membershipId;
	private ReturnObj<MemberShipData> result;

	public ExchangeMemberShipOp(ExtendPremiumActivity activity , int mid) {
		super(activity);
		membershipId=mid;
	}

	@Override
	protected void heavyWork() throws Exception {
		result=TmlrFacade.getInstance().getPayment().exchangeMemberShip(membershipId);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		ExtendPremiumActivity a = standHandleErr(result.status);
		if (a != null) {
			// The dialog is dismissed before the branching, so every outcome that reaches a
			// non-null activity clears it.
			a.dismissLoadingDialog();
			if (result.status == 0) {
				a.finish();
			} else if (result.status == 14000) {
				a.startActivity(new Intent(a, MyAccountActivity.class));
			}
		}
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}
}
