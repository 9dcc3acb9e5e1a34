/*
 * Only logs the outcome of a push token bind call, whether it failed or completed.
 */
package com.tools.pay

import com.tools.pay.utils.Logger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 推送 deviceToken 绑定请求的回调，只记录结果
 */
internal class BindCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.d("Push bind fail, $e")
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response after logging, which frees the connection.
        response.use { Logger.d("Push bind finish, code=${it.code}") }
    }
}
