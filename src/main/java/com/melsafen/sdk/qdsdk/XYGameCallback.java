/*
 * Declares the callbacks the game receives for SDK initialization, login success or failure,
 * logout and the outcome of a payment.
 */
package com.melsafen.sdk.qdsdk;

import org.json.JSONObject;

public interface XYGameCallback {
    /**
     * 初始化成功回掉
     */
    void initSuccess();

    /**
     * 登录成功回调
     */
    void onLoginOk(String message, int code, JSONObject jsonObject);

    /**
     * 登录失败
     */
    void onLoginFail(String msg, int code);

    /**
     * 登出回调
     */
    void onLoginOut();

    /**
     * 支付结果
     */
    void onPayResult(boolean isOK, String msg);
}
