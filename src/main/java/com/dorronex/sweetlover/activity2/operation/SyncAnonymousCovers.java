/*
 * Asks the friends service to sync anonymous covers for one user with the server. The reply is
 * kept in result, and postExecOnUI does nothing with it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousCovers;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;

public class SyncAnonymousCovers extends  AbstractCtxOp{

    protected Long to;
    protected ReturnObj<AnonymousCovers> result;

    public SyncAnonymousCovers(Context activity, String to) {
        super(activity);
        // Long.valueOf throws NumberFormatException on a null or non-numeric string, so bad input
        // fails at construction rather than in heavyWork.
        this.to = Long.valueOf(to);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().syncAnonymousCoversWithServer(to);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        
    	
    }
    
}
