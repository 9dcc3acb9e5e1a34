/*
 * Resumes a coroutine suspended on a consume-coin request with the Coin parsed from the server
 * reply. Network failure, a non-2xx status, an empty or unparsable body, or a response without a
 * result all resume it with null instead, which the caller reads as failure.
 */
package com.tools.pay

import com.tools.pay.entity.Coin
import com.tools.pay.net.BaseResponse
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ConsumeCoinCallback(private val continuation: CancellableContinuation<Coin?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val jsonString = try {
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var result: Coin? = null
        if (jsonString.isNotEmpty()) {
            try {
                val type = CoinTypeToken().type
                val consumeResponse = GsonProvider.gson().fromJson<BaseResponse<Coin>>(jsonString, type)
                result = consumeResponse?.result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only an active continuation is resumed, so a coroutine cancelled while the call was in
        // flight is left alone.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
