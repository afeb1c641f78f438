/*
 * Tells the multimedia chat layer that the user has left a random chat, passing the leave type
 * given at construction and null as the second argument. No UI step follows.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class RandomChatLeaveOp extends AbstractCtxOp {

    private int     leave;

    public RandomChatLeaveOp(Context activity, int leaveType) {
        super(activity);

        this.leave = leaveType;

    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
        chat.reportLeave(leave, null);
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }
}
