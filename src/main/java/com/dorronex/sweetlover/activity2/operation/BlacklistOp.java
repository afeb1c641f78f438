/*
 * Asks the feedback service to blacklist one user id and reports the outcome with a toast.
 * heavyWork stores the service's ReturnObj in a field that postExecOnUI reads afterward, so the
 * two must run in that order. The success text comes from a string resource, and other statuses
 * are passed to CommonUtils.toastErr.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.utils.CommonUtils;

public class BlacklistOp extends AbstractCtxOp {

	private Long uid;
	private ReturnObj<Integer> result;

	public BlacklistOp(Context activity, Long uid) {
		super(activity);
		this.uid = uid;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeedback().blackList(uid);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Only status 0 is shown as success; any other value goes to the shared
		// error toast.
		if (result.status == 0) {
			Toast.makeText(
					TmlrApplication.getAppContext(),
					TmlrApplication.getAppContext().getString(
							R.string.text_blacklist_success), 2000).show();
		} else
			CommonUtils.toastErr(result.status);
	}

}
