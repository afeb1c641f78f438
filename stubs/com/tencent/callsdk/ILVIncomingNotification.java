/*
 * Stand-in for Tencent call SDK class com.tencent.callsdk.ILVIncomingNotification: who calls and
 * with what tips.
 */
package com.tencent.callsdk;

public class ILVIncomingNotification {
    private final String sender;
    private final String tips;
    private final long timeStamp;

    public ILVIncomingNotification(String sender, String tips, long timeStamp) {
        this.sender = sender;
        this.tips = tips;
        this.timeStamp = timeStamp;
    }

    public String getSender() {
        return sender;
    }

    public String getTips() {
        return tips;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "ILVIncomingNotification{from " + sender + ", tips " + tips + "}";
    }
}
