/*
 * GameApplication sets the reward ad id here; when the game starts without it, as in
 * RewardIdMissingTest, the reward video fails to load.
 */
package com.altafen.group.xysdk.model.init;

/**
 * 游戏启动时传入的初始化参数
 */
public class InitParams {
    private String guaranteedRewordId;

    public String getGuaranteedRewordId() {
        return guaranteedRewordId;
    }

    public void setGuaranteedRewordId(String guaranteedRewordId) {
        this.guaranteedRewordId = guaranteedRewordId;
    }
}
