/*
 * Puts plain text on the system clipboard.
 */
package com.dorronex.sweetlover.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clipboard access.
 */
public class ClipboardUtils {

    public static void copyText(Context ctx, String text) {
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service does nothing; null text is copied as an empty string.
        if (cm != null)
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }
}
