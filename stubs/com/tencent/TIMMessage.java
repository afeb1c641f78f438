/*
 * Stand-in for Tencent IM SDK (imsdk) class com.tencent.TIMMessage: only the members this app calls.
 * Messages really travel between users through the IM relay of the stand-in server
 * (stubserver.ImRelay), found through the system property sweetlover.im.server (host:port).
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<TIMElem>();
    private String sender = "";
    private String peer = "";
    private long timestamp = System.currentTimeMillis() / 1000L;
    private long seq;

    /** Answers 0 when the element was added. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public long getElementCount() {
        return elems.size();
    }

    public String getSender() {
        return sender;
    }

    /** Server time of the message, in seconds. */
    public long timestamp() {
        return timestamp;
    }

    public long getMsgUniqueId() {
        return seq;
    }

    List<TIMElem> elems() {
        return elems;
    }

    void received(String sender, String peer, long timestamp, long seq) {
        this.sender = sender;
        this.peer = peer;
        this.timestamp = timestamp;
        this.seq = seq;
    }

    @Override
    public String toString() {
        return "TIMMessage{seq=" + seq + ", sender=" + sender + ", peer=" + peer + ", elems=" + elems.size() + "}";
    }
}
