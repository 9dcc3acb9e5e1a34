// Stand-in for the Huawei HMS Core SDK's Status (not served by any registry). A status carries a
// code and a message; no HMS service exists here, so it never has a resolution to start.
package com.huawei.hms.support.api.client

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

class Status(val statusCode: Int, val statusMessage: String?) {
    val resolution: PendingIntent? = null
    val resolutionIntent: Intent? = null

    fun startResolutionForResult(activity: Activity, requestCode: Int) {
        throw IllegalStateException("no resolution: $statusMessage")
    }
}
