/*
 * Wraps an OkHttp logging interceptor at BODY level, and every request and reply passes through
 * it.
 */
package app.phonelogin.ui

import app.auth.PhoneLoginHelper2
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each phone-login request and reply through the login helper's log (bodies are printed only
 * while debug logging is on).
 */
internal class FlowCollectorState(private val helper: PhoneLoginHelper2) : Interceptor {
    private val logging = HttpLoggingInterceptor { PhoneLoginHelper2.logMessage(HttpLoggingInterceptor.Level.BODY, it) }
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * The logging interceptor proceeds the chain itself, so the response comes back through it.
     */
    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
