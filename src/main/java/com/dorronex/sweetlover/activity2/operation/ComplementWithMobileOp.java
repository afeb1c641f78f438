/*
 * Saves a verified mobile number for the user. The phone number, activation code and session id
 * come either from a SaveUserMobileTx or as separate arguments, and are passed to the owner
 * service's saveUserMobile. When the returned value is 0, heavyWork finishes the verification
 * activity itself. postExecOnUI dismisses the loading dialog and shows an error text unless the
 * status is 0 or 1. OnErrHandling shows a network error on the main thread.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ComplementWithMobileOp extends AbstractOp<VerifyMobileNoActivity> {

	private TmlrFacade bizFacade;
	private ReturnObj<Integer> result;
	private String sessionId;
	private String phoneNo;
	private String activationCode;

	public ComplementWithMobileOp(VerifyMobileNoActivity activity,
			SaveUserMobileTx sumt) {
		super(activity);
		this.bizFacade = TmlrFacade.getInstance();
		sessionId = sumt.sessionId;
		phoneNo = sumt.phoneNo;
		activationCode = sumt.aCode;
	}

	public ComplementWithMobileOp(VerifyMobileNoActivity activity,
			String phone, String aCode, String sessionId) {
		super(activity);
		this.bizFacade = TmlrFacade.getInstance();
		phoneNo = phone;
		activationCode = aCode;
		this.sessionId = sessionId;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = bizFacade.getOwner().saveUserMobile(phoneNo, activationCode,
				sessionId);
		// actual is a boxed Integer, so it is null-checked first to avoid unboxing null in the
		// comparison with 0.
		if (result.actual != null && result.actual == 0) {
			VerifyMobileNoActivity a = fragmentActivity();
			if (a != null)
				a.finish();
		}
	}
	@Override
	public void OnErrHandling() {
		// Posting to a Handler on the main looper runs the dialog and text changes on the UI
		// thread, whichever thread calls OnErrHandling.
		Handler H = new Handler(Looper.getMainLooper());
		H.post(new Runnable() {
			
			@Override
			public void run() {
				VerifyMobileNoActivity a = fragmentActivity();
				if(a!=null){
					a.dismissLoadingDialog();
					a.showErrorText(R.string.ERR_network);
				}
			}
		});
	}
	@Override
	protected void postExecOnUI() throws Exception {
		VerifyMobileNoActivity a = fragmentActivity();
		if (a != null) {
			a.dismissLoadingDialog();
			// Statuses 0 and 1 both count as no error here. A status of 5, for example, falls
			// through to getErrorString, with the ERR_server text passed as its second argument.
			if (result != null
					&& (result.status == 0 || result.status == 1)) {
				return;
			}
			String txt = CommonUtils.getErrorString(result.status, TmlrApplication.getAppContext().getString(R.string.ERR_server));
			a.showInfo(txt, 3);
		}

	}
}
