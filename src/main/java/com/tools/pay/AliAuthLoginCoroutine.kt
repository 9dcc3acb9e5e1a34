/*
 * Turns an Alipay authorization result into either a login or an error callback. Status "9000"
 * with result code "200" and a non-empty auth code calls PayAuth.login. Any other outcome calls
 * onError on the listener, if one is given, with a numeric code and a localized message.
 */
package com.tools.pay

import com.tools.pay.entity.AliAuthResult

/**
 * 支付宝授权结果处理：成功时用授权码登录，否则回调错误。
 */
suspend fun handleAliAuthResult(
    authResult: AliAuthResult,
    listener: LoginListener?
) {
    val resultStatus = authResult.resultStatus
    when {
        resultStatus == "9000" -> {
            // 正常：获取授权码直接登录
            val authCode = authResult.authCode.orEmpty()
            // A null authCode was turned into an empty string above, so it also takes the error
            // branch.
            if (authResult.resultCode == "200" && authCode.isNotEmpty()) {
                PayAuth.login(
                    1,
                    authCode,
                    null,
                    listener
                )
            } else {
                // A non-numeric resultCode is reported as -1; for example, "abc" gives onError(-1,
                // ...).
                listener?.onError(
                    authResult.resultCode.toIntOrNull() ?: -1,
                    "",
                    PaySdk.context.getString(R.string.pay_sdk_alipay_auth_fail)
                )
            }
        }
        resultStatus == "6001" -> {
            // 用户取消授权
            listener?.onError(-2, "", PaySdk.context.getString(R.string.pay_sdk_alipay_auth_cancel))
        }
        else -> {
            // 其他状态：失败
            listener?.onError(
                resultStatus.toIntOrNull() ?: -1,
                "",
                PaySdk.context.getString(R.string.pay_sdk_alipay_auth_fail)
            )
        }
    }
}
