/*
 * Stand-in for Tencent IM SDK (imsdk) class com.tencent.TIMConversation: only the members this app calls.
 * Messages really travel between users through the IM relay of the stand-in server
 * (stubserver.ImRelay), found through the system property sweetlover.im.server (host:port).
 */
package com.tencent;

/** A one-to-one conversation; sendMessage posts the message to the relay. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The callback runs on the main thread once the relay has taken (or refused) the message. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMManager.getInstance().post(peer, msg, cb);
    }
}
