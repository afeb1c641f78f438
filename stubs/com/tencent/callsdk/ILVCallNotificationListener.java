/*
 * Stand-in for Tencent call SDK interface com.tencent.callsdk.ILVCallNotificationListener (see
 * ILVCallManager). Called on the main thread for every call signal received.
 */
package com.tencent.callsdk;

public interface ILVCallNotificationListener {
    void onRecvNotification(int callid, ILVCallNotification notification);
}
