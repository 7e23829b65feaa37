package com.huawei.hmf.tasks;

/** Stand-in for Huawei's SDK (stubs/). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
