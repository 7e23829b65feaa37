/*
 * Application subclass whose onCreate only runs the superclass setup.
 */
package com.melsafen.huaweisdk;

import android.app.Application;

public class HuaWeiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
