/*
 * Loads the notice list for the message screen, optionally showing cached notices before asking
 * the server for updates. When tx.useCache is set, heavyWork reads up to tx.count cached notices
 * and pushes any it finds to the activity straight away. The server call then always runs, and its
 * result is what postExecOnUI delivers.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MyMessageActivity;
import com.dorronex.sweetlover.activity2.tx.GetNoticeTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.MessageItem;

import java.util.ArrayList;

public class GetMessageListOp extends AbstractOp<MyMessageActivity> {
    private GetNoticeTx tx;
    private ReturnObj<ArrayList<MessageItem>> result;

    public GetMessageListOp(MyMessageActivity activity, GetNoticeTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if (tx.useCache) {
            // This placeholder is replaced by the server call below in every case, so only the
            // server result reaches postExecOnUI.
            result = new ReturnObj<ArrayList<MessageItem>>();
            ArrayList<MessageItem> tmp = TmlrFacade.getInstance()
                    .getNotice()
                    .getNoticesFromCache(null, tx.count);
            if (tmp.size() > 0) {
                MyMessageActivity activity = fragmentActivity();
                if (activity != null) {
                    activity.setMessageList(tmp, false);
                }
            }
        }
        result = TmlrFacade.getInstance().getNotice().getNoticeUpdatesWithServer(tx.lastId, tx.count, tx.seq);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        MyMessageActivity activity = standHandleErr(result.status);
        if (activity != null) {
            // The list is set for any status that standHandleErr lets through, not only status 0.
            activity.setMessageList(result.actual, false);
        }
    }
}
