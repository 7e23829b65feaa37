package com.huawei.hms.jos.games.player;

import com.huawei.hms.support.account.result.AuthAccount;

/** Stand-in for Huawei's SDK (stubs/): the signed-in account as a game player. */
public class Player {
    private final AuthAccount account;

    public Player(AuthAccount account) {
        this.account = account;
    }

    public String getDisplayName() {
        return account.getDisplayName();
    }

    public String getUnionId() {
        return account.getUnionId();
    }

    public String getOpenId() {
        return account.getOpenId();
    }

    /**
     * Returns the authorization code, not an access token as the real player does.
     */
    public String getAccessToken() {
        return account.getAuthorizationCode();
    }
}
