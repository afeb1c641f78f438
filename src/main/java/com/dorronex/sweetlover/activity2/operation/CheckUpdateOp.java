/*
 * Checks for an app update as a background-class operation. When the utility service returns an
 * Intent, heavyWork launches it straight away using the application context. postExecOnUI shows an
 * up-to-date toast only when the check succeeded and returned no Intent, so a failed status shows
 * no message here.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class CheckUpdateOp extends AbstractCtxOp {

	private ReturnObj<Intent> result;

	public CheckUpdateOp(Context c) {
		super(c);
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.BACKGROUND;
	}

	@Override
	public int isSame(IOperation op) {
		return 0;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getUtility().checkUpdate();
		if(result.status==0 && result.actual!=null){
			// The launch uses the application context rather than an activity, and Android
			// requires FLAG_ACTIVITY_NEW_TASK for that.
			result.actual.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			TmlrApplication.getAppContext().startActivity(result.actual);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		if (result != null) {
			if (result.status == 0 && result.actual == null) {
				Toast.makeText(TmlrApplication.getAppContext(),
						R.string.aboutus_is_newest, 2000).show();
			}
		}
	}
}
