/*
 * Retrieves one user's ranking from the market service and passes it to a single-data activity.
 * heavyWork stores the ReturnObj and postExecOnUI reads it. The ranking is delivered only on
 * status 0, after standHandleErr has returned a live activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.Ranking;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetLoverRankOp<V extends BaseActivity&SingleDataActivity> extends AbstractOp {
    private ReturnObj<Ranking> result;
    /**
     * The boxed Long is passed straight to getUserRanking, so a null id reaches the facade as it
     * is.
     */
    private Long userId;
    public GetLoverRankOp(V activity, Long userId) {
        super(activity);
        this.userId = userId;
    }
    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }
    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().getUserRanking(userId);
    }
    @Override
    protected void postExecOnUI() throws Exception {
        V activity = (V) standHandleErr(result.status);
        if (activity != null) {
            if (result.status == 0) {
                activity.setData(result.actual,
                        4248,
                        result.status);
            }
        }
    }

}
