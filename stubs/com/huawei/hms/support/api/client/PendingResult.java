package com.huawei.hms.support.api.client;

import com.huawei.hmf.tasks.Task;

/** Stand-in for Huawei's SDK (stubs/): a result that its callback hears on the main looper. */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        Task.post(() -> callback.onResult(result));
    }
}
