// Stand-in for the Huawei account SDK's sign-in service (not served by any registry). With no HMS
// Core, silent sign-in fails with a plain error (not an HMS ApiException), so the app does not try
// to open a sign-in screen that does not exist.
package com.huawei.hms.support.account.service

import android.content.Intent
import app.task.Task
import app.task.TaskCompletionSource
import com.huawei.hms.support.account.result.AuthAccount

class AccountAuthService internal constructor() {
    val signInIntent: Intent = Intent("com.huawei.hms.account.signIn")

    fun silentSignIn(): Task<AuthAccount> {
        val source = TaskCompletionSource<AuthAccount>()
        source.setException(IllegalStateException("HMS Core not available"))
        return source.task
    }
}
