/*
 * Connects the PlatformSDK base class to the XYSDK game SDK and the XYAdSDK ad SDK. initPlatform
 * must run first: it stores the activity and registers callbacks with both SDKs. Each later
 * request (login, pay, ad) first saves the caller's listener in a field and then calls the SDK, so
 * when the SDK calls back, the result goes to the most recently saved listener. A successful
 * login's JSON goes to the base class on the UI thread. Pause and resume are passed on to XYSDK
 * with the stored activity, and many overrides only call the base class or do nothing.
 */
package com.melsafen.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.altafen.group.platform.PlatformSDK;
import com.altafen.group.util.LogUtils;
import com.altafen.group.xysdk.callback.MLoginListener;
import com.altafen.group.xysdk.callback.XYAdResultListener;
import com.altafen.group.xysdk.callback.XYResultListener;
import com.altafen.group.xysdk.pay.MPayInfo;
import com.melsafen.sdk.qdsdk.XYAdCallback;
import com.melsafen.sdk.qdsdk.XYAdSDK;
import com.melsafen.sdk.qdsdk.XYGameCallback;
import com.melsafen.sdk.qdsdk.XYSDK;

import java.util.HashMap;

import org.json.JSONObject;

public class XY extends PlatformSDK {
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Each listener is filled by its own entry point: the constructor, loginPlatform,
     * setBackToLoginListener and payPlatformSDK.
     */
    protected XYResultListener initResultListener;
    protected XYResultListener loginResultListener;
    protected XYResultListener backLoginResultListener;
    protected XYResultListener payResultListener;

    /**
     * Set by adPlatformSDK; every ad event from XYAdSDK is forwarded here.
     */
    protected XYAdResultListener mAdResultCallback;

    public XY(Context context, XYResultListener xyResultListener) {
        super(context, xyResultListener);
        // Kept so that the initSuccess callback registered in initPlatform can report to it.
        initResultListener = xyResultListener;
    }

    /**
     * Initializes the game SDK and the ad SDK with the given activity context.
     *
     * @param context the host activity
     */
    @Override
    public void initPlatform(Context context) {
        mContext = context;
        // The cast requires that the context be an Activity; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) context;
        LogUtils.d("XY ---> initPlatform ---> context: " + context);
        // The callbacks read the listener fields at the moment they fire, so a listener stored
        // later by loginPlatform or payPlatformSDK is the one that gets the result.
        XYSDK.getInstance().init(mActivity, mContext, new XYGameCallback() {

            @Override
            public void initSuccess() {
                initResultListener.onSuccess(new Bundle());
            }

            @Override
            public void onPayResult(boolean isSuccess, String msg) {
                if (isSuccess) {
                    payResultListener.onSuccess(new Bundle());
                } else {
                    // A failed payment is reported with code 203 and the SDK's message.
                    payResultListener.onFail(203, msg);
                }
            }

            @Override
            public void onLoginFail(String msg, int code) {
                // The SDK passes (msg, code), but the listener takes (code, msg), so the order is
                // swapped here.
                loginResultListener.onFail(code, msg);
            }

            @Override
            public void onLoginOk(String message, int code, JSONObject data) {
                // The message and code are dropped; only the data object is forwarded.
                loginToServer(data);
            }

            @Override
            public void onLoginOut() {
                // Logout is reported as success to the back-to-login listener, once one is set.
                if (backLoginResultListener != null) {
                    backLoginResultListener.onSuccess(new Bundle());
                }
            }

        });
        // Each ad event is relayed unchanged to mAdResultCallback.
        XYAdSDK.getInstance().init(mActivity, mContext, new XYAdCallback() {
            @Override
            public void onAdShow(int type) {
                mAdResultCallback.onAdShow(type);

            }

            @Override
            public void onAdLeave(int type) {
                mAdResultCallback.onAdLeave(type);

            }

            @Override
            public void onAdClicked(int type) {
                mAdResultCallback.onAdClicked(type);

            }

            @Override
            public void onAdLoadSuccess(int type) {
                mAdResultCallback.onAdLoadSuccess(type);

            }

            @Override
            public void onAdLoadFail(int type) {
                mAdResultCallback.onAdLoadFail(type);

            }

            @Override
            public void onAdClose(int type) {
                mAdResultCallback.onAdClose(type);

            }

            @Override
            public void onRewarded() {
                // The reward event carries no ad type.
                mAdResultCallback.onRewarded();

            }

            @Override
            public void onAdFail(int type) {
                mAdResultCallback.onAdFail(type);

            }
        });
    }

