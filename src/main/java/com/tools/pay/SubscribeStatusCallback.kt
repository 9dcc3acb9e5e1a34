/*
 * Bridges an OkHttp call to a suspended coroutine, resuming it with the list of subscribe statuses
 * inside a BaseResponse. It resumes with null on any network, HTTP, empty-body or parse failure.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.tools.pay.entity.SubscribeStatus
import com.tools.pay.net.BaseResponse
import java.io.IOException
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SubscribeStatusCallback(
    private val continuation: CancellableContinuation<List<SubscribeStatus>?>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val responseStr = try {
            // Non-success codes and a null body both map to an empty string, which skips parsing
            // below.
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var result: List<SubscribeStatus>? = null
        if (responseStr.isNotEmpty()) {
            try {
                val obj =
                    GsonProvider.gson().fromJson<BaseResponse<List<SubscribeStatus>>?>(
                        responseStr, SubscribeStatusTypeToken().type
                    )
                if (obj?.result is List<*>) {
                    result = obj.result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // resume runs only while the continuation is active, so a cancelled caller never gets a
        // late result.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
