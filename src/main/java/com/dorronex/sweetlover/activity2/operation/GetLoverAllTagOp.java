/*
 * Loads the full tag list from the market service for the value in tx.gerden and delivers it to a
 * list activity. heavyWork fills result and postExecOnUI reads it afterwards, so the two must run
 * in that order.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetLoverAllTagsTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetLoverAllTagOp<V extends FragmentActivity&ListDataActivity> extends AbstractOp {
    private ReturnObj<ArrayList<String>> result;
    private GetLoverAllTagsTx tx;
    public GetLoverAllTagOp(V activity, GetLoverAllTagsTx tx) {
        super(activity);
        this.tx = tx;
    }
    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }
    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().getLoverAllTags(tx.gerden);
    }
    @Override
    protected void postExecOnUI() throws Exception {
        V activity = (V) standHandleErr(result.status);
        // Only status 0 delivers the list. Any other status is left to standHandleErr alone, and
        // the false flag is passed through unchanged.
        if (activity != null && result.status == 0) {
        	activity.setData(135,
        			result.status, result.actual, false);
        }
    }
    
}
