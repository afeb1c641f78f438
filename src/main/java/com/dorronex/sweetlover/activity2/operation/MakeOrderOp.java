/*
 * Places an order through the payment service. On status 0 it records a BI order event when the
 * screen is alive, then always syncs the order into chat data and attaches it to the lover's chat
 * session. Status 200030 marks a repeated user. A failed renewal posts a system line into the
 * chat. postExecOnUI hides the loading dialog and then either starts the mobile check, stays
 * silent for status 10500 with pay 1, or shows the error and refreshes a chat screen's end date.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.support.v4.app.FragmentActivity;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.tx.MakeOrderTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MakeOrderOp extends AbstractOp<BaseActivity> {
    private MakeOrderTx tx;
    protected ReturnObj<PaidOrderItem> result;
    private int pay;

    public MakeOrderOp(BaseActivity activity, MakeOrderTx motx) {
        super(activity);
        this.tx = motx;
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    protected void heavyWork() throws Exception {
        // pay is kept in a field because postExecOnUI needs it. A positive payType wins; otherwise
        // a non-empty invitation gives 1 and an empty one gives 0. For example, payType 3 gives 3,
        // and payType 0 with invitation "abc" gives 1.
        pay = 0;
        if (tx.payType > 0) {
            pay = tx.payType;
        } else {
            pay = (CommonUtils.isEmpty(tx.invitation) ? 0 : 1);
        }

        this.result = TmlrFacade.getInstance().getPayment()
                .makeOrder(tx.order, tx.coupon, tx.relatedId, tx.isRepeated
                        , tx.loverAccepted, tx.anonymous, tx.topic, pay, tx.invitation);
        if (this.result.status == 0) {
            FragmentActivity activity = fragmentActivity();
            if (activity != null) {
                if (result.actual.getDueEndTime() == null) {
                    // A missing due end defaults to one hour from now, since 60 * 60 * 1000 =
                    // 3,600,000 ms.
                    result.actual.setDueEndTime(System.currentTimeMillis() + 60 * 60 * 1000l);
                }

                int numberOfHours = 1;
                String ordertype = "promotion";
                String schedule = "realtime";
                // Only type 2 counts as "normal", with hours equal to days times 24, so 3 days
                // gives 72. Every other type keeps "promotion", 1 hour and "realtime".
                if (tx.order.getOrderType() == 2) {
                    numberOfHours = tx.order.getOrderLastTime() * 24;
                    ordertype = "normal";
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMDD");
                    // Today and the start time are formatted with the same pattern, and differing
                    // strings mark the order as a reservation.
                    if (!sdf.format(new Date()).equals(sdf.format(new Date(tx.order.getOrderStartTime())))) {
                        schedule = "reservation";
                    }
                }
                TmlrFacade.getInstance().getBizIntel()
                        .rdTMOrder(ordertype, schedule, numberOfHours,
                                tx.order.getOrderLover().getGender(),
                                tx.order.getOrderLover().getAge(),
                                tx.order.getOrderLover().getCity()
                        );
            }
            // These steps run on every success, even when the activity is gone. The chat session
            // is looked up with null covers before the order is added to it.
            TmlrFacade.getInstance().getShortChat().clearShortChatStatus(this.tx.order.getOrderLoverId());
            LeChatDataHelper dhelper = LeChatDataHelper.getInstance();
            dhelper.syncOrder(this.result.actual);
            dhelper.getChatSession(tx.order.getOrderLoverId().toString()
                    , tx.anonymous, null, null)
                    .addPossibleOrder(this.result.actual, null);
        } else if (result.status == 200030) {
            CommonUtils.getOwnerInfo().setRepeatedUser(1);
            TmlrFacade.getInstance().getOwner().persistUserInfo();
        } else if (tx.order.getOrderType() != 6 && tx.isRepeated != null && tx.isRepeated == 1) {
            // A failed renewal is reported in the chat as a system message
            String hint = TmlrApplication.getAppContext().getString(R.string.tip_failed_to_renew_order);
            String text = TmlrApplication.getAppContext().getString(R.string.sysmsg_in_chat) + hint;
            LeChatDataHelper.getInstance().sendNotification(tx.order.getOrderLoverId()
                    , text, tx.order.getAnonymousOrder(), true, 21);
        }
    }

    protected void postExecOnUI() throws Exception {
        BaseActivity activity = fragmentActivity();
        if (activity != null) {
            activity.dismissLoadingDialog();
            if (result.status == 200030) {
                VerifyMobileNoActivity.checkMobile(activity);
            } else if (result.status != 10500 || this.pay != 1) {
                if (result.status != 0)
                    activity.showErrorText(result.status);
                if (activity instanceof LeChatActivity) {
                    LeChatActivity la = (LeChatActivity) activity;
                    la.refreshDateEnd();
                }
            }
        }
    }
}
