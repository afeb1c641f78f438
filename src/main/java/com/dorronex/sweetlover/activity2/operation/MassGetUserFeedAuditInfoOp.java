/*
 * Looks up audit info for a list of user ids in one call and delivers the map, keyed by id, to a
 * SingleDataActivity. heavyWork sends the ids unchanged. postExecOnUI delivers the map only when
 * the error check returns an activity, the status is 0 and a receiver was given.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class MassGetUserFeedAuditInfoOp extends AbstractOp {
	
	private ArrayList<Long> ids;
	private ReturnObj<HashMap<Long,UserFeedAuditInfo>> result;
	/**
	 * This is the receiver of the map. It may be null, and then the result is dropped.
	 */
	private SingleDataActivity singleDataActivity;

	public MassGetUserFeedAuditInfoOp(FragmentActivity a, ArrayList<Long> ids, 
			SingleDataActivity singleDataActivity) {
		super(a);
		this.ids = ids;
		this.singleDataActivity = singleDataActivity;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		IFeed ifeed = TmlrFacade.getInstance().getFeed();
		result = ifeed.massGetUserFeedAuditInfo(ids);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		FragmentActivity a = standHandleErr(result.status);
		if(a!=null) {
			if(result.status == 0) {
				if(singleDataActivity != null) {
					// The status passed is always 0 here, and 4352 is the code the receiver gets
					// with the map.
					singleDataActivity.setData(result.actual, 
							4352,
							result.status);
				}
			}
		}
	}

}
