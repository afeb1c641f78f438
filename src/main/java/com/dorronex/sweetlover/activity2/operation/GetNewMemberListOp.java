/*
 * Fetches the list of new members from the market service in the background and hands it to
 * ShareMemberActivity.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.ShareMemberActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

/**
 * 获取新成员列表
 */
public class GetNewMemberListOp extends AbstractOp<ShareMemberActivity> {

	private ReturnObj<ArrayList<FriendItem>> result;


	public GetNewMemberListOp(ShareMemberActivity activity) {
		super(activity);
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().getNewMembers();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// standHandleErr receives the status first. setData runs only when it returns an activity,
		// and result.actual is passed without a separate status check.
		ShareMemberActivity activity = standHandleErr(result.status);
		if (activity != null) {
			activity.setData(result.actual);
		}
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

}
