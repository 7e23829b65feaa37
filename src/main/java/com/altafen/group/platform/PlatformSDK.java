/*
 * Defines what a channel must do and gives the game a few entry points over it. pay and
 * Advertising route into the abstract payPlatformSDK and adPlatformSDK, loginSuccessCallback
 * reports a login to two listeners, and role reports are only logged. Lifecycle hooks, exit and
 * setBackToLoginListener do nothing here, so a channel that needs them overrides them; XYTest
 * shows the channel behind GameActivity doing so for exit, pause, resume and back-to-login.
 * GameActivity calls initPlatform right after it builds the platform.
 */
package com.altafen.group.platform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.altafen.group.util.LogUtils;
import com.altafen.group.xysdk.callback.MLoginListener;
import com.altafen.group.xysdk.callback.XYAdResultListener;
import com.altafen.group.xysdk.callback.XYResultListener;
import com.altafen.group.xysdk.pay.MPayInfo;

import java.util.HashMap;

/**
 * 渠道SDK基类: the game calls these methods; a channel implements the *Platform* ones.
 */
public abstract class PlatformSDK {

    public PlatformSDK(Context context, XYResultListener xyResultListener) {
    }

    public abstract void initPlatform(Context context);

    public abstract void loginPlatform(XYResultListener xyResultListener);

    public abstract void changeAccount(Context context, XYResultListener xyResultListener);

    public abstract void payPlatformSDK(Context context, MPayInfo payInfo, String userId, XYResultListener xyResultListener);

    public abstract void ActivityResultPlatform(int requestCode, int resultCode, Intent data);

    public abstract void backToLoginPlatform();

    public abstract void setSwitchAccountListener(XYResultListener xyResultListener);

    public abstract void useQdPrivacy(XYResultListener xyResultListener);

    public abstract void startGame();

    public abstract void jumpLeisureSubject();

    public abstract void adPlatformSDK(Context context, String adv_type, XYAdResultListener xyAdResultListener);

    public abstract void silentSignInPlatform(Context context, XYResultListener xyResultListener);

    /**
     * 支付: the channel gets the order JSON that the game's server issued.
     */
    public void pay(Context context, MPayInfo payInfo, XYResultListener xyResultListener) {
        // The order string from getOrderInfo is passed on unchanged, so any check on it, such as
        // the refusal of the broken order in XYTest, happens in the channel.
        payPlatformSDK(context, payInfo, payInfo.getOrderInfo(), xyResultListener);
    }

    /**
     * 广告: adv_type "1" loads, "2" shows.
     */
    public void Advertising(Context context, String site_id, String adv_type, String isLoad, XYAdResultListener xyAdResultListener) {
        adPlatformSDK(context, adv_type, xyAdResultListener);
    }

    /**
     * 登录成功: the game hears the login data under "data"; no platform server gives a uid.
     */
    public void loginSuccessCallback(Context context, String data, XYResultListener xyResultListener, MLoginListener mLoginListener) {
        // The Bundle carries only "data". The game's listener hears first and mLoginListener
        // second, so a null xyResultListener throws before mLoginListener is reached.
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        xyResultListener.onSuccess(bundle);
        mLoginListener.data(data, null);
    }

    public void setBackToLoginListener(XYResultListener xyResultListener) {
    }

    public void createRoleInfo(HashMap<String, String> roleInfo) {
        // HashMap.toString renders the map, so a role with roleName Knight logs createRoleInfo
        // ---> {roleName=Knight} under XYSDK.
        LogUtils.d("createRoleInfo ---> " + roleInfo);
    }

    public void enterGameInfo(HashMap<String, String> roleInfo) {
        LogUtils.d("enterGameInfo ---> " + roleInfo);
    }

    public void fixRoleNameInfo(HashMap<String, String> roleInfo) {
        LogUtils.d("fixRoleNameInfo ---> " + roleInfo);
    }

    public void upgradeRoleInfo(HashMap<String, String> roleInfo) {
        LogUtils.d("upgradeRoleInfo ---> " + roleInfo);
    }

    public void exit(Context context, XYResultListener xyResultListener) {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
