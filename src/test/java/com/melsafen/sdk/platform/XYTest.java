/*
 * Drives the channel through GameActivity with one job per test, checking the events each
 * GameListener records and the Robolectric shadows of screens, dialogs and views. Each test gets
 * its own ActivityController, because JUnit makes a new instance for every test method. start()
 * runs setup and drains the main looper, so init has finished before a test acts. Ad tests
 * register their listener through adListener before they call the ad facades directly.
 */
package com.melsafen.sdk.platform;

import static com.melsafen.example.GameExample.account;
import static com.melsafen.example.GameExample.answer;
import static com.melsafen.example.GameExample.idle;
import static com.melsafen.example.GameExample.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.ViewGroup;

import com.altafen.group.reflect.ReflectQd;
import com.altafen.group.xysdk.pay.MPayInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.melsafen.example.GameActivity;
import com.melsafen.example.GameApplication;
import com.melsafen.example.GameListener;
import com.melsafen.huaweisdk.HuaWeiAdSDKHelper;
import com.melsafen.sdk.qdsdk.XYAdSDK;
import com.melsafen.sdk.qdsdk.XYSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The game's jobs, with GameApplication and GameActivity of example/ as the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class XYTest {
    /**
     * start() and the pause test share it, so controller.pause() and resume() act on the activity
     * that start() created.
     */
    private final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);

    private GameActivity start() {
        GameActivity game = controller.setup().get();
        idle();
        return game;
    }

    /** Ad events reach the listener of the last Advertising call; "0" does nothing else. */
    private GameListener adListener(GameActivity game) {
        GameListener ad = new GameListener("ad");
        game.platform.Advertising(game, "site", "0", "0", ad);
        return ad;
    }

    @Test
    public void startUpReachesXYAppAndXY() {
        GameActivity game = start();
        assertTrue(game.platform instanceof XY);
        // A class name that cannot be found gives null from ReflectQd.invoke, not an exception.
        assertNull(ReflectQd.invoke("com.melsafen.sdk.platform.Missing", game, game.initListener));
        GameListener ad = new GameListener("ad");
        // GameApplication supplied REWARD_AD_ID, so the reward video load succeeds here, the
        // opposite of RewardIdMissingTest.
        game.platform.Advertising(game, "site", "1", "1", ad);
        idle();
        assertEquals(Collections.singletonList("onAdLoadSuccess 2"), ad.events);
    }

    @Test
    public void initPlatformSucceedsAndShowsFloatWindow() {
        // create() alone, without start or resume, is enough for init to succeed; the init bundle
        // has no data, hence "onSuccess " with a trailing space.
        GameActivity game = controller.create().get();
        idle();
        assertEquals(Collections.singletonList("onSuccess "), game.initListener.events);
        assertTrue(Games.getBuoyClient(game).isFloatWindowShown());
    }

    @Test
    public void loginAnsweredWithoutAccountFailsAndWithAccountSucceeds() {
        GameActivity game = start();
        GameListener login = new GameListener("login");
        game.platform.loginPlatform(login);
        idle();
        // An answer without account extras fails the login with 203 and leaves isLogin false. The
        // same listener then hears the success, whose access token is the account's
        // authorizationCode.
        answer(game, new Intent());
        assertFalse(XYSDK.getInstance().isLogin);
        game.platform.loginPlatform(login);
        idle();
        answer(game, account("p1"));
        assertTrue(XYSDK.getInstance().isLogin);
        assertEquals(Arrays.asList("onFail 203 登录失败", "onSuccess {\"access_token\":\"token-p1\"}"), login.events);
    }

    @Test
    public void changeAccountSignsInSilently() {
        GameActivity game = start();
        GameListener login = new GameListener("login");
        game.platform.loginPlatform(login);
        idle();
        answer(game, account("p2"));
        game.platform.changeAccount(game, login);
        idle();
        // Switching account starts no sign-in screen, and the silent sign-in repeats the earlier
        // success event word for word.
        assertNull(shadowOf(game).getNextStartedActivityForResult());
        assertEquals(2, login.events.size());
        assertEquals(login.events.get(0), login.events.get(1));
    }

    @Test
    public void payRefusesBrokenOrderFailsUnpaidAndSucceedsSignedOrConfirmed() throws Exception {
        GameActivity game = start();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(keys.getPrivate());
        // This text, with keys sorted, is exactly what checkSign rebuilds from paid, so this sign
        // verifies against publicKey.
        signature.update("amount=6.00&orderID=H1&requestId=order-1&returnCode=0&time=20261216".getBytes("UTF-8"));
        String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        Intent paid = new Intent().putExtra("returnCode", 0).putExtra("requestId", "order-1")
                .putExtra("orderID", "H1").putExtra("amount", "6.00").putExtra("time", "20261216");
        GameListener pay = new GameListener("pay");
        MPayInfo broken = order("");
        // Renaming the amount field makes the channel refuse the order before any pay screen
        // starts, and that refusal is the first onFail.
        broken.setOrderInfo(broken.getOrderInfo().replace("amount", "price"));
        game.platform.pay(game, broken, pay);
        idle();
        assertNull(shadowOf(game).getNextStartedActivityForResult());
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        // badSign carries amount 0.01 but the sign was made over 6.00, so verification fails.
        Intent badSign = new Intent(paid).putExtra("amount", "0.01").putExtra("sign", sign);
        // Answers in order: no result fails, and the signed result succeeds. The bad sign fails
        // while no paid order exists. The same bad sign succeeds once the order query below finds
        // order-1 paid.
        Intent[] answers = {new Intent(), new Intent(paid).putExtra("sign", sign), badSign, badSign};
        for (int i = 0; i < answers.length; i++) {
            if (i == 3) {
                // The order query now finds the order paid.
                HuaweiPay.HuaweiPayApi.orders.put("order-1", new Intent(paid).putExtra("sign", sign));
            }
            game.platform.pay(game, order(publicKey), pay);
            idle();
            answer(game, answers[i]);
        }
        assertEquals(Arrays.asList("onFail 203 支付失败", "onFail 203 支付失败", "onSuccess ", "onFail 203 支付失败",
                "onSuccess "), pay.events);
    }

    @Test
    public void rewardVideoLoadsShowsAndDropsFastSecondShow() {
        GameActivity game = start();
        GameListener ad = new GameListener("ad");
        for (int i = 0; i < 2; i++) {
            // Each round loads with "1" and then shows with "2". In the second round the load
            // succeeds, but the show that comes straight after it adds no event.
            game.platform.Advertising(game, "site", "1", "1", ad);
            idle();
            game.platform.Advertising(game, "site", "2", "0", ad);
            idle();
        }
        assertEquals(Arrays.asList("onAdLoadSuccess 2", "onAdShow 2", "onRewarded", "onAdClose 2",
                "onAdLoadSuccess 2"), ad.events);
    }

    @Test
    public void bannerShownFromGameThreadStaysInContentUntilClosed() throws Exception {
        GameActivity game = start();
        GameListener ad = adListener(game);
        // showBanner runs on another thread, which is joined before idle, so the checks cover a
        // banner requested off the main thread.
        Thread gameThread = new Thread(() -> XYAdSDK.getInstance().showBanner("banner", 320, 50));
        gameThread.start();
        gameThread.join();
        idle();
        ViewGroup frame = HuaWeiAdSDKHelper.getInstance().adFrameLayout;
        // The banner's frame sits in the activity's content view with one child until
        // onBannerClose empties it.
        assertSame(game.findViewById(android.R.id.content), frame.getParent());
        assertEquals(1, frame.getChildCount());
        assertEquals(Arrays.asList("onAdLoadSuccess 0", "onAdShow 0"), ad.events);
        XYAdSDK.getInstance().onBannerClose();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        GameActivity game = start();
        GameListener ad = adListener(game);
        // Interstitial events use type 1 and arrive as load, show and close once the looper is
        // idled.
        XYAdSDK.getInstance().showInterstitialAd("interstitial");
        idle();
        assertEquals(Arrays.asList("onAdLoadSuccess 1", "onAdShow 1", "onAdClose 1"), ad.events);
    }

    @Test
    public void logoutAndBackToLoginTellTheListenerOnceSet() {
        GameActivity game = start();
        GameListener back = new GameListener("back");
        // This logout comes before any back-to-login listener is set, so back records nothing for
        // it; after setBackToLoginListener, logout and backToLoginPlatform each add "onSuccess ".
        XYSDK.getInstance().mCallback.onLoginOut();
        game.platform.setBackToLoginListener(back);
        XYSDK.getInstance().mCallback.onLoginOut();
        game.platform.backToLoginPlatform();
        assertEquals(Arrays.asList("onSuccess ", "onSuccess "), back.events);
    }

    @Test
    public void exitAsksAndCancelDismisses() {
        GameActivity game = start();
        game.platform.exit(game, new GameListener("exit"));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您确定退出游戏吗？", shadowOf(dialog).getMessage());
        // Pressing the negative button dismisses the dialog; the test checks only that the dialog
        // is no longer showing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pauseHidesAndResumeShowsFloatWindow() {
        GameActivity game = start();
        // Pausing hides the float window and resuming shows it again, through GameActivity passing
        // both on to the platform.
        controller.pause();
        assertFalse(Games.getBuoyClient(game).isFloatWindowShown());
        controller.resume();
        assertTrue(Games.getBuoyClient(game).isFloatWindowShown());
    }

    @Test
    public void roleReportReachesLog() {
        GameActivity game = start();
        HashMap<String, String> role = new HashMap<>();
        role.put("roleName", "Knight");
        game.platform.createRoleInfo(role);
        // HashMap.toString gives {roleName=Knight}, so the XYSDK debug line contains
        // roleName=Knight.
        assertTrue(ShadowLog.getLogsForTag("XYSDK").stream().anyMatch(log -> log.msg.contains("roleName=Knight")));
    }

    @Test
    public void olderAdFacadeLoadsAndShowsRewardVideo() {
        GameActivity game = start();
        GameListener ad = adListener(game);
        // com.melsafen.adsdk.XYAdSDK loads and then shows the reward video, giving the same four
        // events as the Advertising path.
        com.melsafen.adsdk.XYAdSDK.getInstance().loadVideo();
        idle();
        com.melsafen.adsdk.XYAdSDK.getInstance().showVideo();
        idle();
        assertEquals(Arrays.asList("onAdLoadSuccess 2", "onAdShow 2", "onRewarded", "onAdClose 2"), ad.events);
    }
}
