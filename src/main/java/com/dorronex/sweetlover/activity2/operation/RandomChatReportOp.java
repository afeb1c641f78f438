/*
 * Reports on a background operation that the user is chatting with a peer in a room. When the
 * reply has status 0 and actual 2, and the current chat context is still for that room, the
 * RandomMatchingActivity in the stack, if not finishing, is asked to start a new entry with 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity2.RandomMatchingActivity;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class RandomChatReportOp extends AbstractCtxOp {

    RandomChatTx              tx;
    private ReturnObj<Integer> result;

    public RandomChatReportOp(Context activity, RandomChatTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
        result = chat.reportChatting(tx.peerId, tx.roomId);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        if (result.status == 0 && result.actual == 2) {
            IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
                    .getCurrentChatCtx();
            // Checking the room ensures that a reply about an earlier room does not restart the
            // matching screen once the current context has moved to another room.
            if (cctx != null && cctx.roomId.equals(tx.roomId)) {
                RandomMatchingActivity match = (RandomMatchingActivity) ActivityTracker.getAT()
                        .getUniqueActivityInStack(RandomMatchingActivity.class.getName());
                if (match != null && !match.isFinishing()) {
                    match.newEntry(0);
                }
            }
        }
    }
}
