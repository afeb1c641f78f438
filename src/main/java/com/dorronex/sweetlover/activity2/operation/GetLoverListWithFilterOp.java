/*
 * Asks the market service to sync the top-provider list that matches a filter, and gives the
 * resulting FriendItem list to a list activity. The filter is kept from construction and used once
 * in heavyWork. The ReturnObj stored there is read by postExecOnUI, and nothing is delivered
 * unless standHandleErr yields an activity and the status is 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderFilter;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetLoverListWithFilterOp<V extends BaseActivity&ListDataActivity> extends AbstractOp {
    private ReturnObj<ArrayList<FriendItem>> result;
    private TopProviderFilter filter;
    public GetLoverListWithFilterOp(V activity, TopProviderFilter filter) {
        super(activity);
        this.filter = filter;
    }
    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }
    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().syncTopProvidersWithServer(filter);
    }
    @Override
    protected void postExecOnUI() throws Exception {
        V activity = (V) standHandleErr(result.status);
        if (activity != null) {
            // A non-zero status stops here, so the activity's list is never replaced with a failed
            // result.
            if (result.status == 0) {
            activity.setData(132, 
            		result.status, result.actual, false);
            }
        }
    }

}
