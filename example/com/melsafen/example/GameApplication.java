/*
 * After HuaWeiApplication's own onCreate, hands ReflectQd.invokeXYAPP an InitParams carrying
 * REWARD_AD_ID; RewardIdMissingTest shows that a start without this id makes the reward video fail
 * to load.
 */
package com.melsafen.example;

import com.altafen.group.reflect.ReflectQd;
import com.altafen.group.xysdk.model.init.InitParams;
import com.melsafen.huaweisdk.HuaWeiApplication;

/**
 * The game's application: starts the channel by reflection with the game's reward ad id.
 */
public class GameApplication extends HuaWeiApplication {
    public static final String REWARD_AD_ID = "testx9dtjwj8hp";

    @Override
    public void onCreate() {
        super.onCreate();
        InitParams params = new InitParams();
        params.setGuaranteedRewordId(REWARD_AD_ID);
        ReflectQd.invokeXYAPP(this, params);
    }
}
