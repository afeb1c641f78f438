/*
 * Syncs the owner's status with the server through the owner facade and reports a non-zero status
 * through CommonUtils.simplyHandleError. The fetched OwnerInfo is not shown, since postExecOnUI is
 * empty.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RefreshUserInfo extends AbstractCtxOp {

    private ReturnObj<OwnerInfo> result;

    public RefreshUserInfo(Context activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        // The class is decided each time this is asked: BACKGROUND when getAttachedActivity
        // returns null, USER otherwise.
        return (getAttachedActivity() == null) ? OperationClass.BACKGROUND : OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getOwner().refreshUserStatusWithServer();
        if (result.status != 0) {
            CommonUtils.simplyHandleError(result.status);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }

	@Override
	public int isSame(IOperation op) {
		return 0;
	}

}
