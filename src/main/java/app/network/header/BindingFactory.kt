/*
 * Provides a logger that routes OkHttp lines through Logger2, and a builder that wraps any logger
 * in DefaultLoggingInterceptor.
 */
package app.network.header

import app.network.logging.DefaultLoggingInterceptor
import app.params.LogParams
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The default request log: writes each line under the tag of [logParams].
 */
class BindingFactory(private val logParams: LogParams) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Goes through Logger2, so nothing is printed unless debug mode is on.
        Logger2.log(logParams.tag, message)
    }
}

/**
 * An interceptor that logs each request and response to [logger], bodies included unless the
 * Retrofit method is marked LogHeadersOnly or LogHeaders (as the network log does).
 */
fun signing(logger: HttpLoggingInterceptor.Logger): Interceptor =
    DefaultLoggingInterceptor(HttpLoggingInterceptor(logger))
