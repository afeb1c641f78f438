/*
 * Syncs the blacklist as a background op and inspects only the status. A kicked status triggers
 * CommonUtils.handleBeKiked, and the returned list is discarded.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;

public class SyncBlackListOp extends AbstractCtxOp {

    public SyncBlackListOp(Context activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        ReturnObj<ArrayList<BlacklistedUser>> result = TmlrFacade.getInstance().getFeedback()
                .syncBlackList();
        // The kicked check runs inside heavyWork because postExecOnUI is empty.
        if (CommonUtils.isKicked(result.status)) {
            CommonUtils.handleBeKiked();
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // No Op
    }

    @Override
    public int isSame(IOperation op) {
        // Returns 0 for whatever op is passed, since this op carries no per-instance data to
        // compare.
        return 0;
    }

}
