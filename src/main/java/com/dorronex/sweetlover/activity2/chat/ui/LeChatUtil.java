/*
 * Chat helpers that format a date as "yyyy-MM-dd HH:mm" (now when null), make a random UUID string
 * for each new message id, and turn full-width characters into their half-width forms.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import com.dorronex.sweetlover.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class LeChatUtil {

    public static final String TAG = "LeChatUtil";

    private static SimpleDateFormat df = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");

    public static String getDate(Date date) {
        if (date == null)
            date = new Date();
        return df.format(date);
    }

    public static String getMsgUUID() {
        String uuid = UUID.randomUUID().toString();
        Log.d(TAG, "uuid :" + uuid + " generated.");
        return uuid;
    }

    /**
     * Each character is encoded as UTF-16, which gives a byte-order mark followed by the
     * big-endian code unit. Code units 0xFF01 to 0xFF5E have high byte 0xFF (-1 as a byte) and are
     * shifted down to 0x0021 to 0x007E, so full-width 'A' (0xFF21) becomes 0x41, 'A'. Other
     * characters pass through unchanged.
     */
    public static final String full2HalfChange(String QJstr) throws Exception {
        StringBuffer outStrBuf = new StringBuffer("");
        String Tstr = "";
        byte[] b = null;
        for (int i = 0; i < QJstr.length(); i++) {
            Tstr = QJstr.substring(i, i + 1);
            // 全角空格转换成半角空格
            if (Tstr.equals("　")) {
                outStrBuf.append(" ");
                continue;
            } else {
                b = Tstr.getBytes("UTF-16");
            }
            if (b.length > 2 && b[2] == -1 && b[3] > 0 && b[3] < 0x5f) {
                b[3] = (byte) (b[3] + 32);
                b[2] = 0;
                outStrBuf.append(new String(b, "UTF-16"));
            } else {
                outStrBuf.append(Tstr);
            }
        }
        return outStrBuf.toString();
    }

}
