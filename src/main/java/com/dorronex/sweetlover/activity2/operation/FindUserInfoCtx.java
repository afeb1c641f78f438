/*
 * Fetches one user's profile from the server using only a Context, keeping the answer in the
 * protected result field. Because postExecOnUI does nothing, nothing is shown unless code
 * extending this class reads id or result.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.model.FriendItem;

public class FindUserInfoCtx extends AbstractCtxOp {

    public Long                id;
    protected ReturnObj<FriendItem> result;

    public FindUserInfoCtx(Context activity, Long id) {
        super(activity);
        this.id = id;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        // The cache is skipped, so every run calls the server.
        result = TmlrFacade.getInstance().getIFriends().findFriendInfoInServer(id);
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }

}
