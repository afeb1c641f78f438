/*
 * Sends the given short chat's status to the server through the short-chat facade as a user-class
 * operation, keeping no reply and changing nothing on screen.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;

public class ReportShortChatStatus extends AbstractCtxOp {

    private ShortChat sc;

    public ReportShortChatStatus(Context activity, ShortChat sc) {
        super(activity);
        this.sc = sc;
    }
    
    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        TmlrFacade.getInstance().getShortChat().reportShortChatStatus(sc);
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }

}
