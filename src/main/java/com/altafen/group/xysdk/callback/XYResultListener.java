/*
 * GameListener logs onSuccess with the Bundle's "data" string, or onFail with the code and
 * message.
 */
package com.altafen.group.xysdk.callback;

import android.os.Bundle;

/**
 * 结果回调
 */
public interface XYResultListener {
    void onSuccess(Bundle bundle);

    void onFail(int code, String msg);
}
