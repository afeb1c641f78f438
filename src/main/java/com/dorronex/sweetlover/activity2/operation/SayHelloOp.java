/*
 * Loads the attention list for attend, start and count from the friends service and hands the
 * friend items to AttentionListActivity. The list is delivered only when standHandleErr returns a
 * non-null activity and the status is 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.AttentionListActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class SayHelloOp extends AbstractOp<AttentionListActivity> {
	Integer attend, start, count;
	ReturnObj<ArrayList<FriendItem>> result;

	public SayHelloOp(AttentionListActivity activity,Integer attend, Integer start, Integer count){
		super(activity);
		this.attend = attend;
		this.start = start;
		this.count = count;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().attentionList(attend, start, count);
	}

	@Override
	protected void postExecOnUI() throws Exception {

		// standHandleErr gets the status before the status check, so non-zero statuses still reach
		// it. A null return leaves no activity to update.
		AttentionListActivity a =this.standHandleErr(result.status);

		if (a != null && result.status == 0) {
			a.setData(150, result.status, result.actual, true);
		}

	}

}
