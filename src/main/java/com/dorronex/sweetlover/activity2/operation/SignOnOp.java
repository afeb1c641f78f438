/*
 * Calls the market service's signOn with new_sign_on and, on status 0, may show a SignInDialog
 * with the sign-on day count. Non-zero statuses get no error handling at all. heavyWork must run
 * before postExecOnUI, which reads result.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.SignInDialog;

public class SignOnOp extends AbstractOp {

    int new_sign_on;

    private ReturnObj<SignOnRecord> result;

    public SignOnOp(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().signOn(new_sign_on);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        if (result.status == 0) {
        	// show the dialog only for a new sign-on by a non-provider
        	if (result.actual.getIsNew() == 1 && CommonUtils.getOwnerInfo().getIsProvider() == 0) {
                // The dialog is built on the base class's activity and receives
                // result.actual.getSignOnDays() as its day count.
                SignInDialog signInDialog = new SignInDialog(this.fragmentActivity(), result.actual.getSignOnDays());
                signInDialog.show();
            }

        }
    }
}
