/*
 * Provides a singleton facade for login, account switching, payment, lifecycle, activity results
 * and exit, forwarding each call to HuaWeiHelper's singleton. Login and payment methods return
 * nothing; their outcomes reach the game through the XYGameCallback passed to init. init registers
 * an adapter listener with the helper that turns helper events into game callbacks: a login
 * success into onLoginOk with a JSON object carrying the access token, a failure or logout into
 * onLoginFail or onLoginOut, and a billing response code into a boolean pay result. The adapter
 * also keeps the public isLogin flag current.
 */
package com.melsafen.sdk.qdsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.jos.games.player.Player;
import com.altafen.group.util.LogUtils;
import com.altafen.group.xysdk.callback.XYResultListener;
import com.altafen.group.xysdk.model.init.InitParams;
import com.altafen.group.xysdk.pay.MPayInfo;
import com.melsafen.huaweisdk.HuaWeiCallback;
import com.melsafen.huaweisdk.HuaWeiHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 登录和支付
 */
public class XYSDK {
    private static XYSDK instance;
    private static final String TAG="XYSDK";
    /**
     * Starts true and is changed only by the login listener: a login success sets it to true, and a
     * logout or login failure sets it to false.
     */
    public boolean isLogin = true;
    /**
     * Lazily creates the single instance under a double-checked lock so concurrent first calls
     * share one object.
     */
    public static XYSDK getInstance() {
        if (instance == null) {
            synchronized (XYSDK.class) {
                if (instance == null) {
                    instance = new XYSDK();
                }
            }
        }
        return instance;
    }


    /**
     * 初始化部分参数
     */
    public void initApp(Application application, InitParams params) {
        HuaWeiHelper.getInstance().initApp(application, params);
    }

    /**
     * Holds the callback from the most recent init; the adapter listener reads this field at each
     * event instead of capturing the argument, so a later init redirects all events.
     */
    public XYGameCallback mCallback;

    public void init(Activity activity, Context context, final XYGameCallback callback) {
        LogUtils.d("XYSDK ---> init --->");
        // Stored before the helper's init runs, so events the helper raises after registration
        // find a callback to forward to.
        this.mCallback = callback;
        HuaWeiHelper.getInstance().init(activity, context, new HuaWeiCallback() {
            @Override
            public void initSuccess() {
                mCallback.initSuccess();
            }

            @Override
            public void onLoginSuccess(Player player) {
                // Success is reported with code 0 and a JSON object whose access_token key holds
                // the player's token, e.g. {"access_token": "<token>"}.
                JSONObject jsonObject = null;
                String accessToken = player.getAccessToken();
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("access_token", accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "登录成功");
                // The flag is set before the game is notified, so a game reading isLogin inside
                // onLoginOk already sees true.
                isLogin=true;
                if (jsonObject!=null) {
                    mCallback.onLoginOk("登录成功", 0, jsonObject);
                }
            }

            @Override
            public void onLoginFail(int errorCode, String msg) {
                isLogin=false;
                if (mCallback != null) {
                    mCallback.onLoginFail(msg, errorCode);
                }
            }

            @Override
            public void onLogout() {
                isLogin=false;
                if (mCallback != null) {
                    mCallback.onLoginOut();
                }
            }

            @Override
            public void inBillingResult(int responseCode, String msg) {
                if (mCallback != null) {
                    // Response code 0 maps to a successful payment and any other code to a
                    // failure; the message is passed through unchanged in both cases.
                    if (responseCode == 0) {
                        mCallback.onPayResult(true, msg);
                    } else {
                        mCallback.onPayResult(false, msg);
                    }
                }
            }

        });
    }


    /**
     * 生命周期
     */
    public void onResume(Activity activity) {
        HuaWeiHelper.getInstance().onResume(activity);
    }

    /**
     * 生命周期
     */
    public void onPause(Activity activity) {
        HuaWeiHelper.getInstance().onPause(activity);
    }

    /**
     * 用户登录
     */
    public void login() {
        HuaWeiHelper.getInstance().login();
    }

    /**
     * 切换账号
     */
    public void changeAccount() {
        HuaWeiHelper.getInstance().changeAccount();
    }

    /**
     * 充值
     */
    public void pay(MPayInfo payInfo, String json) {
        HuaWeiHelper.getInstance().pay(payInfo,json);
    }

    /**
     * 转发Activity结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        HuaWeiHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 游戏退出
     */
    public void exit(final Context context, final XYResultListener listener) {
        HuaWeiHelper.getInstance().exit(context,listener);
    }

}
