/*
 * Stand-in for Tencent IM SDK (imsdk) class com.tencent.TIMMessageListener: only the members this app calls.
 * Messages really travel between users through the IM relay of the stand-in server
 * (stubserver.ImRelay), found through the system property sweetlover.im.server (host:port).
 */
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    /** Called on the main thread with the messages that arrived for the logged-in user. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
