/*
 * Splits a raw pay answer on ';' into resultStatus, memo and result. getResult then turns the
 * status code into a message to show.
 */
package com.dorronex.sweetlover.payment.alipay;

import android.content.Context;
import android.text.TextUtils;

/**
 * The answer of PayTask.pay as one string, "resultStatus={..};memo={..};result={..}", with the
 * text to show for its status.
 */
public class AlipayResult {
    private String resultStatus;
    private String memo;
    private String result;

    public AlipayResult(Context context, String rawResult) {
        // Null or empty input leaves all three fields null, so getResult falls back to the generic
        // failure text.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // A part must look like key={value}: i > 0 requires a non-empty key, and the closing
            // brace is required. For example, memo={ok} gives the key memo and the value ok.
            int i = part.indexOf("={");
            if (i <= 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, i);
            String value = part.substring(i + 2, part.length() - 1);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("memo".equals(key)) {
                memo = value;
            } else if ("result".equals(key)) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * What the status means, in words.
     */
    public String getResult() {
        // The codes mean: 9000 paid, 8000 still being confirmed, 6001 cancelled by the user, 6002
        // network error, 4000 failed.
        if ("9000".equals(resultStatus)) {
            return "支付成功";
        } else if ("8000".equals(resultStatus)) {
            return "支付结果确认中";
        } else if ("6001".equals(resultStatus)) {
            return "用户取消了支付";
        } else if ("6002".equals(resultStatus)) {
            return "网络连接出错";
        } else if ("4000".equals(resultStatus)) {
            return "支付失败";
        }
        // An unknown or missing status shows memo when it has text, and otherwise the generic
        // failure text.
        return TextUtils.isEmpty(memo) ? "支付失败" : memo;
    }
}
