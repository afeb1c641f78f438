/*
 * Stand-in for Tencent iLive SDK class com.tencent.ilivesdk.core.ILiveLoginManager: logs in to
 * the IM stand-in (com.tencent.TIMManager, which talks to the relay of the stand-in server).
 */
package com.tencent.ilivesdk.core;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveLoginManager {
    private static final ILiveLoginManager instance = new ILiveLoginManager();

    public static ILiveLoginManager getInstance() {
        return instance;
    }

    /** The callback runs on the main thread. */
    public void iLiveLogin(final String id, String sig, final ILiveCallBack cb) {
        TIMManager.getInstance().login(id, sig, new TIMCallBack() {
            public void onError(int code, String desc) {
                if (cb != null) {
                    cb.onError("IMSDK", code, desc);
                }
            }

            @SuppressWarnings("unchecked")
            public void onSuccess() {
                if (cb != null) {
                    cb.onSuccess(id);
                }
            }
        });
    }

    /** The identifier logged in, or null. */
    public String getMyUserId() {
        return TIMManager.getInstance().getLoginUser();
    }
}
