/*
 * Fetches the users who endorsed an object through the feed facade. On status 0 it hands the list
 * to the feed detail screen under code 118, with the more flag false. The reply sits in result
 * between heavyWork and postExecOnUI.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;

public class GetEndorsementListOp extends AbstractOp {
    private long objId;
    private int count;
    ReturnObjList<ArrayList<FeedPraiseUser>> result;

    /**
     * objId and count are unboxed here, so null arguments throw. The activity passed in must be a
     * FeedDetailActivity for the cast in postExecOnUI to succeed.
     */
    public GetEndorsementListOp(FragmentActivity f, Long objId, Integer count){
        super(f);
        this.objId = objId;
        this.count = count;

    }
    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        // The second argument is the fixed value 4 on every request.
        result = TmlrFacade.getInstance().getFeed().getEndorsementList(objId, 4, count);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        FeedDetailActivity f = (FeedDetailActivity) standHandleErr(result.status);
        if(f != null){
            if (result.status == 0){
                f.setData(118, result.status, result.actual, false);
            }
        }
    }

}
