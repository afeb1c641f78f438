/*
 * Stand-in for Tencent iLive SDK interface com.tencent.ilivesdk.ILiveCallBack (see TIMManager
 * for how the stand-ins carry messages through the stand-in server).
 */
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
