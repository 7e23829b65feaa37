package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;

/** Stand-in for Huawei's SDK (stubs/): an ad with an id loads; shown, it opens and closes. */
public class InterstitialAd {
    private String adId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Any non-empty id loads without a request, and show puts nothing on screen, unlike Huawei's
     * ad.
     */
    public void loadAd(AdParam adParam) {
        String id = adId;
        Task.post(() -> {
            loaded = !TextUtils.isEmpty(id);
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailed(AdParam.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        Task.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
