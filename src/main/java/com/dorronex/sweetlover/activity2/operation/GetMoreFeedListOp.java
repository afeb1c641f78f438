/*
 * Loads the next page of feed items, using the cache first and the server for the rest. It reads
 * the general feed when tx.userId is null and one user's personal feed otherwise. If the cached
 * items fall short of tx.count, they are pushed to tx.l straight away and server paging resumes
 * after the last cached item. Every cached item is also queued on the transaction's comment and
 * praise batches, and two follow-up ops are submitted to CmdCoordinator to fetch them.
 * postExecOnUI delivers the final list to tx.l and, when present, the total count.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedCommentsTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;
import java.util.Iterator;

public class GetMoreFeedListOp extends AbstractOp<FragmentActivity> {
    private GetUserFeedTx tx;
    protected ReturnObjList<ArrayList> result;

    public GetMoreFeedListOp(FragmentActivity activity, GetUserFeedTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if (tx.userId == null) {
            ArrayList<FeedItem> tmp = TmlrFacade.getInstance().getFeed().getFeedListFromCache(tx.seq, tx.count);
            FragmentActivity activity = fragmentActivity();
            // The cache check and server call run only while the activity is alive. Otherwise
            // result stays null, which postExecOnUI tests for.
            if (activity != null) {
                if (tmp.size() >= tx.count) {
                    result = new ReturnObjList<ArrayList>();
                    result.actual = tmp;
                    result.status = 0;
                } else {
                    Long seq = tx.seq;
                    Long lastId = tx.lastId;
                    // For example, with tx.count 20 and 7 cached items, the 7 are shown first and
                    // the server query starts from the 7th item's createAt and id.
                    if (tmp.size() > 0) {
                        FeedItem lastItem = tmp.get(tmp.size() - 1);
                        seq = lastItem.getCreateAt();
                        lastId = lastItem.getId();
                        if (tx.l != null) {
                            tx.l.setData(128,
                                    0,
                                    tmp, true);
                        }
                    }
                    // load from server
                    result = TmlrFacade.getInstance()
                            .getFeed()
                            .getFeedList(lastId, seq, tx.count, tx.cmtCount, tx.praiseCount);
                }
                // Comments and praises are requested only for cached items, whether or not the
                // cache filled the page; items from the server are not added here.
                if (tmp.size() > 0) {
                    getCmtsNPraises(tmp, activity);
                }
            }
        } else {
            ArrayList<FeedItem> tmp = TmlrFacade.getInstance()
                    .getFeed()
                    .getPersonalFeedListFromCache(tx.userId,
                            tx.count, tx.seq);
            FragmentActivity activity = fragmentActivity();
            if (activity != null) {
                if (tmp.size() >= tx.count) {
                    result = new ReturnObjList<ArrayList>();
                    result.actual = tmp;
                    result.status = 0;
                } else {
                    // The personal-feed call below takes count before lastId and seq, unlike
                    // getFeedList above, so arguments must follow each method's own order.
                    Long seq = tx.seq;
                    Long lastId = tx.lastId;
                    if (tmp.size() > 0) {
                        FeedItem lastItem = tmp.get(tmp.size() - 1);
                        seq = lastItem.getCreateAt();
                        lastId = lastItem.getId();
                        if (tx.l != null) {
                            tx.l.setData(128,
                                    0,
                                    tmp, true);
                        }
                    }
                    // load from server
                    result = TmlrFacade.getInstance()
                            .getFeed()
                            .getPersonalFeedList(tx.userId, tx.count, lastId,
                                    seq, tx.cmtCount, tx.praiseCount);
                }
                if (tmp.size() > 0) {
                    getCmtsNPraises(tmp, activity);
                }
            }
        }
    }
    
    private void getCmtsNPraises(ArrayList<FeedItem> tmp, FragmentActivity activity) {
                // The transaction's needCmts and needPraises collections receive every item, and
                // the same tx objects are then handed to the two submitted ops.
                MassGetFeedCommentsTx getcmts = tx.getcmts;
                MassGetFeedPraiseTx getpraises = tx.getpraises;
                Iterator<FeedItem> iter = tmp.iterator();
                while (iter.hasNext()) {
                    FeedItem f = iter.next();
                    getcmts.needCmts.add(f);
                    getpraises.needPraises.add(f);
                }
                MassGetFeedCommentOp getc = new MassGetFeedCommentOp(activity, getcmts);
                CmdCoordinator.submit(getc);
                MassGetFeedPraisesOp getp = new MassGetFeedPraisesOp(activity, getpraises);
                CmdCoordinator.submit(getp);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // result is null when the activity was gone during heavyWork, so there is nothing to
        // deliver.
        if (result == null) {
            return;
        }
        FragmentActivity activity = standHandleErr(result.status);
        if (activity != null) {
            if (result.status == 0) {
                if (tx.l != null) {
                    tx.l.setData(128,
                            result.status,
                            result.actual, true);
                    // The reply's num is sent as a separate setData call with code 147, the count
                    // in the status position and null data.
                    if (result.num != null) {
                        tx.l.setData(147, result.num, null, true);
                    }
                }
            }
        }
    }

    @Override
    public int isSame(IOperation op) {
        // every other op is treated as the same
        return 0;
    }
}
