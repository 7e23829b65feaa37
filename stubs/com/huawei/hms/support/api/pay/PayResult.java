package com.huawei.hms.support.api.pay;

import com.huawei.hms.support.api.client.Status;

/** Stand-in for Huawei's SDK (stubs/). */
public class PayResult {
    private final Status status;

    public PayResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
