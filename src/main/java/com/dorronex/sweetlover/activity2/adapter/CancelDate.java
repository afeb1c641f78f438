/*
 * Cancels a paid order as a user-class operation. heavyWork sends the order to the payment service
 * and keeps the returned result, and postExecOnUI then reads that result's status, so heavyWork
 * must run first.
 */
package com.dorronex.sweetlover.activity2.adapter;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;

public class CancelDate extends AbstractOp<BaseActivity>{

    private PaidOrderItem order;
    
    public CancelDate(BaseActivity activity, PaidOrderItem order) {
        super(activity);
        this.order = order;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    private ReturnObj<PaidOrderItem> result;
    
    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getPayment().cancelOrder(order);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The loading dialog is dismissed only when standHandleErr returns an activity for this
        // status.
        BaseActivity a = standHandleErr(result.status);
        if (a != null) {
            a.dismissLoadingDialog();
            if (result.status == 10503) {
            }
        }
    }
    
    @Override
    public int isSame(IOperation op) {
        // Two operations count as the same only when they hold the very same order object; the
        // cast throws ClassCastException for any other operation type.
        CancelDate another = (CancelDate) op;
        return another.order == this.order ? 0 : -1;
    }

}
