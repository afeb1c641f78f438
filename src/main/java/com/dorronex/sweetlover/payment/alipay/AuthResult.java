/*
 * Copies the three top-level entries of an authorization answer map. It then splits result on '&'
 * and '=' to pick out result_code, auth_code and alipay_open_id. Other keys are ignored, and a
 * missing key leaves its field null.
 */
package com.dorronex.sweetlover.payment.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorization: resultStatus, memo and result, where result is a
 * "key=value&..." string holding result_code, auth_code and alipay_open_id. With removeBrackets
 * the values lose the quotes around them.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // Without a result string, the three parsed fields stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int i = pair.indexOf('=');
            // A pair with no '=' or with an empty key is skipped. Only the first '=' splits the
            // pair, so a=b=c gives the key a and the value b=c.
            if (i <= 0) {
                continue;
            }
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // Removes only one pair of double quotes around the whole value, so "200" becomes 200.
            // The length check leaves a lone quote character as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        // Includes authCode but not resultCode or alipayOpenId.
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
