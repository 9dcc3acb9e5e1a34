/*
 * Adapts an OkHttp Callback to a CancellableContinuation and delivers a FunctionalPlanGroup
 * decoded from the response envelope. Any failure along the way, from transport to decoding,
 * resumes the coroutine with null.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.FunctionalPlanGroup
import com.tools.pay.net.BaseResponse
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class FunctionalPlanGroupCallback(private val continuation: CancellableContinuation<FunctionalPlanGroup?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val responseBody = try {
            // An IOException while reading the body is logged and treated like an empty body, so
            // the result becomes null.
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var functionalPlanGroup: FunctionalPlanGroup? = null
        if (responseBody.isNotEmpty()) {
            try {
                val gson = GsonProvider.gson()
                val type = object : TypeToken<BaseResponse<FunctionalPlanGroup>>() {}.type
                // fromJson can return null, for example for a whitespace-only body, which is why
                // the null check follows.
                val baseResponse = gson.fromJson<BaseResponse<FunctionalPlanGroup?>>(responseBody, type)
                if (baseResponse != null && baseResponse.result is FunctionalPlanGroup) {
                    functionalPlanGroup = baseResponse.result
                }
            } catch (e: Exception) {
                // Malformed JSON or a type mismatch ends up here and is only logged, leaving the
                // result null.
                e.printStackTrace()
            }
        }
        if (continuation.isActive) continuation.resume(functionalPlanGroup)
    }
}
