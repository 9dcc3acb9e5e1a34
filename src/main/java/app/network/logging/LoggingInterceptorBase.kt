package app.network.logging

import annotations.LogHeaders
import annotations.LogHeadersOnly
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Invocation

/**
 * 默认的OkHttp 日志拦截器
 */
abstract class LoggingInterceptorBase(interceptor: HttpLoggingInterceptor) : Interceptor {
    val loggingInterceptor: HttpLoggingInterceptor = interceptor

    override fun intercept(chain: Interceptor.Chain): Response {
        // Either LogHeadersOnly or LogHeaders on the Retrofit method limits logging to headers,
        // and with no Invocation tag the body is logged.
        val isLogBody =  !( chain.request().tag(Invocation::class.java)?.method()?.getAnnotation(LogHeadersOnly::class.java) != null || ( chain.request().tag(Invocation::class.java)?.method()?.getAnnotation(LogHeaders::class.java) != null) )
        // The level is set on a shared interceptor for each request, so concurrent requests can
        // overwrite each other's level.
        loggingInterceptor.level = if (isLogBody) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.HEADERS
        return loggingInterceptor.intercept(chain)
    }
}
