package com.huawei.hms.support.account.result;

import android.content.Intent;

/** Stand-in for Huawei's SDK (stubs/): the account that the sign-in screen answered with. */
public class AuthAccount {
    private final Intent data;

    public AuthAccount(Intent data) {
        this.data = data;
    }

    public String getOpenId() {
        return data.getStringExtra("openId");
    }

    public String getUnionId() {
        return data.getStringExtra("unionId");
    }

    public String getDisplayName() {
        return data.getStringExtra("displayName");
    }

    public String getEmail() {
        return data.getStringExtra("email");
    }

    public String getAuthorizationCode() {
        return data.getStringExtra("authorizationCode");
    }

    /**
     * Always null here; the real account can give an avatar URI.
     */
    public String getAvatarUriString() {
        return null;
    }

    @Override
    public String toString() {
        return "AuthAccount{openId=" + getOpenId() + ", displayName=" + getDisplayName() + "}";
    }
}
