/*
 * Builds and checks RSA payment signatures. getSignData turns parameters into a canonical string,
 * and rsaSign signs that string with Constant's private key. checkSign rebuilds the string from a
 * pay result's returnCode, requestId, orderID, amount and time, then verifies the result's sign
 * with a Base64 X.509 public key. Every failure is logged and becomes null or false, never an
 * exception.
 */
package com.melsafen.huaweisdk;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.huawei.hms.support.api.pay.OrderResult;
import com.huawei.hms.support.api.pay.PayResultInfo;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付签名: SHA256WithRSA over the parameters sorted by key, Base64 encoded.
 */
public class PaySignUtil {
    private static final String TAG = "PaySignUtil";
    private static final String SIGN_ALGORITHM = "SHA256WithRSA";

    /**
     * key=value pairs sorted by key and joined with &amp;, leaving out sign and empty values.
     */
    public static String getSignData(Map<String, Object> params) {
        StringBuilder content = new StringBuilder();
        // The TreeMap copy orders keys by String.compareTo, so upper-case letters sort before
        // lower-case, and a null key throws NullPointerException. Example: requestId=order-1,
        // amount=6.00, sdkChannel=1, url="" and sign=abc give
        // amount=6.00&requestId=order-1&sdkChannel=1.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // Values that are not strings, such as the int returnCode, become text through
            // String.valueOf, so 0 is signed as returnCode=0.
            String value = entry.getValue() == null ? null : String.valueOf(entry.getValue());
            if ("sign".equals(entry.getKey()) || TextUtils.isEmpty(value)) {
                continue;
            }
            content.append(content.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(value);
        }
        return content.toString();
    }

    /**
     * Signs with Constant's private key (Base64 PKCS#8); null where the key or signing fails.
     */
    public static String rsaSign(String content) {
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(Constant.getPrivateKey(), Base64.DEFAULT))));
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps line breaks out of the signature text.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "rsaSign failed: " + e);
            return null;
        }
    }

    public static boolean checkSign(PayResultInfo info, String publicKey) {
        return checkSign(info.getReturnCode(), info.getRequestId(), info.getOrderID(), info.getAmount(),
                info.getTime(), info.getSign(), publicKey);
    }

    public static boolean checkSign(OrderResult result, String publicKey) {
        return checkSign(result.getReturnCode(), result.getRequestId(), result.getOrderID(), result.getAmount(),
                result.getTime(), result.getSign(), publicKey);
    }

    private static boolean checkSign(int returnCode, String requestId, String orderID, String amount, String time,
                                     String sign, String publicKey) {
        // A null or empty field is left out of the string, so the sign must have been made without
        // it as well. For XYTest's paid result the string is
        // amount=6.00&orderID=H1&requestId=order-1&returnCode=0&time=20261216.
        Map<String, Object> params = new HashMap<>();
        params.put("returnCode", returnCode);
        params.put("requestId", requestId);
        params.put("orderID", orderID);
        params.put("amount", amount);
        params.put("time", time);
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
            signature.update(getSignData(params).getBytes("UTF-8"));
            // A null or malformed sign or key makes decoding or verification throw, and the catch
            // turns that into false.
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e(TAG, "checkSign failed: " + e);
            return false;
        }
    }
}
