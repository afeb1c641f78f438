package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.AuditNewFeedActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;

/**
 * Takes a batch of new feeds from the server for the auditor and queues them on the audit screen.
 */
public class AcquirePreAuditFeed extends AbstractOp<AuditNewFeedActivity> {

	/**
	 * How many feeds are asked for at a time.
	 */
	private static final int ACQUIRE_NUM = 10;

	private ReturnObj<ArrayList<FeedItem>> result;

	public AcquirePreAuditFeed(AuditNewFeedActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeed().preAcquireFeeds(ACQUIRE_NUM);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		AuditNewFeedActivity a = standHandleErr(result.status);
		if (a != null) {
			a.dismissLoadingDialog();
			// Only a non-empty batch is shown; with nothing to audit the screen stays empty.
			if (result.status == 0 && result.actual != null && result.actual.size() > 0) {
				a.setToBeAuditedFeed(result.actual);
				a.showNext();
			}
		}
	}

}
