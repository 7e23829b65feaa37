package com.melsafen.adsdk;

/**
 * 广告回调接口
 */

public interface XYAdCallback {
    //激励视频广告奖励回调
    void onRewarded();

    //广告加载成功
    void onAdLoadSuccess(int adType);

    //广告加载失败
    void onAdLoadFail(int adType);

    //当用户点击广告时调用
    void onAdClicked(int adType);

    //广告即将离开游戏
    void onAdLeave(int adType);

    //广告关闭时调用
    void onAdClose(int adType);

    //广告失败时调用
    void onAdFail(int adType);

    //当广告被展示给用户时调用
    void onAdShow(int adType);
}
