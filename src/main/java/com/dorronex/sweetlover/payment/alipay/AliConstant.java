package com.dorronex.sweetlover.payment.alipay;

/**
 * Alipay merchant settings used to build and sign an order. APPID is a placeholder and the RSA2
 * key is one made for this build only (the merchant's key is not part of the code); Alipay itself
 * is a stand-in that answers every payment as cancelled.
 */
public class AliConstant {

    public static class PartnerConfig {
        /** Alipay application id. */
        public static final String APPID = "YOUR_ALIPAY_APP_ID";
        /** PKCS#8 RSA private key, Base64, that signs the order (RSA2 = SHA256withRSA). */
        public static final String RSA_PRIVATE = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQC4aZhSp7jtpAsJnpiHCX+oGEhvD8m5ms+MqaW80kVzG9NkIfgmcIt+1mfB4PiHWPlO3Cbu9yNb4eORL7BLlmeMlNZe+prUufye+p6s0aS4o/qGetPS3honDPvuKgZoMxiUqesLD+JoK1OkywZW/deOM1jWa1Fv3I8kxzoc/YkiAEiWLQ7KKG7dwocFocD89Fu8/q+tXqrVpKK+HGBL6dnKY0GfupW1fiT5pfZY7lHy38dudFB6L6FWy+EZAR5XF2S8s6FQFS1akUqke+w6T9atklw5bEvvm7JWU5nMXFZkBuHNbptgLyb3X+WnbGmD2BUyTOXi64+tIf9cCYmFkwRRAgMBAAECggEAFs/CbrsI66Xb/avMzKt2oJRRusyg/0twpW2Y2bNzBtWoKl3vWdCYg4SXH3WqQz0qKGtK36Avk16Xwq5mUuX/LMspJ2ToQSyOh3CTWeexm2t2rSrwHUipwy8z0hazEIb9i+o8RR6JEFSyYJNYAevIPcgJPbYsbozBzOKzbsGdXy35nsJdtaoGQTW7npOva/ExM10lZ7G4HYqUT8/OEYtV93SnnV3Q+F7AXyk723BFXr8iVyjviE4HJyakZsuF6mao6dQprfKBg/8MIGQ6dffSeLXeyzaTg9qBZY8iQfPyqIVK3TijonXZcY4Kr15qlKOSAHNjK+ZvXez6+9kvhUk/nwKBgQDmT1hQz9nC+Vouj/HWnHQdXn6yBcHVPJN6nGh5zpT96Ww/AacYTWUBxvxdxKVX7XPb1mKdSsVdtMsaRvn8ALjt6GFRnUO6onuqxGs0VPj8cCnost01nGT6UjUwMxT3HEsyLFD1iazUqWqzUOCnvcFX30RqMRcYvwrUNpagTL/WiwKBgQDM+54B4sznKvWMS9YX/5FZa2DTOUuRgGn8Y3y3PiAR9pOOsrmqUMwEAa5j2+1KMqr5YRJzpbil634BBW3fa4uNpnu0d3X87pTUG5GUCFGvo8TP+UVtyzyofPERC5HoxJGoso61Oq0KGTedL6IMK6aAJV/Z6PJNimGvhyWTG91IEwKBgECpRkJqGNmE6Kzp/RwkEPWt8iRJOYKE32MtRqfsOCiRwLJv5FoOYK1/EJvC+ikVodG2/zjqJT+J4vwdsVHvYfxpoekoHjvoIpBvVSn8MWuukhWjIjhLEI63RfeiX+CBMRuFFbXaUYvjhPGTY3+05vOk27B01+c6u++Y4/Fdmv7BAoGAEi57TGWGkTaRQxly6vwDM3A/zVx2pHhEbluQs1wyUgWR/wVBTKcQAYb4peja+krWOXpvvYxEfYsOyR5nKXsLjMvoixBRidbLoqizV/MI89BN47iTfPKa9cLnSwDAt2nAFbuIxvBmas/jy/Buqi+w/ArUnqp324LbuUr+fTbqgLsCgYAeKsBsU1gjvFsdEcorzx+HcTzevA9Qkop4lpxuPmGs677Meq78vRIILVxI4R1XRxpKQojkFSMr/2Nn6eSTWiZ+YYjApWiRlDa23ov4BKRnKyqrJ6D+ysJA2h+ArUWUkVZB5VkLYpwgxru9mp80Wk7ktXpxkyqDJrnbcP7Osgn8gA==";
    }
}
