package com.huawei.hms.ads;

/** Stand-in for Huawei's SDK (stubs/). */
public class AdParam {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
