/*
 * Requests the private provider list from the friends service on a background thread. If the
 * status is 0, it delivers the list to listDataActivity with 259 and last argument false.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

/**
 * Fetches the private provider list. fake_users and o2oType are passed to the server unchanged,
 * and the result goes to the ListDataActivity stored in listDataActivity.
 */
public class GetPrivateProviderOp extends AbstractOp<FragmentActivity> {

	/**
	 * listDataActivity is held apart from the FragmentActivity passed to super, so the list can go
	 * to any object implementing ListDataActivity.
	 */
	ListDataActivity listDataActivity;
	int fake_users;
	int o2oType;
	ReturnObj<ArrayList<FriendItem>> result;
	
	public GetPrivateProviderOp(FragmentActivity fragmentActivity,
			ListDataActivity listDataActivity, int fake_users, int o2oType) {
		super(fragmentActivity);
		this.listDataActivity = listDataActivity;
		this.fake_users = fake_users;
		this.o2oType = o2oType;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getPrivateProviderList(fake_users,o2oType);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// standHandleErr is never called here, so a non-zero status reaches neither the shared
		// error handling nor listDataActivity.
		if(result.status == 0) {
			listDataActivity.setData(259, result.status, result.actual, false);
		}
	}
	
}
