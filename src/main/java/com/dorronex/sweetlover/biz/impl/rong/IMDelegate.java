/*
 * Runs as a started Android service that keeps the Rong IM connection going and carries out
 * commands that other components send as intents. onCreate initialises the RongClientWrapper
 * singleton and binds the Keeper service, then onStartCommand dispatches on each intent's action.
 * Connection and sending work is posted to a private HandlerThread, so it runs off the main thread
 * one task at a time in arrival order. Foreground-notification updates and shutdown run directly
 * on the calling thread.
 */
package com.dorronex.sweetlover.biz.impl.rong;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.Log;

/**
 * 该service的作用: 
 * 1 保证rongcloud保持连接 
 * 2 一直接收页面下达的命令 
 * 3 提高优先级
 * 
 */
public class IMDelegate extends Service {
    private static final String TAG = "IMDelegate";

    /**
     * Intent extra keys and action strings. onStartCommand handles RECONNECT, ENSURECONN,
     * SEND_MESSAGE, REFRESH_DATE_LIST and SUISIDE, and reads the CHAT_INFO and IN_DATING_NUM
     * extras.
     */
    public static final String ITEM_CHAT_INFO = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_CHAT_INFO";
    public static final String ITEM_IM_PID = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_IM_PID";
    public static final String ITEM_SENT_STATUS = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_SENT_STATUS";
    public static final String ITEM_IN_DATING_NUM = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ITEM_IN_DATING_NUM";
    public static final String ACTION_SUISIDE = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_SUISIDE";
    public static final String ACTION_IM_READY = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_READY";
    public static final String ACTION_REFRESH_DATE_LIST = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_REFRESH_DATE_LIST";
    public static final String ACTION_IM_DYING = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_DYING";
    public static final String ACTION_IM_FAILED_LOGIN = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_IM_ACTION_IM_FAILED_LOGIN";
    public static final String ACTION_SEND_MESSAGE = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_SEND_MESSAGE";
    public static final String ACTION_RECONNECT = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_RECONNECT";
    public static final String ACTION_MESSAGE_SENT_RESULT = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_SENT_RESULT";
    public static final String ACTION_MESSAGE_RECEIVED = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_MESSAGE_RECEIVED";
    public static final String ACTION_ENSURECONN = "com.dorronex.sweetlover.biz.impl.rong.IMDelegate.ACTION_ENSURECONN";

    /**
     * Started in the constructor. Every Runnable posted to H runs on this single thread, so queued
     * commands never overlap.
     */
    private HandlerThread ht = new HandlerThread("RongClientWrapper");

    private Handler H;

    public IMDelegate() {
        ht.start();
        H = new Handler(ht.getLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "IMDelegate, on create");
        RongClientWrapper client = RongClientWrapper.getInstance();
        client.init(TmlrApplication.getAppContext());
        Intent i = new Intent(TmlrApplication.getAppContext(), Keeper.class);
        // BIND_AUTO_CREATE creates Keeper if needed and keeps it running while this binding lasts;
        // the callbacks do nothing.
        bindService(i, new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {

            }
        }, Service.BIND_AUTO_CREATE);
    }

    /**
     * -1, which is also the default when the extra is missing, stops foreground mode. Otherwise,
     * for an owner who is a provider, a positive count or service status 1 starts it, and any
     * other status stops it. For example, count 0 with status 0 stops it, while count 2 starts it
     * with the count in the title. A non-provider owner leaves the state unchanged, and no owner
     * row stops it.
     */
    private void setForeground(int datenum) {
        if (datenum == -1) {
            stopForeground(true);
        } else {
            OwnerInfo self = DBUtil4SweetLoverBasic
                    .queryOwnerInfoUniqueResult(
                            TmlrApplication.getAppContext(), null);
            if (self != null && self.getIsProvider() != null
                    && self.getIsProvider() == 1) {
                if (datenum > 0 || (self.getServiceStatus() != null && self.getServiceStatus() == 1)) {
                    // The string resource id also serves as the notification id, so each call
                    // replaces the same notification.
                    startForeground(R.string.text_noti_ongoing_no_date,
                            showOngoingDate(datenum));
                } else if (self.getServiceStatus() == null || self.getServiceStatus() != 1) {
                    stopForeground(true);
                }
            }
            if (self == null) {
                stopForeground(true);
            }
        }
    }

    private Notification showOngoingDate(int datenum) {
        Context ctx = TmlrApplication.getAppContext();
        Notification.Builder mBuilder = new Notification.Builder(ctx)
                .setSmallIcon(R.drawable.logo2).setOngoing(true);

        if (datenum > 0) {
            mBuilder.setContentTitle(
                    ctx.getString(R.string.text_noti_title_ongoing_date,
                            datenum));
            String content = ctx.getString(R.string.text_noti_ongoing_date);
            mBuilder.setContentText(content);
        } else {
            mBuilder.setContentTitle(ctx
                    .getString(R.string.text_noti_waiting_for_orders));
            String content = ctx.getString(R.string.text_noti_ongoing_no_date);
            mBuilder.setContentText(content);
        }
        // Request code 1 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and updates its
        // extras instead of creating another.
        Intent i = new Intent("com.dorronex.sweetlover.entry.Main");
        PendingIntent pi = PendingIntent.getActivity(
                TmlrApplication.getAppContext(), 1, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pi);
        return mBuilder.getNotification();

    }

    /**
     * stopSelf only schedules the stop; the client cleanup and then the client's own shutdown run
     * right away on the calling thread.
     */
    private void suiside() {
        stopSelf();
        RongClientWrapper client = RongClientWrapper.getInstance();
        client.cleanup();
        client.suiside();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so no client can bind; commands arrive only through started intents.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent comes from the system restarting this sticky service after it was killed,
        // and returning START_STICKY keeps it restartable.
        if (intent == null) {
            return START_STICKY;
        }

        String action = intent.getAction();
        if (action == null) {
            return Service.START_NOT_STICKY;
        }
        final RongClientWrapper client = RongClientWrapper.getInstance();
        if (action.equals(ACTION_RECONNECT)) {

            H.post(new Runnable() {

                @Override
                public void run() {
                    client.ensureStayConnected();
                    // Success is reported only if ensureStayConnected left the client CONNECTED;
                    // otherwise nothing is sent.
                    if (client.getState() == RongClientWrapper.CONNECTED) {
                        client.sendConnSuccess();
                    }
                }
            });
        }
        if (action.equals(ACTION_ENSURECONN)) {

            H.post(new Runnable() {

                @Override
                public void run() {
                    client.ensureStayConnected();
                    client.clearOverTimeMessage();
                }
            });
        }
        if (action.equals(ACTION_SEND_MESSAGE)) {
            H.post(new Runnable() {

                @Override
                public void run() {
                    // The extra is read inside the task, on the worker thread, and a missing
                    // LeChatInfo is ignored.
                    LeChatInfo ci = intent
                            .getParcelableExtra(IMDelegate.ITEM_CHAT_INFO);
                    if (ci != null) {
                        client.sendMessage(ci);
                    }
                }
            });
        }

        if (action.equals(ACTION_REFRESH_DATE_LIST)) {
            // Runs on the calling thread, including the owner database query inside setForeground.
            int num = intent.getIntExtra(IMDelegate.ITEM_IN_DATING_NUM, -1);
            setForeground(num);
        }

        if (action.equals(ACTION_SUISIDE)) {
            suiside();
            // Not sticky, so the system does not recreate the service after this deliberate stop;
            // other handled or unknown actions return START_STICKY.
            return START_NOT_STICKY;
        }

        return START_STICKY;
    }
}