    /**
     * Moves to the UI thread, turns the login JSON into a string and hands it with
     * loginResultListener to the base loginSuccessCallback; the MLoginListener passed along has an
     * empty body here.
     */
    public void loginToServer(final JSONObject result) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XY.super.loginSuccessCallback(mContext, result.toString(), loginResultListener, new MLoginListener() {
                    @Override
                    public void data(String data, String uid) {

                    }
                });

            }
        });
    }

    /**
     * 登陆sdk<br>
     * when you want to login, you should call this interface.<br>
     * the result is delivered to xyResultListener
     *
     * @param xyResultListener login result listener
     */
    @Override
    public void loginPlatform(XYResultListener xyResultListener) {
        LogUtils.d("XY ---> loginPlatform");
        // Stored before login() so that the onLoginOk and onLoginFail callbacks have a target.
        loginResultListener = xyResultListener;
        XYSDK.getInstance().login();
    }

    @Override
    public void changeAccount(Context context, XYResultListener xyResultListener) {
        // The listener argument is not kept; this only calls XYSDK.
        XYSDK.getInstance().changeAccount();
    }

    /**
     * 点击支付
     */
    @Override
    public void pay(Context context, MPayInfo payInfo, XYResultListener xyResultListener) {
        super.pay(context, payInfo, xyResultListener);
    }

    @Override
    public void payPlatformSDK(Context context, MPayInfo payInfo, String userId, XYResultListener xyResultListener) {
        // Stored before the SDK call so that onPayResult reports to this payment's listener.
        payResultListener = xyResultListener;
        XYSDK.getInstance().pay(payInfo, userId);
    }

    @Override
    public void ActivityResultPlatform(int requestCode, int resultCode, Intent data) {
        // Activity results are passed on to XYSDK unchanged.
        XYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setBackToLoginListener(XYResultListener xyResultListener) {
        super.setBackToLoginListener(xyResultListener);
        // Kept locally as well so that onLoginOut and backToLoginPlatform can report to it.
        backLoginResultListener = xyResultListener;
    }

    @Override
    public void backToLoginPlatform() {
        // Reports success right away when a listener is set; if none is set, nothing happens.
        if (backLoginResultListener != null) {
            backLoginResultListener.onSuccess(new Bundle());
        }
    }

    @Override
    public void setSwitchAccountListener(XYResultListener xyResultListener) {

    }

    /**
     * 创建角色信息
     */
    @Override
    public void createRoleInfo(HashMap<String, String> roleInfo) {
        super.createRoleInfo(roleInfo);

    }

    /**
     * 进入游戏
     */
    @Override
    public void enterGameInfo(HashMap<String, String> roleInfo) {
        super.enterGameInfo(roleInfo);

    }

    @Override
    public void useQdPrivacy(XYResultListener xyResultListener) {

    }

    @Override
    public void fixRoleNameInfo(HashMap<String, String> roleInfo) {
        super.fixRoleNameInfo(roleInfo);

    }

    @Override
    public void upgradeRoleInfo(HashMap<String, String> roleInfo) {
        super.upgradeRoleInfo(roleInfo);

    }

    @Override
    public void startGame() {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void exit(Context context, XYResultListener xyResultListener) {
        super.exit(context, xyResultListener);
        // The base class handles exit first, then XYSDK gets the same context and listener.
        XYSDK.getInstance().exit(context, xyResultListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the activity stored by initPlatform, not one passed in.
        XYSDK.getInstance().onPause(mActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        XYSDK.getInstance().onResume(mActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void Advertising(Context context, String site_id, String adv_type, String isLoad, XYAdResultListener xyAdResultListener) {
        super.Advertising(context, site_id, adv_type, isLoad, xyAdResultListener);

    }

    @Override
    public void adPlatformSDK(Context context, String adv_type, XYAdResultListener xyAdResultListener) {
        // The listener is stored for any adv_type, including values that start no ad.
        mAdResultCallback = xyAdResultListener;
        // adv_type must not be null; "1" loads a video ad, "2" shows one, and any other value
        // makes no SDK call.
        if (adv_type.equals("1")) {
            //load video广告
            XYAdSDK.getInstance().loadVideo();
        } else if (adv_type.equals("2")) {
            //show video广告
            XYAdSDK.getInstance().showVideo();
        }
    }

    @Override
    public void silentSignInPlatform(Context context, XYResultListener xyResultListener) {

    }
}
