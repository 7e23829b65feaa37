package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Huawei's SDK (stubs/): remembers, per device (application), the account that the
 * sign-in screen last answered with.
 */
public class AccountAuthManager {
    private static final Map<Context, AuthAccount> SIGNED_IN = new WeakHashMap<>();
    private static Context device;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        device = activity.getApplicationContext();
        return new AccountAuthService(activity);
    }

    /**
     * Kept only in memory, so unlike the real SDK, a sign-in is lost when the process ends.
     */
    public static AuthAccount getSignedInAccount(Context context) {
        return SIGNED_IN.get(context.getApplicationContext());
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("openId") == null) {
            return Task.failure(new ApiException(2001, "sign in cancelled"));
        }
        AuthAccount account = new AuthAccount(data);
        SIGNED_IN.put(device, account);
        return Task.success(account);
    }
}
