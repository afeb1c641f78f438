/*
 * Syncs the market gift list with the server and hands the GiftItem list to the receiver held in
 * the transaction. The activity returned by standHandleErr only gates the delivery; the data
 * itself goes to tx.f, not to that activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.tx.GetMarketGiftListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.GiftItem;

import java.util.ArrayList;

public class GetMarketGiftListOp extends AbstractOp {
    ReturnObj<ArrayList<GiftItem>> result;
    GetMarketGiftListTx tx;

    public GetMarketGiftListOp(FragmentActivity activity, GetMarketGiftListTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().syncGiftListWithServer();
    }

    @Override
    protected void postExecOnUI() throws Exception {
        FragmentActivity activity = standHandleErr(result.status);
        if (activity != null) {
            // Delivery needs both a non-null activity from standHandleErr and status 0. The tx
            // object is not used by heavyWork, only here.
            if (result.status == 0) {
                tx.f.setData(145,
                        result.status,
                        result.actual, false);
            }
        }
    }

}
