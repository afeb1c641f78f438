package com.dorronex.sweetlover.utils;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;

import java.io.File;

/**
 * Cache directories.
 */
public class CacheUtil {

    /**
     * The directory of the network image cache (external cache if there is one, else internal).
     */
    public static String getBmpCacheDir() {
        Context ctx = TmlrApplication.getAppContext();
        File base = null;
        try {
            base = ctx.getExternalCacheDir();
        } catch (Exception e) {
            base = null;
        }
        if (base == null)
            base = ctx.getCacheDir();
        File dir = new File(base, "bmp");
        if (!dir.exists())
            dir.mkdirs();
        return dir.getPath();
    }
}
