/*
 * Fetches a count from the market facade and keeps it in the protected result field. The class
 * itself neither checks the status nor updates any screen, since postExecOnUI is empty; a subclass
 * can read result.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetFree20MinCountOp extends AbstractOp {
    protected ReturnObj<Integer> result;

    public GetFree20MinCountOp(FragmentActivity frgActivity) {
        super(frgActivity);
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().getFree20MinCount();
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }
}
