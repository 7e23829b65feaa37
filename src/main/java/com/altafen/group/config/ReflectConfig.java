/*
 * Fully qualified class names that reflection code loads by string at run time, so a missing class
 * shows up as a caught ClassNotFoundException; ReflectQd uses the QD_APP and QD_SDK entries.
 */
package com.altafen.group.config;

/**
 * 需要反射的类名
 */

public class ReflectConfig {
    public static final String CLASS_CHANNEL_XY = "com.ixingyouyx.group.XYChannel";
    public static final String CLASS_CHANNEL_QD_SDK = "com.melsafen.sdk.platform.XY";
    public static final String CLASS_CHANNEL_QD_APP = "com.melsafen.sdk.platform.XYApp";
    public static final String CLASS_CHANNEL_AD_APP = "com.xingyou.ad.GameApp";
    public static final String CLASS_CHANNEL_EVENT_SDK = "com.altafen.group.track.XYEvent";
    public static final String CLASS_CHANNEL_OAID_SDK = "com.xy.sdk.oaid.MsaSDK";
}
