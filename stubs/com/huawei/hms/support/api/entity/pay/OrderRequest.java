package com.huawei.hms.support.api.entity.pay;

/** Stand-in for Huawei's SDK (stubs/): a query for an order. */
public class OrderRequest {
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * These setters drop their values, unlike the real request.
     */
    public void setKeyType(String keyType) {
    }

    public void setMerchantId(String merchantId) {
    }

    public void setTime(String time) {
    }

    public void setSign(String sign) {
    }
}
