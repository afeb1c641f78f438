/*
 * Stand-in for Tencent iLive SDK class com.tencent.ilivesdk.data.ILiveMessage: a message that
 * hands out its IM element.
 */
package com.tencent.ilivesdk.data;

import com.tencent.TIMElem;

public abstract class ILiveMessage {
    public abstract TIMElem getTIMElem();
}
