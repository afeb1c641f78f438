/*
 * Refreshes one user's personal feed, chosen by tx.userId. With tx.useCache set, heavyWork first
 * sends cached items to tx.l with code 128 and starts comment, praise and audit-info fetches for
 * them. It then loads the list from the server into result, and postExecOnUI sends that list to
 * tx.l under the same code.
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

public class RefreshUserPersonalFeedListOp extends AbstractOp<FragmentActivity> {

    protected ReturnObjList<ArrayList> result;
    private GetUserFeedTx tx;

    public RefreshUserPersonalFeedListOp(FragmentActivity activity, GetUserFeedTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if (tx.useCache) {
            ArrayList<FeedItem> tmp = TmlrFacade.getInstance().getFeed().getPersonalFeedListFromCache(tx.userId, tx.count, tx.seq);
            FragmentActivity a = fragmentActivity();
            // Returning here skips the server call and leaves result null, which postExecOnUI
            // checks for.
            if (a == null) return;
            if (tx.l != null && tmp.size() > 0) {
               tx.l.setData(128, 0, tmp, false);
               getCmtsNPraises(tmp, a);
               
            }
        }
        
        result = TmlrFacade.getInstance().getFeed().getPersonalFeedList(tx.userId, tx.count, null, tx.seq, tx.cmtCount, tx.praiseCount);
        
    }

    /**
     * Queues each cached item in the comment and praise requests held by tx, and collects its id
     * for audit info when its status allows. Example: with cached items of status 0, 1 and 3, all
     * three get comments and praises fetched, but only the first and third ids go to the audit
     * request.
     */
    private void getCmtsNPraises(ArrayList<FeedItem> tmp, FragmentActivity a) {
        ArrayList<Long> ids = new ArrayList<Long>();
        MassGetFeedCommentsTx getcmts = tx.getcmts;
        MassGetFeedPraiseTx getpraises = tx.getpraises;
        
        Iterator<FeedItem> iter = tmp.iterator();
        while (iter.hasNext()) {
            FeedItem f = iter.next();
            getcmts.needCmts.add(f);
            getpraises.needPraises.add(f);
            // only feeds with status 0 or 3 get their audit info fetched
            if (f.getStatus().intValue() == 0 || f.getStatus().intValue() == 3) ids.add(f.getId());
        }
        
        MassGetFeedCommentOp getc = new MassGetFeedCommentOp(a, getcmts);
        CmdCoordinator.submit(getc);
        MassGetFeedPraisesOp getp = new MassGetFeedPraisesOp(a, getpraises);
        CmdCoordinator.submit(getp);
        // The audit-info operation is submitted only when at least one id qualified, and it
        // reports to tx.s.
        if (ids.size() > 0) {
            MassGetUserFeedAuditInfoOp gets = new MassGetUserFeedAuditInfoOp(a, ids, tx.s);
            CmdCoordinator.submit(gets);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // result is null when heavyWork stopped after the cache step because the activity was
        // gone.
        if (result == null) return;
        FragmentActivity a = standHandleErr(result.status);
        if (a != null && tx.l != null) {
            tx.l.setData(128, result.status, result.actual, false);
        }
    }

	@Override
	public int isSame(IOperation op) {
		return 0;
	}

}
