/*
 * Wraps the HMS ads library to show banner, interstitial and rewarded video ads, and forwards
 * their events to one XYAdCallback tagged with an ad type: 0 for banner, 1 for interstitial, 2 for
 * rewarded. initApp must run first to start HwAds and store the rewarded slot id. init then stores
 * the activity, context and callback that the ad methods read. Rewarded video is split into
 * loadVideo, which prepares the shared RewardAd, and showVideo, which plays it only once it is
 * loaded. All of this state lives in the singleton, so a later init call redirects every ad's
 * events to the new callback.
 */
package com.melsafen.huaweisdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.altafen.group.util.LogUtils;
import com.altafen.group.xysdk.model.init.InitParams;
import com.melsafen.sdk.qdsdk.XYAdCallback;

public class HuaWeiAdSDKHelper {
    private static final String TAG = HuaWeiAdSDKHelper.class.getSimpleName();
    /**
     * Created by getInstance; every field below belongs to this one shared object.
     */
    private static HuaWeiAdSDKHelper instance = null;

    private Activity mActivity;
    private Context mContext;
    private XYAdCallback mCallback;
    /**
     * Request parameters from the latest banner load; rebuilt on each showBanner call.
     */
    public AdParam adParam;

    //Banner广告
    private BannerView bannerView;
    /**
     * Holds bannerView inside the activity's content view; it is null whenever no banner is
     * attached, and bannerDismiss clears it together with bannerView.
     */
    public ViewGroup adFrameLayout;

    //插页广告
    private InterstitialAd interstitialAd;

    //激励视频广告
    public RewardAd rewardAd;
    /**
     * Rewarded slot id from InitParams; it stays empty when none was given and is read only when
     * loadVideo first creates rewardAd.
     */
    private String videoId = "";

