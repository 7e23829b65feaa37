package com.huawei.agconnect;

import android.content.Context;

/** Stand-in for Huawei's SDK (stubs/): there is no AppGallery Connect here to talk to. */
public class AGConnectInstance {
    /**
     * Does nothing, unlike Huawei's, which sets up AppGallery Connect from the options.
     */
    public static void initialize(Context context, AGConnectOptionsBuilder options) {
    }
}
