package com.huawei.hms.ads.reward;

/** Stand-in for Huawei's SDK (stubs/): the reward of a watched video. */
public class Reward {
}
