/*
 * Pays with a prepaid card's details through the payment service on a USER-class operation, then
 * passes the status to standHandleErr on the UI thread. The returned string stays in the protected
 * result field for subclasses.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class RechargeByPrepayCardOp extends AbstractOp{

    PrePayCardInfo cardinfo;
    
    protected ReturnObj<String> result;

    public RechargeByPrepayCardOp(FragmentActivity activity, PrePayCardInfo cardinfo) {
        super(activity);
        this.cardinfo = cardinfo;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getPayment().payByPrePayCard(cardinfo);
    }

    @Override
    protected void postExecOnUI() throws Exception {
    	// Only the shared error handling runs here. The activity it returns is ignored, so a
    	// successful payment causes no UI change in this class.
    	standHandleErr(result.status);
    }
}
