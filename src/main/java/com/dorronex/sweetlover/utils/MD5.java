package com.dorronex.sweetlover.utils;

import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5 {

    /**
     * The MD5 of s encoded with charset, as 32 lower-case hex digits; null on failure.
     */
    public static String enCode(String s, String charset) {
        if (s == null)
            return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest(s.getBytes(charset));
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            LogHelper.logException(e);
            return null;
        }
    }
}
