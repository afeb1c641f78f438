/*
 * Loads a single feed item and then its endorsing users, and delivers both to one activity that is
 * a FragmentActivity, a ListDataActivity and a SingleDataActivity. All work, including the setData
 * calls, happens in heavyWork, so postExecOnUI does nothing. The fetched item is stored back into
 * the shared GetFeedDetailTx, which is how the endorsement step and the caller see it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFeedDetailTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;

public class GetFeedDetailOp<V extends FragmentActivity & ListDataActivity & SingleDataActivity> extends AbstractOp {
    private GetFeedDetailTx tx;

    public GetFeedDetailOp(V f, GetFeedDetailTx tx) {
        super(f);
        this.tx = tx;
    }

    @Override
    public int isSame(IOperation op) {
        GetFeedDetailOp op1 = (GetFeedDetailOp) op;
        if (op1.tx.fId.equals(this.tx.fId)) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        ReturnObj<FeedItem> r = TmlrFacade.getInstance().getFeed().getSpecifiedFeedItem(tx.fId,tx.cmtCount);
        if(r.status == 0){
            tx.feed = r.actual;
            // This is null when the activity is gone, and then the endorsement request is skipped
            // as well.
            V f = (V) fragmentActivity();
            if(f != null){
                ((SingleDataActivity) f).setData(tx.feed, 4233, r.status);
                // Passes 7 as the count, with the same fixed 4 as the second argument that
                // GetEndorsementListOp uses.
                ReturnObj<ArrayList<FeedPraiseUser>> r2 = TmlrFacade.getInstance().getFeed().getEndorsementList(tx.feed.getObjectId(), 4, 7);
                if(r2.status == 0){
                    // The praise count is set from the size of the returned list, so it reflects
                    // only the users fetched here.
                    tx.feed.setUserpraise(r2.actual.size());
                    tx.feed.setPraiseUser(r2.actual);
                    // The list update is skipped once the activity is finishing, even though the
                    // feed item was already delivered above.
                    if(!f.isFinishing()){
                        ((ListDataActivity) f).setData(118, 0, r2.actual, false);
                    }
                }else{
                    standHandleErr(r2.status);
                }
            }
        }else{
            standHandleErr(r.status);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }
}
