/*
 * Passes each OkHttp log line to Logger2 under the tag "HttpLog".
 */
package app.network

import app.network.header.Logger2
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sink of the network logging interceptor.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger2.log("HttpLog", message)
    }
}
