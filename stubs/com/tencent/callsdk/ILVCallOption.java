/*
 * Stand-in for Tencent call SDK class com.tencent.callsdk.ILVCallOption: options of one call.
 */
package com.tencent.callsdk;

public class ILVCallOption {
    private final String hostId;
    private String callTips = "";
    private ILVBCallMemberListener memberListener;
    private int callType = 1;
    private int roomId;

    public ILVCallOption(String hostId) {
        this.hostId = hostId;
    }

    public ILVCallOption callTips(String tips) {
        this.callTips = tips;
        return this;
    }

    public ILVCallOption setMemberListener(ILVBCallMemberListener l) {
        this.memberListener = l;
        return this;
    }

    /** 1 audio, 2 video. */
    public ILVCallOption setCallType(int callType) {
        this.callType = callType;
        return this;
    }

    /** The call id to use; 0 lets the manager choose one. */
    public ILVCallOption setRoomId(int roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getHostId() {
        return hostId;
    }

    public String getCallTips() {
        return callTips;
    }

    public ILVBCallMemberListener getMemberListener() {
        return memberListener;
    }

    public int getCallType() {
        return callType;
    }

    public int getRoomId() {
        return roomId;
    }
}
