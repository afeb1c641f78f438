/*
 * Fetches the default attention list of friends for the given o2oType. When the status is 0, it
 * passes the list to the SingleDataActivity callback.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

/**
 * heavyWork fills result and postExecOnUI reads it, so postExecOnUI depends on heavyWork having
 * run first.
 */
public class HallAttentionListOp extends AbstractOp<FragmentActivity> {
    Integer attend;
    Integer count;
    Integer o2oType;
    ReturnObj<ArrayList<FriendItem>> result;
    SingleDataActivity singleDataActivity;
    Integer start;

    public HallAttentionListOp(FragmentActivity activity, Integer attend, Integer start, Integer count, SingleDataActivity singleDataActivity, Integer o2oType) {
        super(activity);
        this.attend = attend;
        this.start = start;
        this.count = count;
        this.singleDataActivity = singleDataActivity;
        this.o2oType = o2oType;
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    protected void heavyWork() throws Exception {
        this.result = TmlrFacade.getInstance().getIFriends().defaultAttentionList(0, this.o2oType);
    }

    protected void postExecOnUI() throws Exception {
        // On any non-zero status setData is never called, so the callback receives nothing for a
        // failed fetch.
        if (this.result.status == 0) {
            // The 150 passed with the list is a fixed value and is not taken from the list or from
            // count.
            this.singleDataActivity.setData(this.result.actual, Integer.valueOf(150), result.status);
        }
    }
}
