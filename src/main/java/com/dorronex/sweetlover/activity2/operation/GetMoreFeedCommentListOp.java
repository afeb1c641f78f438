/*
 * Pages in more comments for one feed, using the local cache first and the server only when the
 * cache cannot fill the page. heavyWork chooses between the two and records the choice in
 * fromCache. postExecOnUI delivers the comments and, after a server load, also passes the comment
 * count through a placeholder FeedItem. The activity must implement both the list and single data
 * interfaces because both kinds of setData are used.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFeedCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;

public class GetMoreFeedCommentListOp<V extends ListDataActivity&SingleDataActivity> extends AbstractOp {
    protected ReturnObjList<ArrayList<FeedComment>> result;
    private GetFeedCommentTx tx;
    private boolean fromCache;

    public GetMoreFeedCommentListOp(V activity, GetFeedCommentTx tx) {
        super((FragmentActivity) activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        
        //load from local first
        ArrayList<FeedComment> tmp = TmlrFacade.getInstance()
                .getFeed()
                .getFeedCommentListFromCache(tx.feedId, tx.count, tx.seq);
        // A full page from cache is wrapped as a successful result with no server call. fromCache
        // then suppresses the comment count update.
        if (tmp.size() >= tx.count) {
            result = new ReturnObjList<ArrayList<FeedComment>>();
            result.actual = tmp;
            result.status = 0;
            fromCache = true;
        } else {
            fromCache = false;
            Long seq = tx.seq;
            Long lastId = tx.lastId;
            // With a partial page, for example count 10 and 4 cached, the 4 are shown at once and
            // the server is asked to continue after the 4th item's createAt and comment id.
            if (tmp.size() > 0) {
                FeedComment lastItem = tmp.get(tmp.size() - 1);
                seq = lastItem.getCreateAt();
                lastId = lastItem.getCommentId();
                V activity = (V) fragmentActivity();
                if (activity != null) {
                    activity.setData(117,
                            0,
                            tmp, true);
                }
            }
            // load from server
            result = TmlrFacade.getInstance()
                    .getFeed()
                    .getFeedCommentList(tx.feedId, 4, lastId, tx.count, seq);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        int s;
        // Status 1 is reported to standHandleErr as 0, yet setData below still needs status 0, so
        // status 1 delivers nothing.
        if (result.status == 1) {
            s = 0;
        } else
            s = result.status;
        V activity = (V) standHandleErr(s);
        if (activity != null) {
            if (result.status == 0) {
                activity.setData(117,
                        0,
                        result.actual, true);
                // pass the returned comment count on to the feed
                if (!fromCache) {
                    FeedItem dummy = new FeedItem();
                    dummy.setCommentCount(result.num);
                    activity.setData(dummy, 4353, 0);
                }
            } 
        }
    }

    @Override
    public int isSame(IOperation op) {
        GetMoreFeedCommentListOp lop = (GetMoreFeedCommentListOp) op;
        // Matches only when both ops hold the same non-null activity; a null activity never
        // matches.
        if (lop.fragmentActivity() == this.fragmentActivity() && this.fragmentActivity() != null) {
            return 0;
        } else {
            return -1;
        }
    }
}
