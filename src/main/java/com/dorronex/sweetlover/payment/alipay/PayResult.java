/*
 * Copies resultStatus, result and memo out of the answer map with no parsing. A null map or a
 * missing key leaves the matching field null.
 */
package com.dorronex.sweetlover.payment.alipay;

import java.util.Map;

/**
 * The answer of PayTask.payV2: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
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

    @Override
    public String toString() {
        // Produces the same key={value} shape, joined by ';', that AlipayResult parses.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
