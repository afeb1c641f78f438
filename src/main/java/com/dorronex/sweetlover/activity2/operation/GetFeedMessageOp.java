/*
 * Reads unread feed messages from the local cache only, with no server call, and hands them to the
 * feed message screen under code 136.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.FeedMessageActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetFeedMessageOp extends AbstractOp<FeedMessageActivity> {

    ReturnObj<ArrayList<FeedMsgList>> result;

    public GetFeedMessageOp(FeedMessageActivity frgActivity) {
        super(frgActivity);
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        // status is never set on this new object, so postExecOnUI passes on the ReturnObj's
        // initial value.
        result = new ReturnObj<ArrayList<FeedMsgList>>();
        ArrayList<FeedMsgList> tmp = TmlrFacade.getInstance().getFeed().getUnFeedMessagesFromCache();
        result.actual = tmp;
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The activity is used directly, with no standHandleErr call and no null check.
        FeedMessageActivity f = this.fragmentActivity();
        f.setData(136, result.status, result.actual, false);
    }
}
