package com.dorronex.sweetlover.payment.wxpay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * WeChat Pay settings. The ids come from the manifest meta-data wx.appId, wx.mchId and wx.apiKey
 * when given, otherwise they are placeholders.
 */
public class WxConstant {

    public final String APP_ID;
    public final String MCH_ID;
    public final String API_KEY;

    public WxConstant(Context context) {
        Bundle meta = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = ai.metaData;
        } catch (Exception e) {
            // no meta-data: placeholders below
        }
        APP_ID = read(meta, "wx.appId", "YOUR_WX_APP_ID");
        MCH_ID = read(meta, "wx.mchId", "YOUR_WX_MCH_ID");
        API_KEY = read(meta, "wx.apiKey", "YOUR_WX_API_KEY");
    }

    private static String read(Bundle meta, String key, String fallback) {
        Object v = meta == null ? null : meta.get(key);
        return v == null ? fallback : String.valueOf(v);
    }
}
