/*
 * Removes one notice by id through the notice service. It then passes the same id to deleteNotice
 * on the MyMessageActivity returned by standHandleErr, when that activity is non-null.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MyMessageActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class DelMessageOp extends AbstractOp<MyMessageActivity> {

	private ReturnObj<Integer> result;
	/**
	 * Boxed id, used for both the server call and the local list removal.
	 */
	private Long id;

	public DelMessageOp(MyMessageActivity activity, Long id) {
		super(activity);
		this.id = id;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getNotice().removeNotice(id);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		MyMessageActivity a = standHandleErr(result.status);
		if(a!=null)
			a.deleteNotice(id);
	}

}
