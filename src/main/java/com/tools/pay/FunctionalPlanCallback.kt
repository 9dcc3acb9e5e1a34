/*
 * Resumes a waiting coroutine with the FunctionalPlan parsed from an HTTP response envelope, or
 * with null when the call fails or nothing usable comes back. Exceptions are logged and never
 * reach the suspended caller.
 */
package com.tools.pay

import kotlinx.coroutines.CancellableContinuation
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.FunctionalPlan
import com.tools.pay.net.BaseResponse
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class FunctionalPlanCallback(private val continuation: CancellableContinuation<FunctionalPlan?>) : Callback {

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
        var functionalPlan: FunctionalPlan? = null
        if (responseBody.isNotEmpty()) {
            try {
                val gson = GsonProvider.gson()
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
                // real FunctionalPlan. Without it, result would become a map and the is-check
                // below would reject it.
                val type = object : TypeToken<BaseResponse<FunctionalPlan>>() {}.type
                val baseResponse = gson.fromJson<BaseResponse<FunctionalPlan?>>(responseBody, type)
                // A body like {} parses to an envelope whose result is null. The is-check rejects
                // that case, and null is passed on.
                if (baseResponse != null && baseResponse.result is FunctionalPlan) {
                    functionalPlan = baseResponse.result
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (continuation.isActive) continuation.resume(functionalPlan)
    }
}
