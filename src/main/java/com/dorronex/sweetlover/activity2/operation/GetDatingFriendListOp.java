/*
 * Syncs the list of paid dating orders with the server. On status 0, it looks up the chat session
 * for each order's lover, passing the order's anonymity flag and cover data, and attaches the
 * order to it. Orders marked as in dating also clear that lover's short chat status. Afterwards
 * the session helper is told the order sync is done and the ongoing notification is refreshed, and
 * postExecOnUI passes the orders to the DatingFriendFragment. isSame returns 0 for any operation.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.intf.DatingFriendFragment;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class GetDatingFriendListOp extends AbstractOp<FragmentActivity> {

    private ReturnObj<ArrayList<PaidOrderItem>> result;
    private DatingFriendFragment fragment;

    public GetDatingFriendListOp(FragmentActivity activity, DatingFriendFragment f) {
        super(activity);
        this.fragment = f;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().verifyDatingFriends();
        if (result.status == 0) {
            // sync complete
            ArrayList<PaidOrderItem> arr = result.actual;
            for (Iterator<PaidOrderItem> iter = arr.iterator(); iter.hasNext(); ) {
                PaidOrderItem p = iter.next();
                LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(p.getOrderLoverId().toString(), p.getAnonymousOrder(), p.getUserCover(), p.getLoverCover());
                // getChatSession may return null, in which case the order is not attached but the
                // short chat check below still runs.
                if (ses!=null) {
                ses.addPossibleOrder(p, null);    
                }
                
                // trick fix - clear the dating orders left behind in short chat
                if (p.inDating() == 1) {
                    TmlrFacade.getInstance().getShortChat().clearShortChatStatus(p.getOrderLoverId());
                }

            }
            // Both calls run only after a successful sync, once every order has been processed.
            LeChatDataHelper.getInstance().setSyncOrderSession();
            CommonUtils.refreshOngoingNotification();
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        FragmentActivity a = standHandleErr(result.status);
        if (a != null && result.status == 0) {
            // fragment may be null, in which case the synced orders reach only the chat sessions.
            if (fragment!=null) {
                fragment.setInDatingFriends(result.actual);
            }
        }
    }

    @Override
    public int isSame(IOperation op) {
        return 0;
    }

}
