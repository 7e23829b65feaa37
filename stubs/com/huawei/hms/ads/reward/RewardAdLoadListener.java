package com.huawei.hms.ads.reward;

/** Stand-in for Huawei's SDK (stubs/). */
public class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
