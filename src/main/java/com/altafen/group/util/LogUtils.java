/*
 * Sends debug and warning lines to Android's log under XYSDK, the tag that XYTest searches.
 */
package com.altafen.group.util;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "XYSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
