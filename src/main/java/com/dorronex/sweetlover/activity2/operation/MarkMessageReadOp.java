/*
 * Marks a notice as read by id as a BACKGROUND operation. The result is stored, but postExecOnUI
 * does nothing with it.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MyMessageActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class MarkMessageReadOp extends AbstractCtxOp {
    private ReturnObj<Integer> result;
    private Long id;

    public MarkMessageReadOp(MyMessageActivity activity, Long id) {
        super(activity);
        this.id = id;
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.BACKGROUND;
    }

    protected void heavyWork() throws Exception {
        this.result = TmlrFacade.getInstance().getNotice().markNoticeRead(this.id);
    }

    protected void postExecOnUI() throws Exception {
    }

    /**
     * This returns 0 for any other op, the same value MakeCommentOp returns for a matching order
     * id.
     */
    public int isSame(IOperation op) {
        return 0;
    }
}
