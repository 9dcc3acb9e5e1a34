/*
 * Honor is a stub platform with pay channel 7: login and pay report error -1 with an unsupported
 * message, checkEnv fails, and purchase queries return an empty list.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.tools.pay.LoginListener

internal object Honor : IPlatform {
    override val payChannel: Int
        get() = 7

    fun init(appId: String, cpId:String, callback:(Int, String) -> Unit) {
        // init still reports code 0 with an empty message, so callers proceed to login or pay,
        // which then fail.
        callback(0, "")
    }

    override fun login(request: LoginRequest, listener: LoginListener?) {
        listener?.onError(-1, "", "暂不支持该登录方式")
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        callback.onFail(-1, "暂不支持该支付方式")
    }

    fun queryOwnedPurchases(skuType: Int): List<String> = emptyList()

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = Unit

    fun checkEnv(callback:(Result<Boolean>)->Unit){
        callback(Result.failure(IllegalArgumentException("not support")))
    }
}
