/*
 * Connects OkHttp's asynchronous callback to a suspended coroutine. It resumes the coroutine with
 * the User from a BaseResponse, or with null on a network failure, a non-2xx response, an
 * unreadable body or a parse error. Each path resumes only while the continuation is still active,
 * so a cancelled coroutine is never resumed.
 */
package com.tools.pay

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.User
import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

internal class UserInfoCallback(private val continuation: CancellableContinuation<User?>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx response or an error while reading gives "", which leaves user null.
        val string = try {
            response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        var user: User? = null
        if (string.isNotEmpty()) {
            try {
                val type = object : TypeToken<BaseResponse<User>>() {}.type
                val response = GsonProvider.gson().fromJson<BaseResponse<User>>(string, type)
                // Only a result that is actually a User is accepted. A missing result leaves null.
                if (response?.result is User) {
                    user = response?.result as User
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (continuation.isActive) {
            continuation.resume(user)
        }
    }

}
