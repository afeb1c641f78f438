/*
 * Claims a fast order by id through the provider. On status 1 it attaches the sender to the
 * returned order and prepares that order's chat session. Three seconds later, on the main thread,
 * it either opens the chat from the live screen or posts a notification that opens it, and then
 * clears the sender's short-chat status. postExecOnUI reads the same result to show an error, a
 * success toast, or a failure toast that states the time elapsed since the order was created.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.FastGrabOrderActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.Random;

/**
 * heavyWork stores result, and both postExecOnUI and the delayed Runnable read it. sender supplies
 * the chat partner, the notification tag, the pending-intent request code and the URI path.
 */
public class GrabFastOrder extends AbstractOp {
    private String fastOrderId;
    private ReturnObj<PaidOrderItem> result;
    private FriendItem sender;

    public GrabFastOrder(FragmentActivity activity, String id, FriendItem sender) {
        super(activity);
        this.fastOrderId = id;
        this.sender = sender;
    }

    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    protected void heavyWork() throws Exception {
        this.result = TmlrFacade.getInstance().getProvider().grabFastOrder(this.fastOrderId);
        // Status 1 is the only case that touches the chat. Every other status is left to
        // postExecOnUI.
        if (this.result.status == 1) {
            // This is set before the chat-session lookup below, which reads getOrderLoverId from
            // the same order object.
            this.result.actual.setOrderLover(this.sender);
            PaidOrderItem order = result.actual;
            LeChatDataHelper.getInstance().getChatSession(order.getOrderLoverId().toString()
                    , order.getAnonymousOrder()
                    , order.getUserCover()
                    , order.getLoverCover());
            // A Handler on the main looper makes the Runnable run on the UI thread, where
            // activities can be started and finished.
            Handler handler = new Handler(Looper.getMainLooper());
            // After a short delay open the chat, or post a notification if the screen is gone
            handler.postDelayed(new Runnable() {
                public void run() {
                    FragmentActivity activity = GrabFastOrder.this.fragmentActivity();
                    if (activity != null) {
                        // While the screen is alive, the chat opens directly and the grab screen
                        // is closed instead of posting a notification.
                        LeChatTool.talkto(activity, GrabFastOrder.this.sender, 0, GrabFastOrder.this.result.actual.getAnonymousOrder());
                        activity.finish();
                    } else {
                        TmlrApplication context = TmlrApplication.getAppContext();
                        String content = context.getString(R.string.text_success_pick_fast_order, GrabFastOrder.this.sender.getName());
                        Notification.Builder builder = new Notification.Builder(context)
                                .setSmallIcon(R.drawable.logo2)
                                .setContentTitle(context.getString(R.string.text_success_pickup))
                                .setContentText(content)
                                .setAutoCancel(true);
                        Intent intent;
                        if (GrabFastOrder.this.result.actual.getAnonymousOrder() == 0) {
                            intent = LeChatTool.talkIntent(GrabFastOrder.this.sender, 0);
                        } else {
                            intent = LeChatTool.talkAnonymousIntent(GrabFastOrder.this.sender, 0);
                        }

                        intent.setAction(
                                GrabFastOrder.this.result.actual.getAnonymousOrder() == 0 ?
                                        "com.dorronex.sweetlover.entry.TalkTo" : "com.dorronex.sweetlover.entry.TalkToAnonymous");
                        intent.setData(Uri.parse("entry://sweet_chat/"
                                + GrabFastOrder.this.result.actual.getAnonymousOrder() + "/" + GrabFastOrder.this.sender.getId()));

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The request code is the sender id, and FLAG_CANCEL_CURRENT replaces any
                        // matching earlier pending intent, so a repeat grab from the same sender
                        // carries fresh extras.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context
                                , GrabFastOrder.this.sender.getId().intValue(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
                        builder.setContentIntent(pendingIntent);


                        OwnerPreference preference = TmlrFacade.getInstance().getOwner().getCurrentPreference();

                        // Defaults come from the owner's preferences: sound when newsBing is 1 and
                        // vibration when newsViberate is 1; both give DEFAULT_SOUND |
                        // DEFAULT_VIBRATE. A null or any other value adds nothing, and a total of
                        // 0 leaves the builder's defaults unset.
                        int defaultNumber = 0;
                        if ((preference.getNewsBing() != null) && (preference.getNewsBing().intValue() == 1)) {
                            defaultNumber |= Notification.DEFAULT_SOUND;
                        }

                        if ((preference.getNewsViberate() != null) && (preference.getNewsViberate().intValue() == 1)) {
                            defaultNumber |= Notification.DEFAULT_VIBRATE;
                        }

                        // The notification is posted with the sender's name as tag and a fixed id,
                        // so a later one for the same name replaces it.
                        if (defaultNumber != 0) {
                            builder.setDefaults(defaultNumber);
                        }

                        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                                .notify(GrabFastOrder.this.sender.getName(), R.layout.activity_fastgraborder, builder.getNotification());
                    }
                    // This runs on both branches, after the chat opens or the notification is
                    // posted.
                    TmlrFacade.getInstance().getShortChat().clearShortChatStatus(GrabFastOrder.this.sender.getId());
                }
            }, 3000L);
        }
    }

    protected void postExecOnUI() throws Exception {
        FragmentActivity activity = fragmentActivity();
        if (activity != null) {
            // Status above 4 goes to generic error handling and closes the screen. Status 1 shows
            // the success toast. Every other value shows the failure toast with the elapsed time.
            if (this.result.status > 4) {
                CommonUtils.simplyHandleError(this.result.status);
                activity.finish();
            } else {
                if (this.result.status != 1) {
                    // The elapsed milliseconds come from result.actual, so this branch relies on
                    // the failed result still carrying the order.
                    float time = (float) (System.currentTimeMillis() - this.result.actual.getOrderCreateTime());
                    CharSequence sequence;
                    // One second or more gives whole seconds, so 2500 ms becomes "2". From 0 up to
                    // one second gives tenths with a floor of 0.1, so 340 ms becomes "0.3" and 50
                    // ms becomes "0.1". A negative value gives a random "1" to "4", because
                    // nextInt(5) returns 0 to 4 and 0 is mapped to "1".
                    if (time / 1000.0F >= 1.0F) {
                        sequence = String.valueOf((int) time / 1000);
                    } else {
                        if (time / 1000.0F >= 0.0F) {
                            int num = (int) (time / 100.0F);
                            if (num == 0) {
                                num = 1;
                            }
                            sequence = String.valueOf(num / 10.0F);
                        } else {
                            int randomNum = new Random().nextInt(5);
                            if (randomNum == 0) {
                                sequence = "1";
                            } else {
                                sequence = "" + randomNum;
                            }
                        }
                    }
                    Toast.makeText(activity, activity.getString(R.string.text_failed_to_pickup_line1_1, sequence), 2000).show();
                    if (activity instanceof FastGrabOrderActivity) {
                        FastGrabOrderActivity fa = (FastGrabOrderActivity) activity;
                        fa.finish();
                    }
                } else {
                    Toast.makeText(activity, R.string.text_success_fast_order, 2000).show();
                }

                // The loading dialog is dismissed after both success and failure, even once a
                // failed grab has already called finish.
                if (activity instanceof FastGrabOrderActivity) {
                    FastGrabOrderActivity fa = (FastGrabOrderActivity) activity;
                    fa.dismissLoadingDialog();
                }
            }
        }
    }
}
