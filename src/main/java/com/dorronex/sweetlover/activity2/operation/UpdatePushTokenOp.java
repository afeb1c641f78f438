/*
 * Asks the utility service to refresh the push token as a system-class operation and does nothing
 * on the UI thread afterward.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class UpdatePushTokenOp extends AbstractCtxOp {

    public UpdatePushTokenOp(Context activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.SYSTEM;
    }

    @Override
    protected void heavyWork() throws Exception {
        TmlrFacade.getInstance().getUtility().refreshPushToken();
    }

    @Override
    protected void postExecOnUI() throws Exception {}

    /**
     * Returns 0 for every op passed in without looking at it, which is the value VerifyOrderOp
     * gives for a matching order.
     */
    @Override
    public int isSame(IOperation op) {
        return 0;
    }

}
