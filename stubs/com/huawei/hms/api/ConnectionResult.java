package com.huawei.hms.api;

/** Stand-in for Huawei's SDK (stubs/): the stand-in client always connects. */
public class ConnectionResult {
}
