/*
 * Checks one paid order with the server in the background and folds the verified order into its
 * chat session, then refreshes the screens that show it. The session is found by lover id,
 * anonymity flag and covers. An order that is in a date, or that already is the session's current
 * one, becomes current; any other is added as a possible order. On the UI thread, a visible date
 * fragment in the main activity is refreshed. Each open chat with that lover in the same anonymity
 * mode also refreshes its date end, with input enabled while a date is on. Two ops for the same
 * order id count as the same.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;
import java.util.Iterator;

public class VerifyOrderOp extends AbstractCtxOp {

    private PaidOrderItem order;
    /**
     * Filled in heavyWork and read again in postExecOnUI, so the UI step relies on the server
     * reply already being set.
     */
    protected ReturnObj<PaidOrderItem> result;

    public VerifyOrderOp(Context context, PaidOrderItem order) {
        super(context);
        this.order = order;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getIFriends().verifyOrderInfoWithServer(order.getId());
        if (result.status == 0) {
            PaidOrderItem actual = result.actual;
            LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(actual.getOrderLoverId().toString(), actual.getAnonymousOrder(), actual.getUserCover(), actual.getLoverCover());

            if (ses != null) {
                // An order with inDating 1, or with the same id as the current ongoing order,
                // replaces the current order so its newer state is kept.
                if (result.actual.inDating() == 1
                        || (ses.getCurrentOngoingOrder() != null && ses.getCurrentOngoingOrder().getId().equals(result.actual.getId()))) {
                    ses.setCurrentOngoingOrder(result.actual);
                } else {
                    ses.addPossibleOrder(result.actual, null);
                }

                // A start time still in the future, or an active date, clears the short chat
                // status for that lover.
                if (result.actual.getRealStartTime() > System.currentTimeMillis() || result.actual.inDating() == 1) {
                    // if there is valid date, then no chance to display
                    TmlrFacade.getInstance().getShortChat().clearShortChatStatus(result.actual.getOrderLoverId());
                }

                // Reached only when a session was found, so a missing session skips the sync mark
                // too.
                LeChatDataHelper.getInstance().setSyncOrderSession();
            }
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        if (result.status == 0) {
            FragmentActivity main = (FragmentActivity) ActivityTracker.getAT().getUniqueActivityInStack(
                    MainActivity.class.getName());
            if (main != null) {
                // Only a visible date fragment is refreshed.
                FragmentDate f = (FragmentDate) main.getSupportFragmentManager().findFragmentById(R.id.fragement_date);
                if (f != null && f.isVisible()) {
                    f.refreshFragment();
                }
            }

            ArrayList<Activity> arr = ActivityTracker.getAT().getActivityInStack(LeChatActivity.class.getName());
            Iterator<Activity> iter = arr.iterator();
            while (iter.hasNext()) {
                LeChatActivity a = (LeChatActivity) iter.next();
                // Chats are matched on both lover id and anonymity mode, so a named chat and an
                // anonymous chat with the same lover are handled separately.
                if (a.getFriend().getId().equals(result.actual.getOrderLoverId())
                        && a.anonymous == result.actual.getAnonymousOrder()) {
                    // Input is enabled for any non-zero inDating, and the date end is refreshed
                    // either way.
                    if (result.actual.inDating() != 0) {
                        // date on going, refresh inputs
                        a.enableInput();
                    }
                    a.refreshDateEnd();
                }
            }
        }
    }

    @Override
    public int isSame(IOperation op) {
        // Casts without a type check, so passing any other op type throws ClassCastException. It
        // returns 0 when both ops share an order id and -1 otherwise.
        VerifyOrderOp op1 = (VerifyOrderOp) op;
        return op1.order.getId().equals(order.getId()) ? 0 : -1;
    }

}
