package com.huawei.hms.support.api.pay;

import android.content.Intent;

/** Stand-in for Huawei's SDK (stubs/): an order's state, in the pay answer's form. */
public class OrderResult extends PayResultInfo {
    public OrderResult(Intent data) {
        super(data);
    }
}
