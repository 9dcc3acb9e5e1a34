/*
 * Turns the asynchronous OkHttp answer for the package configuration into a coroutine result. The
 * PkgConfig inside the response envelope is returned, or null whenever the request, the status,
 * the body read or the JSON decoding goes wrong.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.PkgConfig
import com.tools.pay.net.BaseResponse
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class PkgConfigCallback(private val continuation: CancellableContinuation<PkgConfig?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
        // Reading the body inside use closes the response even when string() throws.
        val responseBody = try {
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var result: PkgConfig? = null
        if (responseBody.isNotEmpty()) {
            try {
                val gson = GsonProvider.gson()
                val type = object : TypeToken<BaseResponse<PkgConfig>>() {}.type
                val baseResponse = gson.fromJson<BaseResponse<PkgConfig?>>(responseBody, type)
                if (baseResponse != null && baseResponse.result is PkgConfig) {
                    result = baseResponse.result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only an active continuation is resumed, which avoids resuming one that is already
        // completed or cancelled.
        if (continuation.isActive) continuation.resume(result)
    }
}
