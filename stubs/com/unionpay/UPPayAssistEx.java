/*
 * Stand-in for the UnionPay plug-in class com.unionpay.UPPayAssistEx: starts the (stand-in) pay
 * screen for a result, as the plug-in does; that screen answers pay_result "cancel".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    /** The request code the result comes back with. */
    public static final int REQUEST_CODE = 10;

    public static int startPayByJAR(Context context, Class<?> payActivity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent i = new Intent(context, payActivity);
        i.putExtra("tn", orderInfo);
        i.putExtra("mode", mode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(i, REQUEST_CODE);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
        return 0;
    }
}
