/*
 * Fetches a list of GetPrivateUserInfo through the IFriends facade and, when the call reports
 * status 0, passes that list to a ListDataActivity given separately from the FragmentActivity
 * handed to the base class. heavyWork stores the ReturnObj in result and postExecOnUI reads it, so
 * result stays null until heavyWork has assigned it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.GetPrivateUserInfo;

import java.util.ArrayList;

// 获取私密用户列表
public class GetPrivateUserOp extends AbstractOp<FragmentActivity> {
	
	ReturnObj <ArrayList <GetPrivateUserInfo>> result;
	/**
	 * Passed unchanged to getPrivateUserList; the constructor does no range check.
	 */
	int fake_users;
	ListDataActivity listDataActivity;
	
	public GetPrivateUserOp(FragmentActivity activity, ListDataActivity listDataActivity, int fake_users) {
		super(activity);
		this.listDataActivity = listDataActivity;
		this.fake_users = fake_users;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getPrivateUserList(fake_users);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// A non-zero status skips setData and runs no error handling, since standHandleErr is not
		// called here.
		if (result.status == 0) {
			listDataActivity.setData(258, result.status, result.actual, false);
		}
	}

}
