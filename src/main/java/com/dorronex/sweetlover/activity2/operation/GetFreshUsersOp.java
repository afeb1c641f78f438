/*
 * Follows the same flow as GetFreshMembersOp but calls getFreshUsers. It fetches by gender, then
 * on status 0 gives the list to the separately supplied ListDataActivity under code 116.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetFreshUsersOp<V extends ListDataActivity> extends AbstractOp {
    private ReturnObj<ArrayList<FriendItem>> result;
    private Integer gender;
    private ListDataActivity fragment;

    public GetFreshUsersOp(FragmentActivity f, Integer gender, ListDataActivity fragment) {
        super(f);
        this.gender = gender;
        this.fragment = fragment;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getMarket().getFreshUsers(gender);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The return value is unused, so the list is sent on status 0 whether or not the activity
        // is still available.
        standHandleErr(result.status);
        if (result.status == 0) {
            fragment.setData(116, result.status, result.actual, false);
        }
    }
}
