package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FreshPrivatePic;
import com.dorronex.sweetlover.biz.intf.constructs.PrivatePicList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PrivatePicItem;

import java.util.ArrayList;

/**
 * Adds an uploaded picture to the owner's private (paid) pictures. On success the new picture joins
 * the shown list, which is handed back to the screen under 4354 as GetPrivatePicListOp does.
 */
public class AddNewPrivatePicOp<V extends BaseActivity & SingleDataActivity> extends AbstractOp {

	private ArrayList<PrivatePicItem> lst;
	private String picName;
	protected ReturnObj<FreshPrivatePic> result;

	public AddNewPrivatePicOp(V activity, ArrayList<PrivatePicItem> lst, String picName) {
		super(activity);
		this.lst = lst;
		this.picName = picName;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().addNewPrivatePic(picName);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V activity = (V) standHandleErr(result.status);
		if (activity != null) {
			activity.dismissLoadingDialog();
			if (result.status == 0 && result.actual != null && result.actual.pic != null) {
				// The list is changed here, on the UI thread, where the grid reads it.
				if (lst == null) {
					lst = new ArrayList<PrivatePicItem>();
				}
				lst.add(0, result.actual.pic);
				PrivatePicList p = new PrivatePicList();
				p.lst = lst;
				p.count = result.actual.count;
				activity.setData(p, 4354, result.status);
			}
		}
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

}
