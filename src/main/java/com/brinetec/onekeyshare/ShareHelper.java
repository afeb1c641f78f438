package com.brinetec.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dorronex.sweetlover.utils.CommonUtils;

public class ShareHelper {

    /**
     * mShareInfo must be non-null and its content non-null, or the placeholder check below throws;
     * listener may be null.
     */
    public static void shareApp(Context context, final String platform, ShareInfo mShareInfo, final PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        String shareTitle = mShareInfo.getTitle();
        String shareTitleUrl = mShareInfo.getLinkUrl();
        String shareContent = mShareInfo.getContent();
        String shareImage = mShareInfo.getImageUrl();
        String shareUrl = mShareInfo.getLinkUrl();
        // Every "#name#" in the content becomes the owner's name.
        if (shareContent.contains("#name#")) {
            shareContent = shareContent.replace("#name#", CommonUtils.getOwnerInfo().getName());
        }

        //set platform target
        oks.setPlatform(platform);
        // disable SSO when authorize will back to the app
        oks.disableSSOWhenAuthorize();
        // Moments gets the share content as its title instead of shareTitle.
        if(WechatMoments.NAME.equals(platform)) {
            // add a special title for wechat moments.
            oks.setTitle(shareContent);
        } else {
            oks.setTitle(shareTitle);
        }
        // share link
        oks.setTitleUrl(shareTitleUrl);
        // share text
        oks.setText(shareContent);
        // short messages carry the link in the text
        if(ShortMessage.NAME.equals(platform)) {
            // Replaces the text set above; the link is appended with no separator in between.
            oks.setText(shareContent + shareUrl);
        }
        // short messages get no image
        if(!ShortMessage.NAME.equals(platform)) {
            oks.setImageUrl(shareImage);
        }
        // share link
        oks.setUrl(shareUrl);
        // Calling the callback, you can monitor the situation of the authorization shared
        if (listener != null) {
            oks.setCallback(listener);
        }
        // Must come last: every setting above has to be in place before the share UI opens.
        oks.show(context);
    }
}
