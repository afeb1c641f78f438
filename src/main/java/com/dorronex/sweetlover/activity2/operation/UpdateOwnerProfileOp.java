/*
 * Saves a set of changed owner fields through the owner service off the UI thread and keeps the
 * returned status in result. The class is abstract, so a subclass must be created to run it.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;

public abstract class UpdateOwnerProfileOp extends AbstractOp<BaseActivity> {

    private OwnerInfo updatedfields;
    /**
     * Set only by heavyWork, so it stays null until that step has run.
     */
    protected ReturnObj<Integer> result;

    public UpdateOwnerProfileOp(BaseActivity activity, OwnerInfo updated) {
        super(activity);
        updatedfields = updated;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getOwner().saveCurrentUser(updatedfields);
    }

}
