/*
 * Loads a weekly rank list of RankInfo through the IFriends facade for a rank type and a count,
 * and delivers the result, whether it succeeded or not, to a SingleDataActivity passed separately
 * from the base-class activity. The number passed to setData is chosen from rank_type, so rank
 * type 1 and the other types arrive with different numbers.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.RankInfo;

import java.util.ArrayList;

// 获取榜单信息
public class GetWeekRankOp extends AbstractOp<FragmentActivity> {

	ReturnObj<ArrayList<RankInfo>> result;
	/**
	 * Sent to getWeekRank and also used in postExecOnUI to choose between 151 and 152.
	 */
	int rank_type;
	/**
	 * Passed unchanged as the second argument of getWeekRank.
	 */
	int kcount;
	SingleDataActivity singleDataActivity;

	public GetWeekRankOp(FragmentActivity activity,
			SingleDataActivity singleDataActivity, int rank_type, int kcount) {
		super(activity);
		this.rank_type = rank_type;
		this.singleDataActivity = singleDataActivity;
		this.kcount = kcount;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// postExecOnUI reads result with no null check and no standHandleErr call, so a null
		// ReturnObj would throw there.
		result = TmlrFacade.getInstance().getIFriends()
				.getWeekRank(rank_type, kcount);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// rank_type 1 maps to 151, and every other value, 0 and 2 included, maps to 152. A failed
		// status is delivered too, so the list can end its pull-down.
		singleDataActivity
				.setData(result.actual,
						(rank_type == 1) ? 151
								: 152,
						result.status);
	}

}
