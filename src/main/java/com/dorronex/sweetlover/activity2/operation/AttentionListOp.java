/*
 * The three boxed arguments are forwarded to attentionList on the worker thread. On the UI thread,
 * the status and the returned list go to the ListDataActivity's setData, provided standHandleErr
 * returns the activity.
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
 * Loads one page of the users the owner follows (attend 1) or of the owner's fans, and hands it to
 * the list screen under 150.
 */
public class AttentionListOp<V extends FragmentActivity & ListDataActivity> extends AbstractOp<V> {

	/**
	 * These are passed to the facade unchanged, so a null here reaches attentionList as null.
	 */
	private Integer attend;
	private Integer start;
	private Integer count;
	protected ReturnObj<ArrayList<FriendItem>> result;

	public AttentionListOp(V activity, Integer attend, Integer start, Integer count) {
		super(activity);
		this.attend = attend;
		this.start = start;
		this.count = count;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().attentionList(attend, start, count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V a = standHandleErr(result.status);
		if (a != null) {
			// Both the status and result.actual are handed over even when the status is non-zero.
			// The screen must therefore cope with a list that is null or empty.
			a.setData(150, result.status, result.actual, false);
		}
	}

}
