package com.huawei.hms.jos.games;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Huawei's SDK (stubs/): the player is the account signed in on this device. */
public class Games {
    private static final Map<Activity, BuoyClient> BUOYS = new WeakHashMap<>();

    public static BuoyClient getBuoyClient(Activity activity) {
        return BUOYS.computeIfAbsent(activity, key -> new BuoyClient());
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient(activity);
    }

    /** The game's float window of one activity. */
    public static class BuoyClient {
        private boolean shown;

        /**
         * This only sets a flag; no float window is drawn, unlike the real SDK.
         */
        public void showFloatWindow() {
            shown = true;
        }

        public void hideFloatWindow() {
            shown = false;
        }

        public boolean isFloatWindowShown() {
            return shown;
        }
    }

    public static class PlayersClient {
        private final Activity activity;

        PlayersClient(Activity activity) {
            this.activity = activity;
        }

        public Task<Player> getGamePlayer() {
            AuthAccount account = AccountAuthManager.getSignedInAccount(activity);
            return account == null ? Task.failure(new ApiException(7400, "not signed in"))
                    : Task.success(new Player(account));
        }
    }
}
