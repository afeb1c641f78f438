/*
 * Refreshes a feed list: the feed fetched with no user id when tx.userId is null, and that user's
 * personal feed otherwise. With tx.useCache set, heavyWork first sends cached items to the
 * listener tx.l with code 128 and starts comment and praise fetches for them. It then asks the
 * server for side data and the fresh list, and keeps the list in result. postExecOnUI delivers the
 * server list to the same listener under the same code 128, after the cached copy.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedCommentsTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;

import java.util.ArrayList;
import java.util.Iterator;

public class RefreshAllFeedListOp extends AbstractOp<FragmentActivity> {

    /**
     * Server reply for the list; heavyWork writes it and postExecOnUI reads it back.
     */
    protected ReturnObjList<ArrayList> result;
    private GetUserFeedTx tx;

    public RefreshAllFeedListOp(FragmentActivity activity, GetUserFeedTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if (tx.userId == null) {
            if (tx.useCache) {
                ArrayList<FeedItem> tmp = TmlrFacade.getInstance().getFeed().getFeedListFromCache(null, tx.count);
                FragmentActivity a = fragmentActivity();
                // If the activity is gone after the cache read, the operation stops here, before
                // any server call, and result stays unset.
                if (a == null) return;

                if (tx.l != null && tmp.size() > 0) {
                   tx.l.setData(128, 0, tmp, false);
                   getCmtsNPraises(tmp, a); 
                } 
            } 
            
            // Ongoing events are synced with the server on each refresh of this branch; only a
            // successful, non-empty list reaches the listener, under code 129.
            ReturnObj<ArrayList<OngoingEvent>> bulltin = TmlrFacade.getInstance().getMarket().syncOngoingEventWithServer();
            if (bulltin.status == 0 && tx.l != null && bulltin.actual.size() > 0) {
                tx.l.setData(129, bulltin.status, bulltin.actual, false);
            }
            
            result = TmlrFacade.getInstance().getFeed().getFeedList(null, null, tx.count, tx.cmtCount, tx.praiseCount);
        } else {
            if (tx.useCache) {
                ArrayList<FeedItem> tmp = TmlrFacade.getInstance().getFeed().getPersonalFeedListFromCache(tx.userId, tx.count, tx.seq);
                FragmentActivity a = fragmentActivity();
                if (a == null) return;

                if (tx.l != null && tmp.size() > 0) {
                   tx.l.setData(128, 0, tmp, false);
                   getCmtsNPraises(tmp, a);
                }
            }
            
            // The header goes to tx.s with code 4245 only when the call returned status 0, tx.l is
            // set and a header came back.
            ReturnObj<FeedUserInfoHeader> userInfo = TmlrFacade.getInstance().getMarket().getFeedAndPraiseCount(tx.userId);
            if (userInfo.status == 0 && tx.l != null) {
                if (userInfo.actual != null) {
                    tx.s.setData(userInfo.actual, 4245, userInfo.status);
                }
            }
            
            result = TmlrFacade.getInstance().getFeed().getPersonalFeedList(tx.userId, tx.count, null, tx.seq, tx.cmtCount, tx.praiseCount);
        }
    }

    /**
     * Queues every cached item in both the comment request and the praise request carried by tx.
     * It then submits one MassGetFeedCommentOp and one MassGetFeedPraisesOp through
     * CmdCoordinator, before heavyWork requests the server list.
     */
    private void getCmtsNPraises(ArrayList<FeedItem> tmp, FragmentActivity a) {
        MassGetFeedCommentsTx getcmts = tx.getcmts;
        MassGetFeedPraiseTx getpraises = tx.getpraises;
        Iterator<FeedItem> iter = tmp.iterator();
        while (iter.hasNext()) {
            FeedItem f = iter.next();
            getcmts.needCmts.add(f);
            getpraises.needPraises.add(f);
        }
        MassGetFeedCommentOp getc = new MassGetFeedCommentOp(a, getcmts);
        CmdCoordinator.submit(getc);
        MassGetFeedPraisesOp getp = new MassGetFeedPraisesOp(a, getpraises);
        CmdCoordinator.submit(getp);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        FragmentActivity a = standHandleErr(result.status);
        if (a != null && tx.l != null) {
            tx.l.setData(128, result.status, result.actual, false);
            
            // num is sent as a separate update with code 147 and true as the last argument, and
            // only when the server reply carries it.
            if (result.num != null) {
                tx.l.setData(147, result.num, null, true);
            }
        }
    }

    @Override
    public int isSame(IOperation op) {
        return 0;
    }

}
