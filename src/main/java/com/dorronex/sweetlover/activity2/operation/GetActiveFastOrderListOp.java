/*
 * Fetches the list of ongoing fast orders from the provider service in the background and, on
 * status 0, hands it to RefreshGrabOrderActivity with code 146.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.RefreshGrabOrderActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

import java.util.ArrayList;

public class GetActiveFastOrderListOp extends AbstractOp {

    ReturnObj<ArrayList<FastIncomingOrder>> result;

    public GetActiveFastOrderListOp(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getProvider().listOngoingFastOrder();
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The returned activity is cast to RefreshGrabOrderActivity, so this op must be created
        // with that activity, even though the constructor accepts any FragmentActivity.
        RefreshGrabOrderActivity a = (RefreshGrabOrderActivity) standHandleErr(result.status);
        if (a != null && result.status == 0) {
            a.setData(146, result.status, result.actual, false);
        }
    }

}
