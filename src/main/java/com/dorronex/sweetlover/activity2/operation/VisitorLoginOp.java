/*
 * Logs in as a visitor with the given device id through the owner service off the UI thread. It
 * stores the returned owner info and status in result and does nothing on the UI thread, leaving
 * the protected result for other code to read.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;

public class VisitorLoginOp extends AbstractOp {

    protected ReturnObj<OwnerInfo> result;
    /**
     * Passed unchanged to visitorLogin, with no null or empty check here.
     */
    private String deviceId;

    public VisitorLoginOp(FragmentActivity activity, String deviceId) {
        super(activity);
        this.deviceId = deviceId;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getOwner().visitorLogin(deviceId);
    }

    @Override
    protected void postExecOnUI() throws Exception {}

}
