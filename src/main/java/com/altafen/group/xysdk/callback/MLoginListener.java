/*
 * PlatformSDK.loginSuccessCallback calls data with the login data and a null uid.
 */
package com.altafen.group.xysdk.callback;

/**
 * 登录数据回调
 */
public interface MLoginListener {
    void data(String data, String uid);
}
