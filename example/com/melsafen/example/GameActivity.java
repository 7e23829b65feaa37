/*
 * Hosts the game on Android: onCreate gets the channel's PlatformSDK from ReflectQd.initXY, with
 * initListener hearing the init answer, then calls initPlatform on it. Resume, pause and activity
 * results are passed on to that platform. platform is set only in onCreate, so every later
 * callback relies on onCreate having run first.
 */
package com.melsafen.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altafen.group.platform.PlatformSDK;
import com.altafen.group.reflect.ReflectQd;

/**
 * The game's activity: builds the channel's PlatformSDK and hands it the lifecycle and results.
 */
public class GameActivity extends Activity {
    public final GameListener initListener = new GameListener("init");
    public PlatformSDK platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platform = ReflectQd.initXY(this, initListener);
        platform.initPlatform(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        platform.onResume();
    }

    @Override
    protected void onPause() {
        platform.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        platform.ActivityResultPlatform(requestCode, resultCode, data);
    }
}
