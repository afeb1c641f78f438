/*
 * Stand-in for Tencent call SDK interface com.tencent.callsdk.ILVIncomingListener (see
 * ILVCallManager). Called on the main thread.
 */
package com.tencent.callsdk;

public interface ILVIncomingListener {
    void onNewIncomingCall(int callId, int callType, ILVIncomingNotification notification);
}
