/*
 * GameListener turns each callback into a line such as onAdLoadSuccess 2, and tests compare these
 * lines in order of arrival.
 */
package com.altafen.group.xysdk.callback;

/**
 * 广告结果回调，adType: 0 banner, 1 插页, 2 激励视频
 */
public interface XYAdResultListener {
    void onAdShow(int adType);

    void onAdLeave(int adType);

    void onAdClicked(int adType);

    void onAdLoadSuccess(int adType);

    void onAdLoadFail(int adType);

    void onAdClose(int adType);

    void onAdFail(int adType);

    void onRewarded();
}
