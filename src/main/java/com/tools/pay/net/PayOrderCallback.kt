/*
 * Turns an enqueued OkHttp call into a coroutine result: whichever callback fires resumes the
 * continuation once, with a CommonPayReq or null. Transport errors, non-2xx status, an empty body,
 * bad JSON and a missing result all end as null.
 */
package com.tools.pay.net

import com.google.gson.reflect.TypeToken
import com.tools.pay.GsonProvider
import com.tools.pay.entity.CommonPayReq
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class PayOrderCallback(private val continuation: CancellableContinuation<CommonPayReq?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // Skips resuming once the coroutine has been cancelled.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val msg = try {
            // use closes the response in every case; a non-2xx status gives an empty string, which
            // skips parsing below.
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var data:CommonPayReq? = null
        if (msg.isNotEmpty()) {
            try {
                val result: BaseResponse<CommonPayReq>? = GsonProvider.gson().fromJson(msg, PayOrderTypeToken().type)
                // 结果类型正确时才返回
                if (result?.result is CommonPayReq) {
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
     * Anonymous-style subclass keeps the generic type so Gson builds BaseResponse with a
     * CommonPayReq result.
     */
    internal class PayOrderTypeToken : TypeToken<BaseResponse<CommonPayReq>?>() {}
}
