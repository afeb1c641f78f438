package com.dorronex.sweetlover.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.dorronex.sweetlover.TmlrApplication;

import java.io.File;

/**
 * Where a picture being picked for the account (portrait, wall, feed) is kept before upload, and
 * the limits it is compressed to.
 */
public class AccountPicCloud {

    public static final int MAX_WIDTH = 800;
    public static final int MAX_HEIGHT = 800;
    /** bytes */
    public static final long MAX_OUTPUT_SIZE = 200 * 1024;
    public static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    private static final String SRC_NAME = "user_logo_src.jpg";
    private static final String DEST_NAME = "user_logo_dest.jpg";

    private static String getDir() {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = new File(Environment.getExternalStorageDirectory().getPath() + Constants.IMAGE_CACHE + "/pic");
        } else {
            dir = new File(TmlrApplication.getAppContext().getFilesDir(), "pic");
        }
        if (!dir.exists())
            dir.mkdirs();
        return dir.getPath();
    }

    /**
     * The picture as taken (camera) before cropping.
     */
    public static String getUserLogoSrcFilePath() {
        return getDir() + "/" + SRC_NAME;
    }

    /**
     * The cropped or compressed picture that is uploaded.
     */
    public static String getUserLogoDestFilePath() {
        return getDir() + "/" + DEST_NAME;
    }
}
