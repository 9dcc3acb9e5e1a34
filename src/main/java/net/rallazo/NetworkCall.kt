package net.rallazo

import O0OO00.O00O00_2
import O0OO00.O00_2
import O0OO00.O0_2
import app.media2.AppContextHolder
import app.network.error.HttpException
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.TranslatorVipWrapper
import com.rentetix.translator.domain.model.TranslatorWrapper
import net.interceptor.ResponseInterceptor
import net.elrarix.NetworkResult
import okhttp3.Request

/**
 * Code used when no server status is available, such as a cancelled call or a VIP wrapper failure.
 */
private const val DEFAULT_CODE = -1

class NetworkCall<T>(
    private val proxyCall: O0_2<T>,
    private val interceptor: ResponseInterceptor
) : O0_2<NetworkResult<T>> {

    override fun O(callback: O00_2<NetworkResult<T>>) {
        proxyCall.O(object : O00_2<T> {

            override fun O(call: O0_2<T>, response: O00O00_2<T>) {
                // proxied the 'OkHttpCall<*>', so the parameter **call** is not my object
                val networkResult: NetworkResult<T> = if (proxyCall.isCanceled) {
                    NetworkResult.Failure.ExceptionFailure<T>(
                        HttpException(code = DEFAULT_CODE,
                            message = AppContextHolder.getString(R.string.os_error_request_canceled)
                        )
                    )
                } else {
                    // Building the result can throw, so any error becomes an ExceptionFailure
                    // instead of escaping the callback.
                    try {
                        when (response.O.isSuccessful) {
                            true -> NetworkResult.Success(response)
                            else -> NetworkResult.Failure.ServerErrorFailure(response)
                        }
                    } catch (error: Throwable) {
                        NetworkResult.Failure.ExceptionFailure<T>(error)
                    }.let {
                        // an unsuccessful wrapper inside a successful response is turned into a failure
                        val body = if (it is NetworkResult.Success) it.body else null
                        // A wrapper reporting failure inside an HTTP 2xx response is still turned
                        // into a failure, using the wrapper's own code and message.
                        if (body is TranslatorWrapper<*> && !body.isSuccessful) {
                            NetworkResult.Failure.ExceptionFailure<T>(
                                HttpException(body.code(),
                                    body.message?.messageInfo ?: "Network unknown error")
                            )
                        } else if (body is TranslatorVipWrapper<*> && !body.isSuccessful) {
                            NetworkResult.Failure.ExceptionFailure<T>(
                                HttpException(DEFAULT_CODE, "Network unknown error")
                            )
                        } else {
                            it
                        }
                    }
                }

                // Always delivered as a successful response; the outcome is carried inside
                // NetworkResult.
                callback.O(this@NetworkCall, O00O00_2.o(networkResult))
            }

            override fun o(call: O0_2<T>, t: Throwable) {
                // a canceled call delivers no result
                if (proxyCall.isCanceled) {
                    // A cancelled call delivers no result, so the callback never fires after
                    // cancel().
                    return
                }

                callback.O(this@NetworkCall, O00O00_2.o(
                    NetworkResult.Failure.ExceptionFailure<T>(t)
                ))
            }
        })
    }

    /**
     * Clones the underlying call and keeps the same interceptor.
     */
    override fun O0_4(): O0_2<NetworkResult<T>> = NetworkCall(proxyCall.O0_4(), interceptor)

    override fun cancel() {
        proxyCall.cancel()
    }

    override fun isCanceled(): Boolean = proxyCall.isCanceled

    override fun request(): Request = proxyCall.request()

}
