/*
 * Turns an OkHttp callback into one resumption of a suspended coroutine that waits for a
 * StrategyResult. A transport failure, an unsuccessful status, an unreadable or empty body and a
 * parse error all resume it with null, and a parsed response resumes it with its result.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.StrategyResult
import com.tools.pay.net.BaseResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class StrategyResponseCallback(@JvmField val continuation: CancellableContinuation<StrategyResult?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // Resume only while the continuation is active, so it is never resumed twice.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(null))
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        var json = try {
            // use closes the response whether reading succeeds or throws; a non-2xx status or a
            // missing body gives an empty string.
            response.use { if (it.isSuccessful) it.body?.string().orEmpty() else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }

        val result: StrategyResult? = run {
            if (json.isNotEmpty()) {
                try {
                    // The anonymous subclass keeps the generic argument, so Gson builds the inner
                    // result as a StrategyResult.
                    val type = object : TypeToken<BaseResponse<StrategyResult>>() {}.type
                    val baseResp: BaseResponse<StrategyResult>? = GsonProvider.gson().fromJson(json, type)
                    // Only a payload that really is a StrategyResult is handed on
                    baseResp?.result as? StrategyResult
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
