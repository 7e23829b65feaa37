/*
 * GameExample.order builds it and PlatformSDK.pay reads it, handing the order string to the
 * channel unchanged.
 */
package com.altafen.group.xysdk.pay;

/**
 * 支付信息: orderInfo is the order JSON that the game's server issued for this channel.
 */
public class MPayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
