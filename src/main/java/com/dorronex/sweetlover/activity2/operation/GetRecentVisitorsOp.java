/*
 * Fetches the recent visitors of the user with the given id as FriendItem entries and hands them
 * to the launching activity, which must be both a FragmentActivity and a ListDataActivity. The
 * result status goes through standHandleErr, and the activity it returns, if not null, receives
 * the list.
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

public class GetRecentVisitorsOp<V extends FragmentActivity & ListDataActivity> extends AbstractOp{

	private Long id;
	
	private ReturnObj <ArrayList <FriendItem>> result;
	
	public GetRecentVisitorsOp(V activity, Long id) {
		super(activity);
		this.id = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getRecentVisitors(id);
	}

	@Override
	protected void postExecOnUI() throws Exception {

		// The unchecked cast to V relies on the constructor accepting only a V.
		V activity = (V) standHandleErr(result.status);
		
		if(activity != null){
			// No status test here, so whenever an activity comes back it receives the status too
			// and must handle a non-zero one itself.
			activity.setData(116, result.status, result.actual, false);
		}
		
		
	}
	


}
