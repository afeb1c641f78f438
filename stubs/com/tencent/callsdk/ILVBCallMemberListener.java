/*
 * Stand-in for Tencent call SDK interface com.tencent.callsdk.ILVBCallMemberListener. Calls carry
 * no media here, so no member events are reported.
 */
package com.tencent.callsdk;

public interface ILVBCallMemberListener {
    void onCameraEvent(String id, boolean bEnable);

    void onMicEvent(String id, boolean bEnable);
}
