/*
 * Stand-in for the WeChat SDK class com.tencent.mm.sdk.openapi.WXAPIFactory. WeChat cannot be
 * reached here: a pay request comes back as WeChat would bring it back, by starting the app's
 * <package>.wxapi.WXPayEntryActivity with the response, and the response is always "cancelled by
 * the user" (errCode -2), nothing paid. Only a test (same package) may change the answered code
 * through testPayErrCode.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    /** For tests only: the errCode a pay request answers. -2 = cancelled, unpaid. */
    static int testPayErrCode = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context, appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        public boolean sendReq(BaseReq req) {
            if (req == null || req.getType() != 5) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = testPayErrCode;
            resp.errStr = resp.errCode == 0 ? "" : "WeChat is not available here: payment cancelled";
            resp.transaction = req.transaction;
            Bundle b = new Bundle();
            resp.toBundle(b);
            Intent i = new Intent();
            i.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
            i.putExtras(b);
            if (!(context instanceof Activity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
            return true;
        }

        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || intent.getExtras() == null) {
                return false;
            }
            Bundle b = intent.getExtras();
            if (b.getInt("_wxapi_command_type", 0) != 5) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.fromBundle(b);
            handler.onResp(resp);
            return true;
        }
    }
}
