/*
 * Sends a single hello to the user given by providerId through the friends service and reports the
 * outcome to a BaseActivity through setInfo.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class SingleSayHelloOp extends AbstractOp {

    long providerId;
    /**
     * Protected, so subclasses and classes in this package can read the server's reply.
     */
    protected ReturnObj<Integer> result;

    public SingleSayHelloOp(FragmentActivity activity, long id) {
        super(activity);
        providerId = id;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().singleSayHello(providerId);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // setInfo receives tag 262 with whatever status came back, failures included, while the
        // activity is still there.
        BaseActivity a = (BaseActivity) standHandleErr(result.status);

        if (a != null) a.setInfo(262, result.status, result.actual);
    }

    @Override
    public int isSame(IOperation op) {
        // Returns 0 for any op passed in, without looking at it or at providerId.
        return 0;
    }

}
