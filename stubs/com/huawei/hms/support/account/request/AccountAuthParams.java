package com.huawei.hms.support.account.request;

/** Stand-in for Huawei's SDK (stubs/). */
public class AccountAuthParams {
    /**
     * Both constants are empty, interchangeable objects here, whereas the SDK's game variant
     * carries extra sign-in settings.
     */
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new AccountAuthParams();
}
