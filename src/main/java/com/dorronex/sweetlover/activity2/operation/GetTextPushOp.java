/*
 * Loads text push entries, a list of GetTextPushInfo, through the market facade and gives them to
 * a ListDataActivity passed separately from the base-class activity. The facade call takes no
 * arguments, so every run asks for the same data; heavyWork stores the ReturnObj in result and
 * postExecOnUI reads it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.GetTextPushInfo;

import java.util.ArrayList;

// 获取文字推送信息列表
public class GetTextPushOp extends AbstractOp<FragmentActivity> {

	ReturnObj<ArrayList<GetTextPushInfo>> result;
	ListDataActivity listDataActivity;

	public GetTextPushOp(FragmentActivity activity,
			ListDataActivity listDataActivity) {
		super(activity);
		this.listDataActivity = listDataActivity;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// The ReturnObj is stored as is; postExecOnUI dereferences result, so a null return would
		// fail there.
		result = TmlrFacade.getInstance().getMarket().getTextPushInfo();

	}

	@Override
	protected void postExecOnUI() throws Exception {
		// A non-zero status leaves listDataActivity untouched and runs no error handling. The
		// last setData argument is always false.
		if(result.status == 0){
			// Inside this branch the status is always 0, and that 0 goes to the activity with the
			// number 153.
			listDataActivity.setData(153, result.status,
					result.actual, false);
		}
	}

}
