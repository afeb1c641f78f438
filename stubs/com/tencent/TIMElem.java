/*
 * Stand-in for Tencent IM SDK (imsdk) class com.tencent.TIMElem: only the members this app calls.
 * Messages really travel between users through the IM relay of the stand-in server
 * (stubserver.ImRelay), found through the system property sweetlover.im.server (host:port).
 */
package com.tencent;

/** One element of a message: text or custom data. */
public abstract class TIMElem {
}
