/*
 * Application-level startup: passes the Application and InitParams to the XYSDK and XYAdSDK
 * singletons, in that order.
 */
package com.melsafen.sdk.platform;

import android.app.Application;

import com.altafen.group.util.LogUtils;
import com.altafen.group.xysdk.model.init.InitParams;
import com.melsafen.sdk.qdsdk.XYAdSDK;
import com.melsafen.sdk.qdsdk.XYSDK;

public class XYApp {

    public static void initApp(Application app, InitParams initParams) {
        LogUtils.d("XYApp ---> initApp");
        XYSDK.getInstance().initApp(app, initParams);
        XYAdSDK.getInstance().initApp(app, initParams);
    }
}
