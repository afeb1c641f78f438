/*
 * Runs a fast-order topic search for the text in tx.et and shows the matching strings in
 * FastDateActivity. heavyWork stamps tx.searchTs, snapshots the text into tx.searchTerm and stores
 * the list in tx.sr, so the shared tx records the latest search. postExecOnUI drops the result
 * once the text differs from that snapshot. integratedWith and isSame answer from tx.searchTs
 * alone.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.tx.SearchFastOrderTopicTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class SearchFastOrderTopicOp <V extends ListDataActivity>
		extends AbstractOp<FastDateActivity> {

	private ReturnObj<ArrayList<String>> result;
	private SearchFastOrderTopicTx tx = null;

	public SearchFastOrderTopicOp(FastDateActivity activity, SearchFastOrderTopicTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// Setting searchTs to the current time is what switches integratedWith from 1 to -1 and
		// isSame from 0 to -1 for this tx.
		tx.searchTs = System.currentTimeMillis();
		tx.searchTerm = tx.et.toString();
		result = TmlrFacade.getInstance().getMarket()
				.searchFastOrderTopic(tx.searchTerm);
		tx.sr = result.actual;
	}

	@Override
	protected void postExecOnUI() throws Exception {
		ListDataActivity a = (ListDataActivity) standHandleErr(result.status);

		// only show results if the input has not changed since the search started
		if (a != null && result.status == 0
				&& tx.et.toString().equals(tx.searchTerm)) {
			a.setData(130, result.status, result.actual, false);
		}
	}

	@Override
	public int integratedWith(IOperation op) {
		return (tx.searchTs == 0) ? 1 : -1;
	}

	@Override
	public int isSame(IOperation op) {
		return (tx.searchTs == 0) ? 0 : -1;
	}

}
