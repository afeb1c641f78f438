/*
 * Requests a deposit withdrawal for a given amount through the payment facade. On status 0 it
 * tells the withdraw screen and records the amount through the biz-intel facade. heavyWork stores
 * the reply in result and postExecOnUI reads it, so postExecOnUI depends on heavyWork having run
 * first.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.WithdrawActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetDepositOp extends AbstractOp {

    private ReturnObj<Integer> result;
    private int amount;

    public GetDepositOp(BaseActivity frgActivity, Integer amount){
        super(frgActivity);
        // Auto-unboxing here throws NullPointerException if the Integer amount is null.
        this.amount = amount;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getPayment().getDeposit(amount);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The cast assumes the op was built with a WithdrawActivity; any other BaseActivity makes
        // this throw ClassCastException.
        WithdrawActivity frgActivity = (WithdrawActivity) standHandleErr(result.status);
        if (frgActivity != null) {
            if (result.status == 0) {
                frgActivity.toWithdrawSeccess();
                // The amount is recorded only on status 0, after the screen has been told.
                TmlrFacade.getInstance().getBizIntel().rdTMWithDrawDeposit(amount);
            }
        }
    }
}
