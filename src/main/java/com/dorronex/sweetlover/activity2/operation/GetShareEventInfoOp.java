/*
 * Requests the list of share events through the market facade, passing kcount, and gives the
 * ShareEventInfo list to a ListDataActivity passed separately from the base-class activity.
 * heavyWork stores the ReturnObj in result and postExecOnUI reads it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.ShareEventInfo;

import java.util.ArrayList;

// 获取分享活动列表
public class GetShareEventInfoOp extends AbstractOp<FragmentActivity> {
	
	ReturnObj<ArrayList<ShareEventInfo>> result;
	/**
	 * Handed unchanged to getShareEventList; the constructor does no range check, so 0 or a
	 * negative value reaches the facade as is.
	 */
	int kcount;
	ListDataActivity listDataActivity;

	public GetShareEventInfoOp(FragmentActivity activity,
			ListDataActivity listDataActivity, int kcount) {
		super(activity);
		this.listDataActivity = listDataActivity;
		this.kcount = kcount;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().getShareEventList(kcount);

	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Only status 0 updates listDataActivity. On failure nothing is shown and no error
		// handling runs.
		if(result.status == 0){
			// Inside this branch the status is always 0, and it goes out with the number 260 and a
			// fixed false.
			listDataActivity.setData(260, result.status,
					result.actual, false);
		}
	}

}
