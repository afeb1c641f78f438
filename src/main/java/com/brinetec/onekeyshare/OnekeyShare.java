/*
 * Shares the title, title link, text, image address and page address set by the setters to the one
 * ShareSDK platform named by setPlatform, without a choice screen. show() looks the platform up,
 * applies the SSO setting and the callback, then builds ShareParams from the fields and calls
 * share. Fields that were never set go into ShareParams as null.
 */
package com.brinetec.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Collects what to share and shares it straight to the one platform set, through ShareSDK. The
 * outcome goes to the callback (on ShareSDK's thread).
 */
public class OnekeyShare {

    private String platform;
    /**
     * False unless disableSSOWhenAuthorize is called, and passed as is to SSOSetting, so calling
     * it turns single sign-on off for the share.
     */
    private boolean disableSSO;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
        this.disableSSO = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * An unknown platform is reported to the callback as an error.
     */
    public void show(Context context) {
        Platform p = ShareSDK.getPlatform(platform);
        if (p == null) {
            if (callback != null) {
                // Called on the caller's thread before show returns, with a null Platform argument
                // since none was found.
                callback.onError(null, Platform.ACTION_SHARE, new IllegalArgumentException("unknown platform: " + platform));
            }
            return;
        }
        // Set before share so that the SSO choice and the callback are in place when the request
        // starts.
        p.SSOSetting(disableSSO);
        p.setPlatformActionListener(callback);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl);
        sp.setText(text);
        sp.setImageUrl(imageUrl);
        sp.setUrl(url);
        p.share(sp);
    }
}
