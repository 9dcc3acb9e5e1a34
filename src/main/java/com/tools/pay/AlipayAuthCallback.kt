/*
 * Bridges an OkHttp asynchronous callback to a suspended coroutine and resumes it with the
 * AlipayAuthInfo taken from the response envelope. Every failure path resumes with null instead of
 * throwing: a network error, a non-success status, an unreadable body or bad JSON.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.AlipayAuthInfo
import com.tools.pay.net.BaseResponse
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class AlipayAuthCallback(private val continuation: CancellableContinuation<AlipayAuthInfo?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // isActive is false once the coroutine has been cancelled or already resumed, so no second
        // resume is attempted.
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val responseBody = try {
            // use closes the response. A non-success status such as 404 gives an empty string, so
            // parsing is skipped.
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var result: AlipayAuthInfo? = null
        if (responseBody.isNotEmpty()) {
            try {
                val gson = GsonProvider.gson()
                val type = object : TypeToken<BaseResponse<AlipayAuthInfo>>() {}.type
                val baseResponse = gson.fromJson<BaseResponse<AlipayAuthInfo?>>(responseBody, type)
                if (baseResponse != null && baseResponse.result is AlipayAuthInfo) {
                    result = baseResponse.result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (continuation.isActive) continuation.resume(result)
    }
}
