/*
 * Loads a page of comments for one feed item. When the tx asks for cache, any cached comments are
 * pushed to the screen straight from heavyWork. The server list is then fetched in every case and
 * delivered again from postExecOnUI under the same code 117. A server status of 1 counts as
 * success.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFeedCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedComment;

import java.util.ArrayList;

public class GetFeedCommentListOp<V extends ListDataActivity> extends AbstractOp{

    private GetFeedCommentTx tx ;
    private ReturnObjList<ArrayList<FeedComment>> result;

    /**
     * The cast requires the ListDataActivity to also be a FragmentActivity, or construction throws
     * ClassCastException.
     */
    public GetFeedCommentListOp(V fragment, GetFeedCommentTx tx) {
        super((FragmentActivity) fragment);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if(tx.useCache){
            // This result object is overwritten by the server call below, so it only carries the
            // cached list to the early setData.
            result = new ReturnObjList<ArrayList<FeedComment>>();
            ArrayList<FeedComment> tmp = TmlrFacade.getInstance().getFeed().getFeedCommentListFromCache(tx.feedId, tx.count, tx.lastId);
            // An empty cache sends nothing early, and the screen waits for the server list.
            if(tmp.size() > 0){
                result.actual = tmp;
                ListDataActivity f = (ListDataActivity) fragmentActivity();
                if (f != null) {
                    // This runs inside heavyWork rather than postExecOnUI, so the cached list is
                    // delivered before the server request starts.
                    f.setData(117, 0, result.actual, false);
                }
            }
        }
        result = TmlrFacade.getInstance().getFeed().getFeedCommentList(tx.feedId, 4 , tx.lastId, tx.count, tx.seq);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        int s;
        // status 1 (local data) is treated as success
        if(result.status == 1){
            s = 0;
        }else{
            s = result.status;
        }
        ListDataActivity f = (ListDataActivity) standHandleErr(s);
        if(f != null){
            // Status is passed as 0 even when the server returned 1, matching the mapping above.
            f.setData(117, 0, result.actual, false);
        }
    }

}
