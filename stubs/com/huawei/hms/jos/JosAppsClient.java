package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

/** Stand-in for Huawei's SDK (stubs/): game services start at once. */
public class JosAppsClient {
    public Task<Void> init(AppParams params) {
        return Task.success(null);
    }
}
