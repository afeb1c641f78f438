/*
 * Fetches one page of a user's private pictures, selected by uid, start and count, from the
 * friends service. On status 0 it passes the PrivatePicList to the activity through
 * SingleDataActivity.setData with 4354.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.PrivatePicList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetPrivatePicListOp<V extends BaseActivity & SingleDataActivity> extends AbstractOp {

	private Long uid;
	private Integer start;
	private Integer count;
	private ReturnObj<PrivatePicList> result;

	public GetPrivatePicListOp(V activity, Long uid, Integer start, Integer count) {
		super(activity);
		this.uid = uid;
		this.start = start;
		this.count = count;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getPrivatePicList(uid, start, count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		// standHandleErr sees the status first. The extra status check keeps a non-zero result
		// from reaching setData even when standHandleErr still returns the activity.
		if (activity != null && result.status == 0) {
			activity.setData(result.actual, 4354, result.status);
		}
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

}
