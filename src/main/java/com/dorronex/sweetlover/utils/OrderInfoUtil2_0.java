/*
 * Produces two pieces of an Alipay order string from one parameter map. buildOrderParam joins the
 * entries as URL-encoded key=value pairs in the map's own order. getSign sorts the same pairs by
 * key, leaves their values raw, and signs them with a Base64 PKCS#8 RSA key. Only the signature
 * itself is then URL-encoded.
 */
package com.dorronex.sweetlover.utils;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the order string of an Alipay (v2) payment: the URL-encoded parameters and their RSA
 * signature.
 */
public class OrderInfoUtil2_0 {

    /**
     * "key=urlencoded(value)&..." over the map.
     */
    public static String buildOrderParam(Map<String, String> map) {
        // Pairs follow the map's iteration order without sorting.
        List<String> keys = new ArrayList<String>(map.keySet());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // Separator before every pair except the first, so {a=1,b=2} gives "a=1&b=2" and an
            // empty map gives "".
            if (i > 0)
                sb.append('&');
            sb.append(buildKeyValue(key, map.get(key), true));
        }
        return sb.toString();
    }

    /**
     * "sign=urlencoded(signature)" of the parameters sorted by key (values not encoded), signed
     * with SHA256withRSA (rsa2) or SHA1withRSA. The signature is empty when there is no usable key.
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        List<String> keys = new ArrayList<String>(map.keySet());
        // Sorting makes the signed text independent of map order, e.g. {b=2,a=1} signs "a=1&b=2".
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i > 0)
                sb.append('&');
            sb.append(buildKeyValue(key, map.get(key), false));
        }
        // An empty key or any signing failure yields "", so the result is then just "sign=".
        String sign = sign(sb.toString(), rsaKey, rsa2);
        String encoded = "";
        try {
            // A Base64 signature may contain '+', '/' and '=', which must be escaped.
            encoded = URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            LogHelper.logException(e);
        }
        return "sign=" + encoded;
    }

    private static String buildKeyValue(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append('=');
        // A null value becomes empty, giving "key=".
        if (value == null)
            value = "";
        if (encode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (Exception e) {
                // If encoding throws, the raw value is used instead.
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    private static String sign(String content, String privateKey, boolean rsa2) {
        if (CommonUtils.isEmpty(privateKey))
            return "";
        try {
            // A key that isn't Base64 PKCS#8 DER throws here, is logged, and gives "".
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(spec);
            Signature s = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            s.initSign(key);
            s.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line, with no newlines.
            return Base64.encodeToString(s.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogHelper.logException(e);
            return "";
        }
    }
}
