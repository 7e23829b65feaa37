/*
 * Declares the events the ad layer reports to the game; each takes an int ad type, except
 * onRewarded, which signals that a rewarded video finished playing.
 */
package com.melsafen.sdk.qdsdk;

public interface XYAdCallback {
    /**
     * 加载成功回调
     */
    void onAdLoadSuccess(int type);

    /**
     * 加载失败回调
     */
    void onAdLoadFail(int type);

    /**
     * 广告展示回调
     */
    void onAdShow(int type);

    /**
     * 广告点击回调
     */
    void onAdClicked(int type);

    /**
     * 广告展示失败回调
     */
    void onAdFail(int type);

    /**
     * 广告关闭回调
     */
    void onAdClose(int type);
    /**
     * 广告退出当前APP回调
     */
    void onAdLeave(int type);

    /**
     * 视频播放播放完毕回调
     */
    void onRewarded();
}
