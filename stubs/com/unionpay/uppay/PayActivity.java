/*
 * Stand-in for the UnionPay plug-in screen com.unionpay.uppay.PayActivity. UnionPay cannot be
 * reached here: the screen closes at once with the extra pay_result "cancel" (nothing paid). Only
 * a test (same package) may change the answer through testPayResult. Must be registered in the
 * manifest like the plug-in's screen.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    /** For tests only: the pay_result answered. */
    static String testPayResult = "cancel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", testPayResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
