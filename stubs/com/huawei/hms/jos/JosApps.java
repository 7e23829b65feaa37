package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Huawei's SDK (stubs/). */
public class JosApps {
    /**
     * Ignores the activity and returns a new client each call, whereas the SDK builds its client
     * for that activity.
     */
    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
