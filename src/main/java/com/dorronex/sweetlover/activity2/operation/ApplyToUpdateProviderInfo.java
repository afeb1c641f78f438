/*
 * The application is sent on the worker thread through apply4updatingProviderInfo. The returned
 * status then goes through standHandleErr on the UI thread.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Sends changed provider data (prices, payout account) for the current user. Callers override
 * postExecOnUI to act on result.
 */
public class ApplyToUpdateProviderInfo extends AbstractOp<BaseActivity> {

	protected DateProviderApplication application;
	/**
	 * heavyWork sets this field and postExecOnUI reads it. It is protected so that overriding
	 * callers can read the status.
	 */
	protected ReturnObj<Integer> result;

	public ApplyToUpdateProviderInfo(BaseActivity activity, DateProviderApplication application) {
		super(activity);
		this.application = application;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider().apply4updatingProviderInfo(application);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Only a non-null activity from standHandleErr has its loading dialog dismissed. The
		// status itself is not acted on here.
		BaseActivity a = standHandleErr(result.status);
		if (a != null) {
			a.dismissLoadingDialog();
		}
	}

}
