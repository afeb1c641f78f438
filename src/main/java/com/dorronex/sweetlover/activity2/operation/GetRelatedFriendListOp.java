/*
 * Syncs one page of related friends with the server through the payment facade and hands the
 * FriendItem list to the launching activity, which must be a FragmentActivity and a
 * ListDataActivity. The page is described by the GetRelatedFriendListTx: its type, start and count
 * go straight into the sync call, and the status is screened by standHandleErr before any view is
 * touched.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetRelatedFriendListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetRelatedFriendListOp<V extends FragmentActivity & ListDataActivity> extends AbstractOp {
	
	ReturnObj <ArrayList <FriendItem>> result;
	GetRelatedFriendListTx tx;
	
	private static final int TYPE_RELATED_LOVERS = 1;
	private static final int TYPE_RELATED_CUSTOMERS = 2;
	
	public GetRelatedFriendListOp(V activity, GetRelatedFriendListTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// tx is read here rather than copied in the constructor, so any change made to its fields
		// before heavyWork runs is what reaches the server.
		result = TmlrFacade.getInstance().getPayment().syncRelatedFriendListWithServer(tx.type, tx.start, tx.count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// setData runs whenever standHandleErr hands back the activity. The
		// last argument is always false.
		V activity = (V) standHandleErr(result.status);
		// A null from standHandleErr ends postExecOnUI without touching any view.
		if (activity == null) {
			return;
		}
		activity.setData(144, result.status, result.actual, false);
	}

}
