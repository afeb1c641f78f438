/*
 * heavyWork submits the application through apply4becomingProvider. postExecOnUI then hands the
 * resulting status to the apply screen if standHandleErr returns the activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Sends the application to become a lover (provider) and reports the status to the apply screen.
 */
public class ApplyTobeProvider extends AbstractOp<ApplyBecomeLoversActivity> {

	private DateProviderApplication application;
	/**
	 * The submitted data stays private, but the status is protected. heavyWork fills the status
	 * and postExecOnUI reads it.
	 */
	protected ReturnObj<Integer> result;

	public ApplyTobeProvider(ApplyBecomeLoversActivity activity, DateProviderApplication application) {
		super(activity);
		this.application = application;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider().apply4becomingProvider(application);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		ApplyBecomeLoversActivity a = standHandleErr(result.status);
		if (a != null) {
			a.dismissLoadingDialog();
			// The status is passed whatever its value, so the screen itself decides between
			// success and failure. By this point the dialog is already closed.
			a.showApplySuccess(result.status);
		}
	}

}
