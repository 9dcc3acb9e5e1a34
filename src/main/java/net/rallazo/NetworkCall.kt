/*
 * Wraps a Retrofit Call so that each delivered outcome reaches the caller's onResponse as a
 * successful Response carrying a NetworkResult, never through onFailure. enqueue forwards to the
 * wrapped call and converts what comes back: a canceled call becomes an ExceptionFailure, a 2xx
 * response becomes Success, and any other status becomes ServerErrorFailure. A Success whose body
 * is an unsuccessful TranslatorWrapper or TranslatorVipWrapper is then turned into an
 * ExceptionFailure. A transport error becomes an ExceptionFailure, unless the call was canceled,
 * in which case nothing is delivered. All other Call methods delegate to the wrapped call, and
 * interceptor is only handed on to clones.
 */
package net.rallazo

import app.media2.AppContextHolder
import app.network.error.HttpException
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.TranslatorVipWrapper
import com.rentetix.translator.domain.model.TranslatorWrapper
import net.interceptor.ResponseInterceptor
import net.elrarix.NetworkResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Used as the HttpException code whenever no server-supplied code is available.
 */
private const val DEFAULT_CODE = -1

class NetworkCall<T>(
    private val proxyCall: Call<T>,
    private val interceptor: ResponseInterceptor
) : Call<NetworkResult<T>> {

    override fun enqueue(callback: Callback<NetworkResult<T>>) {
        proxyCall.enqueue(object : Callback<T> {

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // proxied the 'OkHttpCall<*>', so the parameter **call** is not my object
                val networkResult: NetworkResult<T> = if (proxyCall.isCanceled) {
                    NetworkResult.Failure.ExceptionFailure<T>(
                        HttpException(DEFAULT_CODE,
                            AppContextHolder.getString(R.string.os_error_request_canceled)
                        )
                    )
                } else {
                    try {
                        when (response.isSuccessful) {
                            true -> NetworkResult.Success(response)
                            else -> NetworkResult.Failure.ServerErrorFailure(response)
                        }
                    } catch (error: Throwable) {
                        NetworkResult.Failure.ExceptionFailure<T>(error)
                    }.let {
                        // an unsuccessful wrapper inside a successful response is turned into a failure
                        val body = if (it is NetworkResult.Success) it.body else null
                        // For a TranslatorWrapper the wrapper's own code() becomes the error code,
                        // and its message text is used when present.
                        if (body is TranslatorWrapper<*> && !body.isSuccessful) {
                            NetworkResult.Failure.ExceptionFailure<T>(
                                HttpException(body.code(),
                                    body.message?.messageInfo ?: "Network unknown error")
                            )
                        } else if (body is TranslatorVipWrapper<*> && !body.isSuccessful) {
                            // TranslatorVipWrapper carries no code or message here, so the fixed
                            // default code and generic text are used.
                            NetworkResult.Failure.ExceptionFailure<T>(
                                HttpException(DEFAULT_CODE, "Network unknown error")
                            )
                        } else {
                            it
                        }
                    }
                }

                // Wrapping every outcome in Response.success means callers handle failures as
                // NetworkResult values instead of exceptions.
                callback.onResponse(this@NetworkCall, Response.success(networkResult))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // a canceled call delivers no result
                if (proxyCall.isCanceled) {
                    return
                }

                callback.onResponse(this@NetworkCall, Response.success(
                    NetworkResult.Failure.ExceptionFailure<T>(t)
                ))
            }
        })
    }

    /**
     * The copy wraps a clone of the underlying call, so it can be enqueued again independently of
     * this instance.
     */
    override fun clone(): Call<NetworkResult<T>> = NetworkCall(proxyCall.clone(), interceptor)

    override fun cancel() {
        proxyCall.cancel()
    }

    override fun isCanceled(): Boolean = proxyCall.isCanceled

    override fun request(): Request = proxyCall.request()

    override fun isExecuted(): Boolean = proxyCall.isExecuted

    override fun timeout(): Timeout = proxyCall.timeout()

    /** Results are only delivered through enqueue. */
    override fun execute(): Response<NetworkResult<T>> =
        throw UnsupportedOperationException("NetworkCall doesn't support execute")

}
