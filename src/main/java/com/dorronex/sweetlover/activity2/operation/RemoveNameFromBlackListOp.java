/*
 * Removes a user from the black list through the feedback facade. On status 0, it asks the
 * black-list screen to refresh for the removed entry tx.item.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.BlackListActivity;
import com.dorronex.sweetlover.activity2.tx.RemoveNameFromBlackListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class RemoveNameFromBlackListOp extends AbstractOp {

    private ReturnObj<Integer> result;
    private RemoveNameFromBlackListTx tx;
    
	public RemoveNameFromBlackListOp(FragmentActivity activity, RemoveNameFromBlackListTx tx) {
		super(activity);
        this.tx = tx;
	}
	
	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		this.result = TmlrFacade.getInstance().getFeedback().removeBlackNameFromList(tx.user);
		
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The activity returned by standHandleErr is cast to BlackListActivity, so this operation
		// must be started from that screen. The UI is refreshed only when an activity comes back
		// and the status is 0.
		BlackListActivity a = (BlackListActivity) standHandleErr(result.status);
		if (a != null && result.status == 0) {
		    a.refreshUI(tx.item);
		}
	}

}
