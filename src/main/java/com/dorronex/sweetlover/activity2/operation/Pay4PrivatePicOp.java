/*
 * Pays for one private picture and marks the item as paid on success. heavyWork calls the payment
 * service with the picture id and sets the paid flag to 1 only when the status is 0. postExecOnUI
 * closes the loading dialog once the error check returns an activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PrivatePicItem;

public class Pay4PrivatePicOp extends AbstractOp<BaseActivity> {
	PrivatePicItem privatePicItem;
	protected ReturnObj<PrivatePicItem> result;

	public Pay4PrivatePicOp(BaseActivity a, PrivatePicItem privatePicItem) {
		super(a);
		this.privatePicItem = privatePicItem;
	}

	@Override
	protected void heavyWork() throws Exception {
		TmlrFacade bizFacade = TmlrFacade.getInstance();
		result = bizFacade.getPayment().pay4PrivatePic(privatePicItem.getPicId());
		if(result.status == 0){
			// The item is changed in place, so anything holding the same PrivatePicItem object
			// sees it as paid.
			privatePicItem.setPaid(1);	
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		BaseActivity a = standHandleErr(result.status);
		if (a != null) {
			// The loading dialog is closed only when standHandleErr returns an activity.
			a.dismissLoadingDialog();
		}
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

}
