/*
 * Clears acquired feeds through the feed service as a background-class operation. No result is
 * kept, so postExecOnUI has nothing to report.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;

public class ClearAcquiredFeedOp extends AbstractCtxOp {

	public ClearAcquiredFeedOp(FragmentActivity activity) {
		super(activity);
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		TmlrFacade.getInstance().getFeed().clearAcquiredFeeds();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		
	}
}
