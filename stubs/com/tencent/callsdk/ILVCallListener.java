/*
 * Stand-in for Tencent call SDK interface com.tencent.callsdk.ILVCallListener (see
 * ILVCallManager). Called on the main thread.
 */
package com.tencent.callsdk;

public interface ILVCallListener {
    void onCallEstablish(int callId);

    void onCallEnd(int callId, int endResult, String endInfo);

    void onException(int iExceptionId, int errCode, String errMsg);
}
