/*
 * Performs a third-party platform login as a suspend call. It posts the optional body as JSON with
 * the type and URL-encoded code in the query string, then waits for BaseResponseCallback to
 * resume. A failed reply ends in onError; a successful one notifies PaySdk and then passes the
 * fetched user to onSuccess.
 */
package com.tools.pay

import android.net.Uri
import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 登录接口（荣耀/小米专用）
 */
object PayAuth {

    /**
     * 荣耀联运登录
     */
    const val LOGIN_TYPE_HONOR = 9

    /**
     * 小米联运登录
     */
    const val LOGIN_TYPE_XIAOMI = 10

    /**
     * 登录接口（适用于荣耀和小米联运）
     *
     * @param code 联运第三方平台凭证（thirdPlatformCode）
     * @param body 登录信息补全
     * @param listener 登录监听，可为空
     */
    suspend fun login(
        type: Int,
        code: String?,
        body: Map<String, Any>? = null,
        listener: LoginListener?
    ) {
        val encodeCode = Uri.encode(code)
        val bodyMap = body ?: emptyMap()
        val url = "${Request.getBaseUrl2()}/api/v1/user/login?type=$type&thirdPlatformCode=$encodeCode"
        val request = okhttp3.Request.Builder()
            .url(url)
            .post(bodyMap.toJsonBody())
            .build()
        val response = suspendCancellableCoroutine<BaseResponse<*>?> { continuation ->
            Request.getClient().newCall(request).enqueue(BaseResponseCallback(continuation))
        }

        // 登录失败（服务端返回冲突时提示对应信息）
        if (response?.message?.isSuccess() != true) {
            // Only code 300 picks a message by messageInfo; for example, 300 with "H3017" gives
            // the both-vip text. Other codes, other info and a null response get the generic text,
            // and a null response is reported with code -1 and empty info.
            val errText = if (response?.message?.code == 300) {
                when (response.message?.messageInfo) {
                    "H3016" -> PaySdk.context.getString(R.string.pay_sdk_login_conflict)
                    "H3017" -> PaySdk.context.getString(R.string.pay_sdk_login_both_vip)
                    else -> PaySdk.context.getString(R.string.pay_sdk_login_fail)
                }
            } else {
                PaySdk.context.getString(R.string.pay_sdk_login_fail)
            }
            listener?.onError(response?.message?.code ?: -1, response?.message?.messageInfo ?: "", errText)
            return
        }

        PaySdk.onLoginSuccess()

        // 回调登录结果
        val user = UserManager2.fetchUser()
        listener?.onSuccess(user)
    }
}
