/*
 * Bridges an enqueued OkHttp call to a suspended coroutine that expects SubscribeInfo: each
 * callback resumes it once, with the parsed result or null. Failed transport, non-2xx status,
 * empty body, bad JSON or a missing result all resolve to null.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.GsonProvider
import com.tools.pay.entity.SubscribeInfo
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class SubscribeInfoCallback(private val continuation: CancellableContinuation<SubscribeInfo?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // The isActive check avoids resuming a coroutine already cancelled.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val msg = try {
            // use closes the response even if reading throws; a non-2xx reply becomes an empty
            // string and is never parsed.
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var data:SubscribeInfo? = null
        if (msg.isNotEmpty()) {
            try {
                val result: BaseResponse<SubscribeInfo>? = GsonProvider.gson().fromJson(msg, SubscribeInfoTypeToken().type)
                // 结果类型正确时才返回
                if (result?.result is SubscribeInfo) {
                    data = result.result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (continuation.isActive) {
            continuation.resume(data)
        }
    }

    /**
     * Subclass captures BaseResponse<SubscribeInfo> so Gson knows the generic result type.
     */
    internal class SubscribeInfoTypeToken : TypeToken<BaseResponse<SubscribeInfo>?>() {}
}
