/*
 * Tells whether CommonUtils classifies the network type as Wi-Fi; a null context gives false.
 */
package com.dorronex.sweetlover.utils;

import android.content.Context;

/**
 * Network state checks.
 */
public class NetworkUtils {

    public static boolean isWifi(Context ctx) {
        return ctx != null && CommonUtils.checkNetworkType(ctx) == CommonUtils.NETWORK_WIFI;
    }
}
