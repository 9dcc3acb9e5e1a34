/*
 * Completes a suspended request for a PayOrderStatus by decoding the result field of the response
 * envelope. Network errors, unsuccessful statuses, empty bodies and decoding errors all resume the
 * coroutine with null, so callers test for null instead of catching exceptions.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.PayOrderStatus
import com.tools.pay.net.BaseResponse
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class PayOrderStatusCallback(private val continuation: CancellableContinuation<PayOrderStatus?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val responseBody = try {
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        // Stays null unless parsing succeeds and the envelope actually carries a PayOrderStatus.
        var result: PayOrderStatus? = null
        if (responseBody.isNotEmpty()) {
            try {
                val gson = GsonProvider.gson()
                val type = object : TypeToken<BaseResponse<PayOrderStatus>>() {}.type
                val baseResponse = gson.fromJson<BaseResponse<PayOrderStatus?>>(responseBody, type)
                if (baseResponse != null && baseResponse.result is PayOrderStatus) {
                    result = baseResponse.result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Guarded so that a coroutine cancelled while the request was in flight is not resumed.
        if (continuation.isActive) continuation.resume(result)
    }
}
