/*
 * Starts a sign-in on the ShareSDK platform named by setPlatform and relays the result to one
 * OnLoginListener. Set the platform name and the listener before calling login(). login looks the
 * platform up, hooks a PlatformActionListener onto it, then calls showUser(null), which starts the
 * request. Every outcome goes through post, an unknown platform name included, so the listener
 * hears it later on the main thread and never inside login() itself.
 */
package com.brinetec.login;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Signs in with a third-party platform (QQ) through ShareSDK: authorizes and fetches the user.
 * The listener hears the outcome on the main thread; on success the platform's db holds the
 * token.
 */
public class LoginApi {

    public interface OnLoginListener {
        void onComplete(String platform, HashMap<String, Object> res);

        void onCancel();

        void onError(Throwable e);
    }

    private String platform;
    private OnLoginListener loginListener;
    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread ShareSDK
     * calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener l) {
        this.loginListener = l;
    }

    public void login() {
        final Platform p = ShareSDK.getPlatform(platform);
        // getPlatform gives null for a name it does not know; that error is posted like any other
        // result instead of being thrown.
        if (p == null) {
            post(new Runnable() {
                public void run() {
                    loginListener.onError(new IllegalArgumentException("unknown platform: " + platform));
                }
            });
            return;
        }
        p.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(final Platform plat, int action, final HashMap<String, Object> res) {
                post(new Runnable() {
                    public void run() {
                        // Passes on the platform's own name, not the string given to setPlatform.
                        loginListener.onComplete(plat.getName(), res);
                    }
                });
            }

            public void onError(Platform plat, int action, final Throwable t) {
                post(new Runnable() {
                    public void run() {
                        loginListener.onError(t);
                    }
                });
            }

            public void onCancel(Platform plat, int action) {
                post(new Runnable() {
                    public void run() {
                        loginListener.onCancel();
                    }
                });
            }
        });
        // SSO stays on: the platform's own app is used when installed.
        p.SSOSetting(false);
        p.showUser(null);
    }

    /**
     * With no listener set, the result is dropped; the check is made when posting, not when the
     * runnable runs.
     */
    private void post(Runnable r) {
        if (loginListener != null) {
            handler.post(r);
        }
    }
}
