// Stand-in for the Huawei account (HUAWEI ID) SDK (com.huawei.hms:hwid, not served by any
// registry). There is no HMS Core here: nobody is ever signed in, silent sign-in fails, and a
// sign-in result parses as a failure.
package com.huawei.hms.support.account

import android.app.Activity
import android.content.Intent
import app.task.Task
import app.task.TaskCompletionSource
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.api.client.Status

object AccountAuthManager {
    internal const val NOT_AVAILABLE = "HMS Core not available"

    @JvmStatic
    fun getService(activity: Activity, params: AccountAuthParams): AccountAuthService = AccountAuthService()

    @JvmStatic
    fun parseAuthResultFromIntent(data: Intent?): Task<AuthAccount> {
        val source = TaskCompletionSource<AuthAccount>()
        source.setException(ApiException(Status(-1, NOT_AVAILABLE)))
        return source.task
    }
}
