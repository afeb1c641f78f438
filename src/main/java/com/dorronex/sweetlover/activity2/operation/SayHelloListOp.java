/*
 * Fetches a list of friend items from the friends service, passing the fake_users value, and
 * pushes them into the supplied SingleDataActivity. The activity given to the constructor goes
 * only to the base class, and results go to the separate singleDataActivity reference.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class SayHelloListOp extends AbstractOp<FragmentActivity> {
	Integer fake_users;
	ReturnObj<ArrayList<FriendItem>> result;
	SingleDataActivity singleDataActivity;
	public SayHelloListOp(FragmentActivity activity, SingleDataActivity singleDataActivity,Integer fake_users) {
		super(activity);
		this.singleDataActivity = singleDataActivity;
		this.fake_users = fake_users;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().sayHelloList(fake_users);

	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Only status 0 delivers data, with 257 as the second argument. Any other status is
		// dropped without calling standHandleErr, so the screen receives nothing.
		if (result.status == 0) {
			singleDataActivity.setData(result.actual, 257, result.status);
		}

	}

}
