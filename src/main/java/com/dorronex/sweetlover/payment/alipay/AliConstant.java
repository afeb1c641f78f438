package com.dorronex.sweetlover.payment.alipay;

/**
 * Alipay merchant settings used to build and sign an order. APPID is a placeholder and the
 * merchant's RSA2 key is not part of the code, so orders go out unsigned; Alipay itself is a
 * stand-in that answers every payment as cancelled.
 */
public class AliConstant {

    public static class PartnerConfig {
        /** Alipay application id. */
        public static final String APPID = "YOUR_ALIPAY_APP_ID";
        /** PKCS#8 RSA private key, Base64, that signs the order (RSA2 = SHA256withRSA); empty here. */
        public static final String RSA_PRIVATE = "";
    }
}
