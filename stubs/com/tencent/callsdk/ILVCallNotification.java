/*
 * Stand-in for Tencent call SDK class com.tencent.callsdk.ILVCallNotification: one call signal
 * (invite, accept, end, busy) as received.
 */
package com.tencent.callsdk;

public class ILVCallNotification {
    private final String notifId;
    private final String sender;
    private final String tips;

    public ILVCallNotification(String notifId, String sender, String tips) {
        this.notifId = notifId;
        this.sender = sender;
        this.tips = tips;
    }

    public String getNotifId() {
        return notifId;
    }

    public String getSender() {
        return sender;
    }

    public String getTips() {
        return tips;
    }

    @Override
    public String toString() {
        return "ILVCallNotification{" + notifId + " from " + sender + "}";
    }
}
