/*
 * Verifies a friend's picture wall with the server through the picture wall facade, keyed by the
 * user id, and hands the PicWallItem list to the launching activity, which must be a
 * FragmentActivity and a ListDataActivity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

public class GetUserPicWallOp<V extends FragmentActivity & ListDataActivity> extends AbstractOp {
	
	private ReturnObj <ArrayList <PicWallItem>> result;
	/**
	 * Being a Long, a null id is accepted by the constructor and handed to the facade as is.
	 */
	private Long id;

	public GetUserPicWallOp(V activity, Long id) {
		super(activity);
		this.id = id;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPicWall().verifyFriendPicWallWithServer(id);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The unchecked cast to V relies on the constructor accepting only a V.
		V activity = (V) standHandleErr(result.status);
		if(activity != null) {
			// There is no status 0 test, so any status passes through whenever an activity comes
			// back, with 114 and a fixed false.
			activity.setData(114, result.status, result.actual, false);
		}
	}

}