    public static HuaWeiAdSDKHelper getInstance() {
        if (instance == null) {
            synchronized (HuaWeiAdSDKHelper.class) {
                if (instance == null) {
                    instance = new HuaWeiAdSDKHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化Ad
     */
    public void initApp(Application application, InitParams params) {
        HwAds.init(application);
        // TextUtils.isEmpty treats null and "" alike, and either one leaves videoId unchanged, so
        // an earlier id survives a later initApp call.
        if (!TextUtils.isEmpty(params.getGuaranteedRewordId())) {
            videoId = params.getGuaranteedRewordId();
            Log.d(TAG, "initApp --- videoId: " + videoId);
        } else {
            Log.d(TAG, "initApp --- videoId为空");
        }
    }

    /**
     * Must run before any load or show method, because those use mCallback, mContext and mActivity
     * without null checks.
     */
    public void init(Activity activity, Context context, XYAdCallback callback) {
        mActivity = activity;
        mContext = context;
        mCallback = callback;
        Log.d(TAG, "HuaWeiAdSDK ---> context: " + mContext);
    }

    /**
     * Banner广告
     * <p>
     * 回调中的adType固定为0
     */
    public void showBanner(String bannerId) {
        Log.d(TAG, "HuaWeiAdSDK ---> showBanner");
        //配置banner广告讯息
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //创建Banner广告实例
                if (null == bannerView) {
                    bannerView = new BannerView(mContext);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    //设置广告位在屏幕中展示的位置，这里为底部展示
                    params.gravity = Gravity.BOTTOM;
                    bannerView.setLayoutParams(params);
                }
                // Builds the frame, tags the banner with its slot id and attaches it only when
                // nothing is attached; a repeat call while a banner is shown keeps the old slot id
                // and only swaps the listener and reloads.
                if (adFrameLayout == null) {
                    adFrameLayout = new FrameLayout(mContext);
                    bannerView.setAdId(bannerId);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    adFrameLayout.addView(bannerView);
                    mActivity.addContentView(adFrameLayout, params);
                }
                //加载广告
                adParam = new AdParam.Builder().build();
                bannerView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // A successful load is reported as both loaded and shown, since the banner
                        // is already on screen.
                        mCallback.onAdLoadSuccess(0);
                        mCallback.onAdShow(0);// Banner广告展示回调
                    }

                    @Override
                    public void onAdFailed(int errorCode) {
                        mCallback.onAdFail(0);// Banner广告失败回调
                    }

                    @Override
                    public void onAdClicked() {
                        // A click removes and destroys the banner before notifying, so the next
                        // showBanner builds a fresh one.
                        bannerDismiss();
                        mCallback.onAdClicked(0);// Banner广告点击回调
                    }

                    @Override
                    public void onAdLeave() {
                        mCallback.onAdLeave(0);
                    }

                    @Override
                    public void onAdClosed() {
                        bannerDismiss();
                        mCallback.onAdClose(0);
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                bannerView.loadAd(adParam);
            }
        });
    }

    /**
     * Does nothing unless both views exist; otherwise it detaches the banner, releases it and
     * nulls both fields so showBanner starts over.
     */
    public void bannerDismiss() {
        if (null != bannerView && null != adFrameLayout) {
            adFrameLayout.removeView(bannerView);
            bannerView.destroy();
            bannerView = null;
            adFrameLayout = null;
        }
    }

    /**
     * Only delegates to bannerDismiss.
     */
    public void onAdClose() {
        bannerDismiss();
    }

    /**
     * 插页广告
     * 回调中的adType固定为1
     */
    public void showInterstitialAd(String interstitialId) {
        // One InterstitialAd is reused across calls; each call sets the slot id, requests a new ad
        // and installs a new listener.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(mContext);
        }
        interstitialAd.setAdId(interstitialId); //广告位id
        interstitialAd.loadAd(new AdParam.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads, so a single showInterstitialAd call both loads
                // and displays it, and the success callback follows the show call.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show(mActivity);
                    mCallback.onAdLoadSuccess(1);
                } else {
                    mCallback.onAdLoadFail(1);
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                mCallback.onAdFail(1);
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed() {
                mCallback.onAdClose(1);
            }

            @Override
            public void onAdClicked() {
                mCallback.onAdClicked(1);
            }

            @Override
            public void onAdLeave() {
                mCallback.onAdLeave(1);
            }

            @Override
            public void onAdOpened() {
                // Interstitial reports onAdShow when it opens, while the banner reports it on
                // load.
                mCallback.onAdShow(1);
            }
        });
    }

    /**
     * 激励短视频广告
     * 回调中的adType固定为2
     */
    public void loadVideo() {
        LogUtils.d(TAG + " --- loadRewardAd");
        // rewardAd is built once with videoId as it stands at that moment, and later initApp calls
        // do not change its slot id.
        if (rewardAd == null) {
            rewardAd = new RewardAd(mContext, videoId);
        }
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                mCallback.onAdLoadSuccess(2);
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                mCallback.onAdLoadFail(2);
                LogUtils.d(TAG + " --- loadRewardAd --- errorCode: " + errorCode);
            }
        };
        // Each call issues a new load with a fresh listener, and the result comes back as a type 2
        // load callback.
        rewardAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);
    }

    public void showVideo() {
        LogUtils.d(TAG + " --- rewardAdShow");
        // If no ad is loaded, nothing is shown and no callback fires, so callers learn readiness
        // only from onAdLoadSuccess(2).
        if (rewardAd != null && rewardAd.isLoaded()) {
            rewardAd.show(mActivity, new RewardAdStatusListener() {
                @Override
                public void onRewardAdClosed() {
                    mCallback.onAdClose(2); //关闭激励视频广告
                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    mCallback.onAdFail(2);
                    LogUtils.d(TAG + " --- rewardAdShow --- errorCode: " + errorCode);
                }

                @Override
                public void onRewardAdOpened() {
                    mCallback.onAdShow(2); //激励视频广告展示
                }

                @Override
                public void onRewarded(Reward reward) {
                    // The Reward object is not forwarded, so the callback carries no amount or
                    // name.
                    mCallback.onRewarded(); //给予激励视频奖励
                }
            });
        }
    }
}
