/*
 * Sends a new service status through the provider service and, on success, mirrors it in the mine
 * fragment of the current activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.fragment.FragmentMine;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class ChangeServiceStatus extends AbstractOp<FragmentActivity> {

	private ReturnObj<Integer> result;
	private Integer status;

	public ChangeServiceStatus(FragmentActivity activity, Integer status) {
		super(activity);
		this.status = status;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider()
				.changeServiceStatus(status);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The activity returned here is null-checked before any fragment lookup, and the fragment
		// is updated only when the status is 0.
		FragmentActivity a = standHandleErr(result.status);
		if (a != null && result.status == 0) {
			FragmentMine mine = (FragmentMine) a.getSupportFragmentManager()
					.findFragmentById(R.id.fragement_mine);
			// The fragment may be absent from the layout, and a null lookup skips the UI change.
			if (mine != null)
				mine.changeStatus(status);
		}
	}
}
