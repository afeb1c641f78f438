/*
 * Places a fast order through the payment service and updates local owner state according to the
 * status. On status 0 it sets tx.state to 1. On 10803 it zeroes the free-trial count, stamps the
 * current time and persists the preference. On 200030 it marks the owner as a repeated user and
 * persists the user info.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MakeFastOrder extends AbstractOp {
    private FastOrderTx tx;
    /**
     * result is protected, so subclasses can read it after heavyWork; the class itself does no UI
     * work in postExecOnUI.
     */
    protected ReturnObj<FastIncomingOrder> result;

    public MakeFastOrder(FragmentActivity activity, FastOrderTx order) {
        super(activity);
        this.tx = order;
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    protected void heavyWork() throws Exception {
        this.result = TmlrFacade.getInstance().getPayment().makeFastOrder(this.tx.order);
        if (this.result.status == 0) {
            FragmentActivity mActivity = fragmentActivity();
            if (mActivity != null) {
                BaseActivity a = (BaseActivity) mActivity;
                // tx.state changes only while the activity is alive, so it keeps its previous
                // value if the screen is gone.
                tx.state = 1;
            }
        } else if (this.result.status == 10803) {
            // Clear the locally stored free trial state
            OwnerPreference uPre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
            uPre.setFreeTrialTimes(0);
            // The timestamp is the moment the server answered 10803, not a value from the
            // response.
            uPre.setFreeTrialTimeStamp(System.currentTimeMillis());
            TmlrFacade.getInstance().getOwner().persistOwnerPreference();
        } else if (this.result.status == 200030) {
            CommonUtils.getOwnerInfo().setRepeatedUser(1);
            TmlrFacade.getInstance().getOwner().persistUserInfo();
        }
    }

    protected void postExecOnUI() throws Exception {
    }
}
