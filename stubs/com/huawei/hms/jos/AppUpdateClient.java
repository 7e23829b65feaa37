package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/** Stand-in for Huawei's SDK (stubs/): there is no app store here, so there is never an update. */
public class AppUpdateClient {
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Task.post(() -> callBack.onUpdateInfo(new Intent().putExtra("failreason", "no update")));
    }

    /**
     * Unlike the real method, this shows no dialog.
     */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
