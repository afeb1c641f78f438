/*
 * Fetches a page of strings from getConversationBGList on the market facade, addressed by start
 * and count, and passes it to the activity returned by standHandleErr, cast to ListDataActivity.
 * Data is delivered only for a non-null activity and status 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetSystemCBG<V extends ListDataActivity> extends AbstractOp {
	
	private Integer start;
	private Integer count;
	
	private ReturnObj <ArrayList <String>> result;
	
	public GetSystemCBG(FragmentActivity activity, Integer start, Integer count) {
		super(activity);
		this.start = start;
		this.count = count;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().getConversationBGList(start, count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		
		// The cast is not checked at compile time; a non-null activity that is not a
		// ListDataActivity fails here with ClassCastException.
		ListDataActivity activity = (ListDataActivity)standHandleErr(result.status);
		
		if(activity != null && result.status == 0) {
			// The last argument compares the page size with count, unboxing count: asking for 20
			// and getting 20 gives true, getting 7 gives false. A null count throws
			// NullPointerException here.
			activity.setData(121, result.status, result.actual, result.actual.size() == count);
		}
	}

}
