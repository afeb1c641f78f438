/*
 * Refreshes the user's balance through the payment facade as a background operation. A non-zero
 * status goes to CommonUtils.simplyHandleError during heavyWork, and nothing reaches the screen
 * afterwards because postExecOnUI is empty.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RefreshBalanceOp extends AbstractCtxOp {

    /**
     * Only its status is checked; the returned UserAuth is not passed on.
     */
    protected ReturnObj<UserAuth> result;

    public RefreshBalanceOp(Context activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.BACKGROUND;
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
    }

	@Override
	public int isSame(IOperation op) {
		return 0;
	}

}
