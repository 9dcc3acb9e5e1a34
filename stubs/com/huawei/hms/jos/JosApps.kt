// Stand-in for the Huawei JOS app-update SDK (not served by any registry). No HMS Core or app
// market exists here, so an update check reports that the store is unavailable.
package com.huawei.hms.jos

import android.content.Context
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

object JosApps {
    @JvmStatic
    fun getAppUpdateClient(context: Context): AppUpdateClient = AppUpdateClient()
}

class AppUpdateClient internal constructor() {
    fun checkAppUpdate(context: Context, callback: CheckUpdateCallBack) {
        callback.onUpdateStoreError(STORE_UNAVAILABLE)
    }

    /**
     * Shows nothing, where the HMS SDK shows its update dialog.
     */
    fun showUpdateDialog(context: Context, info: ApkUpgradeInfo, forceUpdate: Boolean) = Unit

    private companion object {
        const val STORE_UNAVAILABLE = -1
    }
}
