/*
 * Adapts an OkHttp callback to a suspended coroutine. It resumes with the parsed
 * BaseResponse<Any>, or with null on a network failure, an HTTP error or an unparseable body.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.tools.pay.net.BaseResponse
import java.io.IOException
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BaseResponseCallback(
    private val continuation: CancellableContinuation<BaseResponse<Any>?>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        var r: BaseResponse<Any>? = null
        // Error responses are closed without being read, and yield null.
        if (response.isSuccessful) {
            try {
                val responseString = response.body?.string()
                r = GsonProvider.gson().fromJson(
                    responseString ?: "", BaseResponseTypeToken().type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            response.close()
        }
        // Skips resume once the continuation is cancelled, so a late reply does nothing.
        if (continuation.isActive) {
            continuation.resume(r)
        }
    }
}
