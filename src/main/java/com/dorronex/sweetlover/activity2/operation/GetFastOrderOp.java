/*
 * Reports a received fast order by id to the provider facade and passes the returned order to the
 * fast-grab screen. The op is typed on FastGrabOrderActivity, so standHandleErr returns that type
 * without a cast.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.FastGrabOrderActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetFastOrderOp extends AbstractOp<FastGrabOrderActivity> {
    private String orderId;
    private ReturnObj<FastIncomingOrder> result;

    public GetFastOrderOp(FastGrabOrderActivity f, String orderId) {
        super(f);
        this.orderId = orderId;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getProvider().reportReceivedFastOrder(orderId);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        FastGrabOrderActivity f = standHandleErr(result.status);
        if (f != null) {
            // The order is passed on whenever standHandleErr returns a screen, with no separate
            // status test.
            f.setIncomingOrder(result.actual);
        }
    }
}
