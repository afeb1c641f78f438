/*
 * Loads one page of the invite list and prepares it for the invite screen by putting header rows
 * in front of the user rows. Up to three synthetic InviteUserItem rows are added: a totals row
 * with item type 0, a task row with type -2 only when is_show is 1, and a title row with type -1.
 * The combined list is stored back on the result and sent to the screen under code 149.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MyInviteListActivity;
import com.dorronex.sweetlover.activity2.tx.GetInviteUserListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.InviteUserItem;
import com.dorronex.sweetlover.biz.intf.constructs.InviteUserModel;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetInviteListOp extends AbstractOp<MyInviteListActivity> {

    ReturnObj<InviteUserModel> result;
    GetInviteUserListTx tx;

    public GetInviteListOp(MyInviteListActivity frgActivity, GetInviteUserListTx tx) {
        super(frgActivity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().getInviteUserList(tx.start, tx.count);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        MyInviteListActivity f = standHandleErr(result.status);
        // Rows are built only on status 0 with a live screen; otherwise nothing is sent.
        if (f != null && result.status == 0) {
            InviteUserItem inviteTotalItem = new InviteUserItem();
            inviteTotalItem.setItemType(0);
            // The invite total is turned into text by string concatenation.
            inviteTotalItem.setRegister_user( "" + result.actual.getInvite_total());
            inviteTotalItem.setPay_cost(result.actual.getInvite_cost());

            InviteUserItem inviteTaskItem = null;
            // Only an is_show of exactly 1 creates the task row; any other value leaves it out.
            if (result.actual.getIs_show() == 1) {
                inviteTaskItem = new InviteUserItem();
                inviteTaskItem.setItemType(-2);
                inviteTaskItem.setIs_show(result.actual.getIs_show());
                inviteTaskItem.setCost(result.actual.getCost());
                inviteTaskItem.setPercent(result.actual.getPercent());
                inviteTaskItem.setTarget_balance(result.actual.getTarget_balance());
                inviteTaskItem.setTarget_percent(result.actual.getTarget_percent());
            }
            InviteUserItem inviteTitleItem = new InviteUserItem();
            inviteTitleItem.setItemType(-1);

            // Each row is inserted at index 0 in reverse order, so the final order is totals, task
            // if present, title, then the users. For example, users [a, b] become [total, task,
            // title, a, b].
            if (result.actual.getUserItems() != null) {
                result.actual.getUserItems().add(0, inviteTitleItem);
                if (inviteTaskItem != null) result.actual.getUserItems().add(0, inviteTaskItem);
                result.actual.getUserItems().add(0, inviteTotalItem);
            } else {
                // With no user list from the server, a new list holds only the header rows, so the
                // screen still gets totals and title.
                final ArrayList<InviteUserItem> list = new ArrayList<InviteUserItem>();
                list.add(0, inviteTitleItem);
                if (inviteTaskItem != null) list.add(0, inviteTaskItem);
                list.add(0, inviteTotalItem);
                result.actual.setUserItems(list);
            }

            // This sends the list stored on the result: either the server list with the headers
            // added in place, or the new list set above.
            f.setData(149, result.status, result.actual.getUserItems(), false);
        }
    }
}
