/*
 * Requests an authentication code for a phone number and records the resulting session on the
 * transaction passed in. heavyWork chooses registration mode unless the transaction is a
 * ResetPwdTx, then calls the owner service. On status 0 it copies the session id, and for a
 * MobileRegTx also the invitation code, into the transaction and marks its state 1. postExecOnUI
 * only shows a message for a non-zero status; success produces no UI here.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.activity2.tx.ResetPwdTx;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MobileActivationOp extends AbstractOp<BaseActivity> {
	private TmlrFacade bizFacade = TmlrFacade.getInstance();
	protected ReturnObj<SaveUserMobileTx> result;
	private SaveUserMobileTx sumt;

	public MobileActivationOp(BaseActivity a, SaveUserMobileTx sumt) {
		super(a);
		this.sumt = sumt;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// For example, a ResetPwdTx gives isReg false, while a MobileRegTx or a plain
		// SaveUserMobileTx gives true.
		boolean isReg = true;
		if(!(sumt instanceof ResetPwdTx)){
			isReg = true;
		}else{
			isReg=false;
		}
		
		result = bizFacade.getOwner().getAuthenCode(sumt.phoneNo,isReg);
		if (result.status == 0) {
			// The session id is taken from the transaction object returned in result.actual.
			sumt.sessionId = result.actual.sessionId;
			// On registration both sumt and result.actual are cast to MobileRegTx; a number being
			// bound (a plain SaveUserMobileTx) has no invitation code to take.
			if(isReg && sumt instanceof MobileRegTx){
				((MobileRegTx)sumt).invitation_code =((MobileRegTx)result.actual).invitation_code;
			}
			
			// State becomes 1 only after the session id has been stored, so any transaction in
			// state 1 also carries its session id.
			sumt.state = 1;
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		BaseActivity a = fragmentActivity();
		// Nothing is shown on status 0; only a non-zero status reaches the user here.
		if (a != null && (result == null || result.status != 0)) {
			String txt = CommonUtils.getErrorString(result.status, TmlrApplication.getAppContext().getString(R.string.ERR_server));
			
			a.showInfo(txt,3);
		}
	}

}
