/*
 * Builds a second OkHttp client like the main one but with 10-second timeouts and without
 * RegisterInterceptor, so calls through it fail sooner.
 */
package com.tools.pay.net

import com.tools.pay.BaseHeaderInterceptor
import com.tools.pay.LogInterceptor
import com.tools.pay.PaySdk
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Lambda that Request's lazy shortClient invokes once, on first access.
 */
internal val ShortTimeoutClientFactory = {
    val spec = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
        .allEnabledCipherSuites()
        .build()
    val spec2 = ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT)
        .build()
    val builder = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(10L, TimeUnit.SECONDS)
        .writeTimeout(10L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .connectionSpecs(listOf(spec, spec2))
        .addInterceptor(BaseHeaderInterceptor())
    if (PaySdk.payConfig.logEnable) {
        // Placed last so it logs requests after BaseHeaderInterceptor has run; logEnable is read
        // only when the client is built.
        builder.addInterceptor(LogInterceptor())
    }
    builder.build()
}
