/*
 * Has no @Config application, so the test starts the channel itself through ReflectQd.invokeXYAPP
 * with empty InitParams. It expects that loading a reward video gives exactly one event,
 * onAdLoadFail 2.
 */
package com.melsafen.sdk.platform;

import static com.melsafen.example.GameExample.idle;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.altafen.group.reflect.ReflectQd;
import com.altafen.group.xysdk.model.init.InitParams;
import com.melsafen.example.GameActivity;
import com.melsafen.example.GameListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A game that starts without a reward ad id: the reward video fails to load.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardIdMissingTest {

    @Test
    public void rewardVideoWithoutIdFailsToLoad() {
        ReflectQd.invokeXYAPP((Application) RuntimeEnvironment.getApplication(), new InitParams());
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameListener ad = new GameListener("ad");
        game.platform.Advertising(game, "site", "1", "1", ad);
        // Load callbacks are heard only after the main looper has been idled.
        idle();
        assertEquals(java.util.Collections.singletonList("onAdLoadFail 2"), ad.events);
    }
}
