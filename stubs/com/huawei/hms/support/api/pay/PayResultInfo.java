package com.huawei.hms.support.api.pay;

import android.content.Intent;

/** Stand-in for Huawei's SDK (stubs/): what the pay screen answered; 30000 (cancelled) by default. */
public class PayResultInfo {
    private final Intent data;

    public PayResultInfo(Intent data) {
        this.data = data;
    }

    public int getReturnCode() {
        return data.getIntExtra("returnCode", 30000);
    }

    public String getRequestId() {
        return data.getStringExtra("requestId");
    }

    public String getOrderID() {
        return data.getStringExtra("orderID");
    }

    public String getAmount() {
        return data.getStringExtra("amount");
    }

    public String getTime() {
        return data.getStringExtra("time");
    }

    public String getSign() {
        return data.getStringExtra("sign");
    }
}
