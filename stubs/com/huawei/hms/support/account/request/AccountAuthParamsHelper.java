package com.huawei.hms.support.account.request;

/** Stand-in for Huawei's SDK (stubs/). */
public class AccountAuthParamsHelper {
    public AccountAuthParamsHelper(AccountAuthParams params) {
    }

    /**
     * Requests no email scope, unlike the real helper.
     */
    public AccountAuthParamsHelper setEmail() {
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams();
    }
}
