/*
 * Plays the game end to end under Robolectric with GameApplication: it starts GameActivity, then
 * logs in, loads and shows a reward video, pays and exits through the platform. Channel callbacks
 * queued on the main looper run only when idle() drains it. Screens that the channel starts for a
 * result get their reply from answer(). XYTest reuses idle, account, order and answer as its
 * helpers.
 */
package com.melsafen.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.altafen.group.xysdk.pay.MPayInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The example game, run by Robolectric: start, log in, watch a reward video, pay, exit.
 * Huawei's screens are answered here as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class GameExample {

    /**
     * Drains the main looper so that queued channel callbacks are delivered; tests call it after
     * each platform call and before reading any events.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Huawei account, as the sign-in screen answers with it. */
    public static Intent account(String openId) {
        // The access token comes from authorizationCode, so account("p1") makes XYTest's login
        // succeed with {"access_token":"token-p1"}.
        return new Intent().putExtra("openId", openId).putExtra("unionId", "union-" + openId)
                .putExtra("displayName", "Player " + openId).putExtra("email", openId + "@example.com")
                .putExtra("authorizationCode", "token-" + openId);
    }

    /** An order as the game's server issues it for this channel. */
    public static MPayInfo order(String publicKey) throws Exception {
        // requestId order-1 and amount 6.00 match the paid answers in XYTest; publicKey is the key
        // the payment result is verified against.
        MPayInfo payInfo = new MPayInfo();
        payInfo.setOrderInfo(new JSONObject().put("merchantId", "900086000000000001").put("applicationID", "100000001")
                .put("productName", "60 gems").put("productDesc", "A pouch of 60 gems").put("amount", "6.00")
                .put("requestId", "order-1").put("url", "").put("sdkChannel", 1).put("urlver", "2")
                .put("country", "CN").put("currency", "CNY").put("merchantName", "Example Games")
                .put("serviceCatalog", "X6").put("sign", "signed-by-the-server").put("publicKey", publicKey)
                .toString());
        return payInfo;
    }

    /** Answers the screen that the channel last started for a result. */
    public static void answer(Activity activity, Intent result) {
        // Takes and removes the last start-for-result and delivers RESULT_OK with result under its
        // request code; if nothing was started, the null record throws NullPointerException.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void play() throws Exception {
        // Prints Log output, including the listeners' Game lines, to standard output.
        ShadowLog.stream = System.out;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();

        game.platform.loginPlatform(new GameListener("login"));
        idle();
        answer(game, account("player-1"));

        GameListener ad = new GameListener("ad");
        game.platform.Advertising(game, "site-1", "1", "1", ad);
        idle();
        game.platform.Advertising(game, "site-1", "2", "0", ad);
        idle();

        game.platform.pay(game, order(""), new GameListener("pay"));
        idle();
        // An empty answer carries no payment result; XYTest shows that the pay listener hears it
        // as onFail 203.
        answer(game, new Intent());

        game.platform.exit(game, new GameListener("exit"));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("exit dialog ---> " + shadowOf(dialog).getMessage());
    }
}
