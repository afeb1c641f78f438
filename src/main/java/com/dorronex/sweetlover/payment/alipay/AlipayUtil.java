/*
 * Answers whether the device has a connected network, using the system ConnectivityManager.
 */
package com.dorronex.sweetlover.payment.alipay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AlipayUtil {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkConn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the connectivity service is unavailable, the device is treated as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Having no active network also counts as offline.
        return info != null && info.isConnected();
    }
}
