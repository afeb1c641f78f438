/*
 * Loads a page of fast-order topics, using the start, count and hot-topic flag carried by a
 * GetFastOrderTopicTx, and pushes them to a list screen. The recommended part is sent under code
 * 119 only when the flag is 1. The regular part is sent under code 120 with its hasMore flag on
 * every success, so the screen gets one or two setData calls.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFastOrderTopicTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopicList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetFastOrderTopicsOp<V extends FragmentActivity & ListDataActivity> extends AbstractOp {
    private GetFastOrderTopicTx tx;
    private ReturnObj<FastOrderTopicList> result;

    public GetFastOrderTopicsOp(FragmentActivity f, GetFastOrderTopicTx tx) {
        super(f);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().verifyFastOrderTopics(tx.start, tx.count, tx.needHotTopic);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The constructor accepts any FragmentActivity, but this cast needs it to also implement
        // ListDataActivity.
        ListDataActivity f = (ListDataActivity) standHandleErr(result.status);
        if (f != null) {
            if (result.status == 0) {
                // Recommended topics are delivered before the regular list, so the screen sees
                // them first.
                if (tx.needHotTopic == 1) {
                    f.setData(119, result.status, result.actual.recommended, false);
                }
                f.setData(120, result.status, result.actual.regular, result.actual.hasMore);
            }
        }
    }
}
