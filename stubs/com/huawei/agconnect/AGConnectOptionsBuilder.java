package com.huawei.agconnect;

import java.io.InputStream;

/** Stand-in for Huawei's SDK (stubs/): the app's agconnect-services.json. */
public class AGConnectOptionsBuilder {
    /**
     * Ignores the stream, unlike Huawei's, which reads the configuration from it.
     */
    public AGConnectOptionsBuilder setInputStream(InputStream inputStream) {
        return this;
    }
}
