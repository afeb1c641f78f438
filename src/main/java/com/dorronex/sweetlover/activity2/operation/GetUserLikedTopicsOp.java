/*
 * Fetches a page of the user's liked topics, as strings, through the market facade for a
 * TopicSelectionActivity, with start and count taken from a GetUserLikedTopicTx. heavyWork stores
 * the ReturnObj, and postExecOnUI sends its status through standHandleErr, whose typed return
 * needs no cast because the activity type is the generic parameter.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.TopicSelectionActivity;
import com.dorronex.sweetlover.activity2.tx.GetUserLikedTopicTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetUserLikedTopicsOp extends AbstractOp<TopicSelectionActivity> {

	GetUserLikedTopicTx tx;
	ReturnObj<ArrayList<String>> result;

	public GetUserLikedTopicsOp(TopicSelectionActivity activity,
			GetUserLikedTopicTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// tx.start and tx.count are read here, when heavyWork runs, not when the op is
		// constructed.
		result = TmlrFacade.getInstance().getMarket()
				.getUserLikedTopics(tx.start, tx.count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// standHandleErr receives the status before the null and status checks below are made.
		TopicSelectionActivity activity = standHandleErr(result.status);
		// A live activity and status 0 gate setData on the activity from standHandleErr. The last argument is
		// always false.
		if (activity != null && result.status == 0) {
			activity.setData(134, result.status,
					result.actual, false);
		}

	}

}
