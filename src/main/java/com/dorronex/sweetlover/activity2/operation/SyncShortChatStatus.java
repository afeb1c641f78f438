/*
 * Verifies the short-chat status with the server as a background op. It reacts only to a kicked
 * status, by calling CommonUtils.handleBeKiked, and does not otherwise use the Integer result.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SyncShortChatStatus extends AbstractCtxOp {

    public SyncShortChatStatus(Context activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        ReturnObj<Integer> result = TmlrFacade.getInstance().getShortChat()
                .verifyShortChatStatus();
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
        // Always 0, because the op has no fields that could tell two instances apart.
        return 0;
    }

}
