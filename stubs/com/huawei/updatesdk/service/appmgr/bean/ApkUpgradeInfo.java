package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** Stand-in for Huawei's SDK (stubs/): a new version's details; never sent here. */
public class ApkUpgradeInfo implements Serializable {
}
