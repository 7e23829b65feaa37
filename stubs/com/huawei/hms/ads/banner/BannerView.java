package com.huawei.hms.ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

/** Stand-in for Huawei's SDK (stubs/): a banner with an id loads and shows. */
public class BannerView extends View {
    private String adId;
    private AdListener listener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, which requests an ad over the network, this stub only checks that an id
     * is set.
     */
    public void loadAd(AdParam adParam) {
        Task.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onAdFailed(AdParam.ERROR_CODE_INVALID_REQUEST);
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        listener = new AdListener();
    }
}
