/*
 * Fetches praises for several feed objects in one request and passes the map it gets back to the
 * transaction's listener. heavyWork has the transaction fill its id, last-id, count and seq lists
 * before the call. postExecOnUI then delivers the result only when every check passes.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.HashMap;

public class MassGetFeedPraisesOp extends AbstractOp<FragmentActivity> {

	/**
	 * Written by heavyWork and read afterwards by postExecOnUI.
	 */
	private ReturnObj<HashMap<Long, FeedPraiseList>> result;
	private MassGetFeedPraiseTx tx;

	public MassGetFeedPraisesOp(FragmentActivity a, MassGetFeedPraiseTx tx) {
		super(a);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		IFeed ifeed = TmlrFacade.getInstance().getFeed();
		// The lists must be filled before they are read as request arguments on the next line.
		tx.fill();
		result = ifeed.massGetFeedPraises(tx.objIds, null, tx.lastIds, tx.counts, tx.seqs);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		FragmentActivity a = standHandleErr(result.status);
		if (a != null) {
			if (result.status == 0) {
				if (tx.l != null) {
					// Nothing is delivered without a listener, and the status passed is always 0
					// because of the check above.
					tx.l.setData(result.actual, 4243, result.status);
				}
			}
		}
	}

}
