/*
 * Starts a paid order on the server and, on success, marks the local PaidOrderItem as started now
 * with state 1, then syncs it through LeChatDataHelper. postExecOnUI shows a toast on status 0. It
 * calls LeChatTool.talkto with the order's lover whenever standHandleErr returns an activity, even
 * for a non-zero status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;

public class StartDateOp extends AbstractOp<BaseActivity> {

    private PaidOrderItem order;
    private ReturnObj<Integer> result;

    public StartDateOp(BaseActivity activity, PaidOrderItem order) {
        super(activity);
        this.order = order;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getProvider().startDate(order.getId());
        // The local order changes only after the server returns 0, so a failed start leaves its
        // time and state untouched.
        if (result.status == 0) {
            order.setOrderStartTime(System.currentTimeMillis());
            order.setOrderState(1);
            LeChatDataHelper.getInstance().syncOrder(order);
        }

    }

    @Override
    protected void postExecOnUI() throws Exception {
        BaseActivity a = standHandleErr(result.status);
        if (result.status == 0) {
            Toast.makeText(TmlrApplication.getAppContext(), R.string.tip_start_order_success,
                    2000).show();
        }
        if (a != null) {
        
            LeChatTool.talkto(a, order.getOrderLover(),
                    0, order.getAnonymousOrder());
        }
    }

    @Override
    public int isSame(IOperation op) {
        // Two ops count as the same only when they hold the very same order object; equal ids in
        // different objects give -1. The cast throws ClassCastException if op is not a
        // StartDateOp.
        StartDateOp another = (StartDateOp) op;
        return (another.order == order) ? 0 : -1;
    }
}
