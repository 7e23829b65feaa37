package com.huawei.hms.utils;

import android.content.Context;

/** Stand-in for Huawei's SDK (stubs/): no resources to load. */
public class ResourceLoaderUtil {
    public static void setmContext(Context context) {
    }
}
