package com.huawei.hms.support.api.pay;

import android.content.Intent;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.pay.OrderRequest;
import com.huawei.hms.support.api.entity.pay.PayReq;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Huawei's SDK (stubs/): no billing here. The pay screen is left to the host to
 * answer, and the order query finds an order unpaid unless a test has put its record in orders.
 */
public class HuaweiPay {
    public static final String ACTION_PAY = "com.huawei.hms.pay";
    public static final Object PAY_API = new Object();

    public static class HuaweiPayApi {
        /** The billing server's records, by requestId; only tests put any here. */
        public static final Map<String, Intent> orders = new HashMap<>();

        /**
         * Only requestId and amount are used; the rest of the order is ignored.
         */
        public static PendingResult<PayResult> pay(HuaweiApiClient client, PayReq req) {
            Intent payScreen = new Intent(ACTION_PAY).putExtra("requestId", req.requestId).putExtra("amount", req.amount);
            return new PendingResult<>(new PayResult(new Status(0, payScreen)));
        }

        public static PayResultInfo getPayResultInfoFromIntent(Intent data) {
            return data == null ? null : new PayResultInfo(data);
        }

        public static PendingResult<OrderResult> getOrderDetail(HuaweiApiClient client, OrderRequest request) {
            Intent unpaid = new Intent().putExtra("requestId", request.getRequestId());
            return new PendingResult<>(new OrderResult(orders.getOrDefault(request.getRequestId(), unpaid)));
        }
    }
}
