/*
 * Pages in older notices for the message screen. The page is served from cache when the cache
 * holds at least tx.count items, and from the server otherwise. A partial cached page is shown
 * immediately, and the server query continues after the last cached notice. postExecOnUI then
 * appends whatever result holds.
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

public class GetMoreMessageListOp extends AbstractOp<MyMessageActivity> {
    private GetNoticeTx tx;
    private ReturnObj<ArrayList<MessageItem>> result;

    public GetMoreMessageListOp(MyMessageActivity activity, GetNoticeTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        ArrayList<MessageItem> tmp = TmlrFacade.getInstance()
                .getNotice()
                .getNoticesFromCache(tx.seq, tx.count);
        // A full cached page becomes a successful ReturnObj with status 0, and the server is
        // skipped.
        if (tmp.size() >= tx.count) {
            result = new ReturnObj<ArrayList<MessageItem>>();
            result.actual = tmp;
            result.status = 0;
        } else {
            Long seq = tx.seq;
            Long lastId = tx.lastId;
            // For example, with count 15 and 6 cached notices, the 6 are appended at once and the
            // server is asked to continue from the 6th notice's time and id.
            if (tmp.size() > 0) {
                MessageItem lastItem = tmp.get(tmp.size() - 1);
                seq = lastItem.getMessageTime();
                lastId = lastItem.getId();
                MyMessageActivity activity = fragmentActivity();
                if (activity != null) {
                    activity.setMessageList(tmp, true);
                }
            }
            result = TmlrFacade.getInstance().getNotice().getNoticeUpdatesWithServer(lastId, tx.count, seq);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        MyMessageActivity activity = standHandleErr(result.status);
        if (activity != null) {
            activity.setMessageList(result.actual, true);
        }
    }
}
