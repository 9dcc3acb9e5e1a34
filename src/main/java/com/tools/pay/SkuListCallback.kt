/*
 * Resumes a coroutine waiting on an OkHttp request with the SKU list from a BaseResponse. It
 * resumes with null when the call fails, the response is unsuccessful or empty, or the body does
 * not parse.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.tools.pay.entity.Sku
import com.tools.pay.net.BaseResponse
import java.io.IOException
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SkuListCallback(private val continuation: CancellableContinuation<List<Sku>?>) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val responseString = try {
            // use closes the response in every case, and an error status or missing body becomes
            // an empty string so parsing is skipped.
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var r: List<Sku>? = null
        if (responseString.isNotEmpty()) {
            try {
                val baseResponse: BaseResponse<List<Sku>>? =
                    GsonProvider.gson().fromJson(responseString, SkuListTypeToken().type)
                // The type check also rejects a null result, leaving r null.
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
