/*
 * Persists the owner's preferences through the owner service off the UI thread as a user-class
 * operation, with no UI follow-up; the context only goes to the base class.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;

public class UpdateUserPrefOp extends AbstractCtxOp {

    public UpdateUserPrefOp(Context activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        TmlrFacade.getInstance().getOwner().persistOwnerPreference();
    }

    @Override
    protected void postExecOnUI() throws Exception {}

}
