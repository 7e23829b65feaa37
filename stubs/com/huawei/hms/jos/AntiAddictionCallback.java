package com.huawei.hms.jos;

/** Stand-in for Huawei's SDK (stubs/). */
public interface AntiAddictionCallback {
    void onExit();
}
