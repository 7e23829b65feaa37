/*
 * Implements both result listeners for the game. Every callback becomes one text line, which is
 * logged under the tag Game with the listener's name and appended to events in the order heard;
 * tests compare these lists with the lists they expect.
 */
package com.melsafen.example;

import android.os.Bundle;
import android.util.Log;

import com.altafen.group.xysdk.callback.XYAdResultListener;
import com.altafen.group.xysdk.callback.XYResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's listener: logs and keeps each answer that the channel gives.
 */
public class GameListener implements XYResultListener, XYAdResultListener {
    public final List<String> events = new ArrayList<>();
    private final String name;

    public GameListener(String name) {
        this.name = name;
    }

    private void hear(String event) {
        events.add(event);
        Log.i("Game", name + " ---> " + event);
    }

    @Override
    public void onSuccess(Bundle bundle) {
        // A bundle without a "data" string logs as "onSuccess " with a trailing space, which tests
        // expect after init, pay and back-to-login; a null bundle throws NullPointerException.
        hear("onSuccess " + bundle.getString("data", ""));
    }

    @Override
    public void onFail(int code, String msg) {
        hear("onFail " + code + " " + msg);
    }

    @Override
    public void onAdShow(int adType) {
        hear("onAdShow " + adType);
    }

    @Override
    public void onAdLeave(int adType) {
        hear("onAdLeave " + adType);
    }

    @Override
    public void onAdClicked(int adType) {
        hear("onAdClicked " + adType);
    }

    @Override
    public void onAdLoadSuccess(int adType) {
        hear("onAdLoadSuccess " + adType);
    }

    @Override
    public void onAdLoadFail(int adType) {
        hear("onAdLoadFail " + adType);
    }

    @Override
    public void onAdClose(int adType) {
        hear("onAdClose " + adType);
    }

    @Override
    public void onAdFail(int adType) {
        hear("onAdFail " + adType);
    }

    @Override
    public void onRewarded() {
        hear("onRewarded");
    }
}
