package com.huawei.hms.api;

import android.app.Application;

/** Stand-in for Huawei's SDK (stubs/): nothing to set up. */
public class HuaweiMobileServicesUtil {
    public static void setApplication(Application application) {
    }
}
