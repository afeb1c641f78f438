/*
 * Fetches one page of TradeRecordItem entries through the payment facade for a
 * MyTradeRecordActivity, using start and count from a GetTradeRecordListTx. The activity type is
 * fixed by the generic parameter, so standHandleErr returns a MyTradeRecordActivity with no cast.
 * setData runs only when that activity is non-null and the status is 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MyTradeRecordActivity;
import com.dorronex.sweetlover.activity2.tx.GetTradeRecordListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.TradeRecordItem;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetTradeRecordsOp extends AbstractOp<MyTradeRecordActivity> {
	
	ReturnObj <ArrayList <TradeRecordItem>> result;
	GetTradeRecordListTx tx;
	
	public GetTradeRecordsOp(MyTradeRecordActivity activity, GetTradeRecordListTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// tx.start and tx.count are read when heavyWork runs, not when the op is built.
		result = TmlrFacade.getInstance().getPayment().getTradeRecords(tx.start, tx.count);		
	}

	@Override
	protected void postExecOnUI() throws Exception {
		MyTradeRecordActivity activity = standHandleErr(result.status);
		if(activity != null && result.status == 0){
			// Within this branch the status passed is always 0, with the number 148 and a fixed
			// false.
			activity.setData(148, result.status, result.actual, false);
		}
	}

}
