/*
 * Exposes a singleton ad facade whose methods forward banner, interstitial, rewarded-video and
 * banner-close requests to HuaWeiAdSDKHelper's singleton, and whose init hands the game's
 * XYAdCallback to that helper. Of the public methods, only showVideo is throttled: it uses the
 * static isFastClick timestamp check to drop calls arriving within 500 ms of the last accepted
 * one.
 */
package com.melsafen.sdk.qdsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.altafen.group.xysdk.model.init.InitParams;
import com.melsafen.huaweisdk.HuaWeiAdSDKHelper;

/**
 * @Description: 广告
 */
public class XYAdSDK {
    private static XYAdSDK instance;

    /**
     * Lazily creates the single instance under a double-checked lock, so concurrent first calls
     * share one object.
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
     * 初始化部分参数
     */
    public void initApp(Application application, InitParams params) {
        HuaWeiAdSDKHelper.getInstance().initApp(application, params);
    }

    /**
     * 初始化广告
     */
    public void init(Activity activity, Context context, XYAdCallback callback) {
        HuaWeiAdSDKHelper.getInstance().init(activity, context, callback);
    }

    /**
     * 显示banner广告
     *
     * @param bannerId banner广告位id
     */
    public void showBanner(String bannerId, int width, int height) {
        HuaWeiAdSDKHelper.getInstance().showBanner(bannerId);
    }

    public void showInterstitialAd(String interstitialId) {
        HuaWeiAdSDKHelper.getInstance().showInterstitialAd(interstitialId);
    }

    /**
     * 初始化视频
     */
    public void loadVideo() {
        HuaWeiAdSDKHelper.getInstance().loadVideo();
    }

    //填写所需拦截的时间间隔 毫秒为单位
    private static final long CLICK_INTERVAL = 500;
    /**
     * 上一次点击的时间
     */
    private static long mLastClickTime;

    /**
     * 双击判断
     */
    protected static boolean isFastClick() {
        // The mark moves only when a call passes, so rejected bursts don't extend the window; e.g.
        // accepted at 1000 ms, a call at 1300 returns true, one at 1600 returns false and becomes
        // the new mark.
        if (System.currentTimeMillis() - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 视频播放
     */
    public void showVideo() {
        if (isFastClick()) {
            return;
        }
        HuaWeiAdSDKHelper.getInstance().showVideo();
    }


    /**
     * banner 关闭
     */
    public void onBannerClose() {
        HuaWeiAdSDKHelper.getInstance().onAdClose();
    }
}
