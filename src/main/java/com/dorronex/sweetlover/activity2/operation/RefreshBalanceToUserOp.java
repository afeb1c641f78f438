/*
 * Does the same balance refresh as a user-class operation and hands a successful result to the
 * calling screen. heavyWork reports a non-zero status through CommonUtils.simplyHandleError. On
 * status 0, postExecOnUI passes the new UserAuth to the activity with code 150.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RefreshBalanceToUserOp extends AbstractOp {

    protected ReturnObj<UserAuth> result;
    /**
     * Second reference to the constructor's activity; postExecOnUI casts it to BaseActivity, so
     * callers must pass a BaseActivity or the cast throws ClassCastException.
     */
    Activity activity;
    public RefreshBalanceToUserOp(FragmentActivity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getPayment().refreshBalance();
        if (result.status != 0) {
            CommonUtils.simplyHandleError(result.status);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        if (result.status == 0) {
        	((BaseActivity)activity).setInfo(150, result.status, result.actual);
        }   
    }

	@Override
	public int isSame(IOperation op) {
		return 0;
	}

}
