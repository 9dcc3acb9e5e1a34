/*
 * Resumes a coroutine awaiting an OkHttp call with the subscribe records from a BaseResponse. It
 * resumes with null if the request fails, returns an error status, has an empty body or cannot be
 * parsed.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.net.BaseResponse
import java.io.IOException
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SubscribeRecordCallback(
    private val continuation: CancellableContinuation<List<SubscribeRecord>?>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val responseString = try {
            // The body is read inside use, so the response is closed even when reading throws an
            // IOException, which is logged and treated as empty.
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var r: List<SubscribeRecord>? = null
        if (responseString.isNotEmpty()) {
            try {
                val baseResponse =
                    GsonProvider.gson().fromJson<BaseResponse<List<SubscribeRecord>>?>(
                        responseString,
                        SubscribeRecordTypeToken().type
                    )
                // A null result fails this check, so the continuation receives null rather than an
                // empty list.
                if (baseResponse?.result is List<*>) {
                    r = baseResponse.result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (continuation.isActive) {
            continuation.resume(r)
        }
    }
}
