/*
 * Lists the owner's trade records with a single request. initView installs the adapter and asks
 * for 300 records from index 0. The request Tx comes from TransactionCenter.getUniqueTx and is
 * submitted as a GetTradeRecordsOp, whose results arrive in setData.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.TradeRecordListAdapter;
import com.dorronex.sweetlover.activity2.operation.GetTradeRecordsOp;
import com.dorronex.sweetlover.activity2.tx.GetTradeRecordListTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_trade_record;

import java.util.ArrayList;

/**
 * @ClassName: MyTradeRecordActivity 
 * @Description: 我的交易记录界面
 */
public class MyTradeRecordActivity extends BaseActivity implements ListDataActivity {
	private TradeRecordListAdapter adapter;
	private VT_act_trade_record vt = new VT_act_trade_record();
	@Override
	protected void initView() {
		setContentView(R.layout.act_trade_record);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.trade_record));
		adapter = new TradeRecordListAdapter(this);
		vt.setTradeRecordLvAdapter(adapter);
		
		getUserLikedTopic(0,300);
	}

	@Override
	public void refreshActivity() {

	}
	

	/**
	 * This is the only request made, so records past start plus count are never fetched.
	 */
	private void getUserLikedTopic(int start,int count) {
		GetTradeRecordListTx tx = (GetTradeRecordListTx) TransactionCenter.inst.getUniqueTx(
				true, GetTradeRecordListTx.class);
		tx.start = start;
		tx.count = count;
		GetTradeRecordsOp get = new GetTradeRecordsOp(this, tx);
		CmdCoordinator.submit(get);
	}
	@Override
	public void setData(int type, int retCode, ArrayList rets, boolean request) {
		// Results tagged 148 with retCode 0 replace the list's data as a whole.
		if (type == 148) {
			if (retCode == 0) {
				vt.setTradeRecordLvData(rets);
			}
		}
	}
}
