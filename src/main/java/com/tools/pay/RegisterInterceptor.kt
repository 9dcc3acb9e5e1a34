/*
 * Ensures the client is registered before requests go out and registers again when the server
 * reports code 300 with message H3015, then resends the request. Requests carrying a Register
 * header skip both steps. The response body is read fully, so a new body with the same text and
 * content type is attached before returning.
 */
package com.tools.pay

import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response
import java.io.IOException

internal class RegisterInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.headers.newBuilder()
        val register = originalRequest.header("Register") != null
        // Double-checked locking: the outer test avoids locking on the common path, and the inner
        // test lets only the first of several concurrent requests run the login.
        if (!register && !PayPrefs.isRegistered()) {
            synchronized(this) {
                if (!PayPrefs.isRegistered()) {
                    PayPrefs.saveLogin(Request.login())
                }
            }
        }
        val newRequest = originalRequest.newBuilder()
            .headers(newRequestBuilder.build())
            .build()
        val response = chain.proceed(newRequest)
        val body = response.body
        // string() consumes the body, so the response returned at the end carries a new body built
        // from this text.
        val copyBody = body?.string() ?: ""
        try {
            if (!register && copyBody.isNotEmpty()) {
                val responseWrapper = GsonProvider.gson().fromJson(copyBody, BaseResponse::class.java)
                // Server answers code 300 / H3015: register again and repeat the original request
                if (PayPrefs.isRegistered() && responseWrapper.message?.code == 300 && responseWrapper.message?.messageInfo == "H3015") {
                    // The flag is cleared before logging in again, so concurrent requests see the
                    // client as unregistered while the new login runs.
                    PayPrefs.setRegistered(false)
                    synchronized(this) {
                        Logger.d("H3015, register again")
                        PayPrefs.saveLogin(Request.login())
                    }
                    Logger.d("start original request again")
                    return chain.proceed(newRequest)
                }
            }
        } catch (_: Exception) {
        }
        return response.newBuilder().body(copyBody.toResponseBody(body?.contentType())).build()
    }
}
