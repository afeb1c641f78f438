/*
 * Stand-in for Tencent call SDK class com.tencent.callsdk.ILVCallConfig: settings read by
 * ILVCallManager.init.
 */
package com.tencent.callsdk;

import com.tencent.TIMMessageListener;

public class ILVCallConfig {
    private ILVCallNotificationListener notificationListener;
    private boolean autoBusy;
    private TIMMessageListener callMessageListener;
    private long timeOut = 30L;

    public ILVCallConfig setNotificationListener(ILVCallNotificationListener l) {
        this.notificationListener = l;
        return this;
    }

    /** While in a call, further invitations are answered busy. */
    public ILVCallConfig setAutoBusy(boolean autoBusy) {
        this.autoBusy = autoBusy;
        return this;
    }

    /** Receives the IM messages that are not call signals. */
    public ILVCallConfig setCallMessageListener(TIMMessageListener l) {
        this.callMessageListener = l;
        return this;
    }

    /** Seconds an invitation waits for an answer. */
    public ILVCallConfig setTimeOut(long seconds) {
        this.timeOut = seconds;
        return this;
    }

    public ILVCallNotificationListener getNotificationListener() {
        return notificationListener;
    }

    public boolean isAutoBusy() {
        return autoBusy;
    }

    public TIMMessageListener getCallMessageListener() {
        return callMessageListener;
    }

    public long getTimeOut() {
        return timeOut;
    }
}
