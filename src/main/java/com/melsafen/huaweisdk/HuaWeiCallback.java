/*
 * Callback contract for init, login with an HMS Player, logout and billing outcomes, each outcome
 * given as an int type plus a message.
 */
package com.melsafen.huaweisdk;

import com.huawei.hms.jos.games.player.Player;

/**
 * 华为回调接口
 */

public interface HuaWeiCallback {
    void initSuccess();

    void onLoginSuccess(Player player);

    void onLoginFail(int type, String msg);

    void onLogout();

    void inBillingResult(int type,String msg);
}
