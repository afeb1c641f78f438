package com.dorronex.sweetlover.utils;

import android.os.Environment;

/**
 * Whether the sd card can be used now. SdcardReceiver pauses it while the card is being
 * unmounted or shared.
 */
public class SDcardUtil {

    private static volatile boolean paused = false;

    public static void pauseSDCard(boolean pause) {
        paused = pause;
    }

    public static boolean isSDCardReady() {
        return !paused && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
