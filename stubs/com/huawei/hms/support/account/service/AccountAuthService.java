package com.huawei.hms.support.account.service;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;

/** Stand-in for Huawei's SDK (stubs/): silent sign-in works once an account signed in here. */
public class AccountAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.signIn";
    private final Activity activity;

    public AccountAuthService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only looks up the locally remembered account and fails at once without one, whereas the
     * SDK's silent sign-in asks the service.
     */
    public Task<AuthAccount> silentSignIn() {
        AuthAccount account = AccountAuthManager.getSignedInAccount(activity);
        return account == null ? Task.failure(new ApiException(2002, "sign in required")) : Task.success(account);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
