// Stand-in for the Huawei update SDK's update-check callback (not served by any registry).
package com.huawei.updatesdk.service.otaupdate

import android.content.Intent

interface CheckUpdateCallBack {
    fun onUpdateInfo(intent: Intent?)
    fun onMarketInstallInfo(intent: Intent?)
    fun onMarketStoreError(reason: Int)
    fun onUpdateStoreError(reason: Int)
}
