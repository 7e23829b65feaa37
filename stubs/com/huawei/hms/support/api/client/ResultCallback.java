package com.huawei.hms.support.api.client;

/** Stand-in for Huawei's SDK (stubs/). */
public interface ResultCallback<R> {
    void onResult(R result);
}
