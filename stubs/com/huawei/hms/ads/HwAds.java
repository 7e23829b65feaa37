package com.huawei.hms.ads;

import android.content.Context;

/** Stand-in for Huawei's SDK (stubs/): ads are served by the stand-in ad classes. */
public class HwAds {
    /**
     * Does nothing here, unlike Huawei's, which initializes the Ads SDK.
     */
    public static void init(Context context) {
    }
}
