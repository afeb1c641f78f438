/*
 * Recognises particular handsets from Build.MODEL; most checks share one null-safe exact match,
 * while the Huawei check accepts any model that begins with the name.
 */
package com.dorronex.sweetlover.utils;

import android.os.Build;

/**
 * Devices that need special treatment (e.g. their gallery intent), by model.
 */
public class Compatibility {

    private static boolean isModel(String m) {
        // Trims and ignores case, so " lenovo s960 " counts as "Lenovo S960".
        return Build.MODEL != null && Build.MODEL.trim().equalsIgnoreCase(m);
    }

    public static boolean isLenovoS968t() {
        return isModel("Lenovo S968t");
    }

    public static boolean isLenovoS960() {
        return isModel("Lenovo S960");
    }

    public static boolean isLenovoA808t() {
        return isModel("Lenovo A808t");
    }

    public static boolean isHuaweiP7() {
        // Upper-cases without trimming, then matches a prefix, so any suffix after the name still
        // matches.
        return Build.MODEL != null && Build.MODEL.toUpperCase().startsWith("HUAWEI P7");
    }

    public static boolean isM3() {
        return isModel("M3") || isModel("M353");
    }

    public static boolean isHtc802D() {
        return isModel("HTC 802d");
    }
}
