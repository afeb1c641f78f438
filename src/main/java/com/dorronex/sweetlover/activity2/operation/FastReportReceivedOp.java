/*
 * Reports to the server that the fast order with the given id was received. When the server
 * answers with status 0 and an order state of 1, it posts a system notification for that order.
 * All work happens in heavyWork, and postExecOnUI does nothing. Tapping the notification opens
 * ExternalEntryActivity with the order serialized into an extra. Sound and vibration follow the
 * owner's current preferences, and isSame lets the command layer treat two reports for the same id
 * as one.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.ExternalEntryActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class FastReportReceivedOp extends AbstractCtxOp {

    /**
     * Order id sent to the server; also used as the notification tag, the entry URI path and the
     * key compared in isSame.
     */
    private String           id;

    public FastReportReceivedOp(Context activity, String id) {
        super(activity);
        this.id = id;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        ReturnObj<FastIncomingOrder> result = TmlrFacade.getInstance().getProvider().reportReceivedFastOrder(this.id);
        // A notification is posted only when status is 0 and state is exactly 1; a null state or
        // any other value ends the operation without a notification.
        if (result.status == 0 && result.actual.getState() != null && result.actual.getState().intValue() == 1) {
            // do real notification
            final TmlrApplication ctx = TmlrApplication.getAppContext();

            // create notification stuff
            String content = result.actual.getFriend().getName() + ctx.getString(R.string.fast_notify_text);

            // For anonymous orders (flag 1), the lover cover's name replaces the friend's name in
            // the text.
            if (result.actual.getAnonymousOrder() != null && result.actual.getAnonymousOrder() == 1) {
                content = result.actual.getLoverCover().getName() + ctx.getString(R.string.fast_notify_text);
            }

            Notification.Builder mBuilder = new Notification.Builder(ctx)
                    .setSmallIcon(R.drawable.logo2)
                    .setContentTitle(ctx.getString(R.string.fast_notify_title))
                    .setContentText(content)
                    .setAutoCancel(true);
            Intent i = new Intent("com.dorronex.sweetlover.entry.FastOrder");
            i.setComponent(new ComponentName(TmlrApplication.getAppContext(), ExternalEntryActivity.class));
            i.setData(Uri.parse("entry://fast_order/" + id));
            // The order is flattened into a byte array with a Parcel so the whole object travels
            // as a plain extra; the Parcel is recycled once the bytes are taken.
            Parcel in = Parcel.obtain();
            result.actual.writeToParcel(in, 0);
            byte[] body = in.marshall();
            in.recycle();
            i.putExtra("incoming_fast_order", body);
            i.setAction("com.dorronex.sweetlover.entry.FastOrder");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
            // Builds the defaults mask from preferences: with both flags 1, d is DEFAULT_SOUND |
            // DEFAULT_VIBRATE; with neither, d stays 0 and setDefaults is skipped.
            int d = 0;
            if (upre.getNewsBing() != null && upre.getNewsBing() == 1) {
                d |= Notification.DEFAULT_SOUND;
            }
            if (upre.getNewsViberate() != null && upre.getNewsViberate() == 1) {
                d |= Notification.DEFAULT_VIBRATE;
            }

            if (d != 0) {
                mBuilder.setDefaults(d);
            }
            // The current time cast to int is the request code, so each notification gets its own
            // PendingIntent; FLAG_CANCEL_CURRENT replaces any existing one that matches.
            PendingIntent pi = PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), i,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            mBuilder.setContentIntent(pi);

            NotificationManager mgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            // The tag id plus the fixed layout constant identify the notification, so a later
            // report for the same order replaces the earlier one instead of adding another.
            mgr.notify(id, R.layout.activity_fastgraborder, mBuilder.getNotification());
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }

    @Override
    public int isSame(IOperation op) {
        // Assumes op is also a FastReportReceivedOp; returns 0 when both ids are equal and -1
        // otherwise.
        FastReportReceivedOp another = (FastReportReceivedOp) op;
        int r = -1;
        if (another.id.equals(this.id)) {
            r = 0;
        }
        return r;
    }

}
