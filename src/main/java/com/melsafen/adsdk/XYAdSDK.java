/*
 * Singleton front for game ad calls that passes each one unchanged to the HuaWeiAdSDKHelper
 * singleton and keeps no ad state itself. The expected order is initApp, then init with the
 * activity and callback, then loadVideo, and showVideo once the load has succeeded.
 */
package com.melsafen.adsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.altafen.group.xysdk.model.init.InitParams;
import com.melsafen.huaweisdk.HuaWeiAdSDKHelper;

/**
 * 广告接入
 */

public class XYAdSDK {

    private static XYAdSDK instance = null;

    /**
     * Lazily creates the shared instance under a class lock on first use.
     */
    public static XYAdSDK getInstance() {
        if (instance == null) {
            synchronized (XYAdSDK.class) {
                if (instance == null) {
                    instance = new XYAdSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化Ad
     *
     * @param application 应用
     * @param params      初始化参数
     */
    public void initApp(Application application, InitParams params) {
        //华为广告对接
        HuaWeiAdSDKHelper.getInstance().initApp(application, params);
    }

    /**
     * 视频广告初始化
     *
     * @param activity 上下文
     * @param context  上下文
     * @param callback 广告回调接口
     */
    public void init(Activity activity, Context context, com.melsafen.sdk.qdsdk.XYAdCallback callback) {
        //华为广告对接
        HuaWeiAdSDKHelper.getInstance().init(activity, context, callback);
    }


    /**
     * 视频广告初始化加载
     */
    public void loadVideo() {
        //华为广告对接
        HuaWeiAdSDKHelper.getInstance().loadVideo();
    }

    /**
     * 视频广告展示
     */
    public void showVideo() {
        HuaWeiAdSDKHelper.getInstance().showVideo();
    }

    /**
     * Empty: nothing is released here, and all ad objects stay in the helper.
     */
    public void onDestroy() {

    }
}
