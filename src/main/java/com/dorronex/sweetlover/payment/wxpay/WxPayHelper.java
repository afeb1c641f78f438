/*
 * Builds and sends a WeChat PayReq using the merchant ids that WxConstant reads once in the
 * constructor. The app id is registered with the WeChat API there, before any pay call. pay fills
 * in the request, signs six of its parameters with sign and hands it to IWXAPI.sendReq. The result
 * does not come back through this class, so pay only logs when sending fails.
 */
package com.dorronex.sweetlover.payment.wxpay;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.utils.Log;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.util.Random;
import java.util.TreeMap;

/**
 * Starts a WeChat payment for a top-up created on the server. WeChat answers through
 * wxapi.WXPayEntryActivity, which broadcasts the pay code to the waiting screen.
 */
public class WxPayHelper {
    private static final String TAG = "WxPayHelper";
    private BaseActivity mActivity;
    private WxConstant wxConstant;
    private IWXAPI api;

    public WxPayHelper(BaseActivity activity) {
        mActivity = activity;
        wxConstant = new WxConstant(activity);
        api = WXAPIFactory.createWXAPI(activity, wxConstant.APP_ID, false);
        api.registerApp(wxConstant.APP_ID);
    }

    /**
     * totalFee is in fen (1/100 yuan); orderId is the top-up id, which the server registered with
     * WeChat as the prepay id.
     */
    public void pay(int totalFee, String orderId) {
        PayReq req = new PayReq();
        req.appId = wxConstant.APP_ID;
        req.partnerId = wxConstant.MCH_ID;
        req.prepayId = orderId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonce();
        // WeChat's timeStamp is in seconds, so the millisecond clock is divided by 1000.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        req.transaction = orderId;

        // TreeMap keeps the keys in ascending order (appid, noncestr, package, partnerid,
        // prepayid, timestamp), and the signed string depends on that order.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("appid", req.appId);
        params.put("noncestr", req.nonceStr);
        params.put("package", req.packageValue);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("timestamp", req.timeStamp);
        // The sign is computed last because it covers the values of every other parameter set
        // above.
        req.sign = sign(params);

        Log.e("TMLR", "WxPayHelper pay fee " + totalFee + ", order " + orderId);
        // sendReq returns false when the request could not be handed to WeChat. Nothing is
        // retried.
        boolean sent = api.sendReq(req);
        if (!sent) {
            Log.e(TAG, "WeChat pay request not sent, order " + orderId);
        }
    }

    /**
     * Joins the sorted pairs as k=v&, appends key=API_KEY, and returns the MD5 digest as
     * upper-case hex, so a byte 0x0a becomes 0A. A failure in the digest or the encoding yields an
     * empty sign.
     */
    private String sign(TreeMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            sb.append(key).append('=').append(params.get(key)).append('&');
        }
        sb.append("key=").append(wxConstant.API_KEY);
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static String nonce() {
        Random r = new Random();
        return String.valueOf(Math.abs(r.nextLong()));
    }
}
