package com.huawei.hmf.tasks;

/** Stand-in for Huawei's SDK (stubs/). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
