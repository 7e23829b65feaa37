/*
 * Holds the app id, merchant id and key pair strings in private constants and exposes each one
 * through a static getter, with no computation or checks.
 */
package com.melsafen.huaweisdk;

public class Constant {

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

    /**
     * 应用私钥
     */
    private static final String PRIVATE_KEY =
        "YOUR_PRIVATE_KEY";

    /**
     * 应用公钥
     */
    private static final String PUBLIC_KEY =
        "YOUR_PUBLIC_KEY";

    public static String getAppID() {
        return APP_ID;
    }

    public static String getMerchantID() {
        return MERCHANT_ID;
    }

    public static String getPrivateKey() {
        return PRIVATE_KEY;
    }

    public static String getPublicKey() {
        return PUBLIC_KEY;
    }
}
