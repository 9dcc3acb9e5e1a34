/*
 * Sends log lines to logcat at debug level, gated by AppGlobals.debugMode.
 */
package app.network.header

import android.util.Log
import app.core4.AppGlobals
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Network log: lines go to logcat under the caller's tag, only in debug mode.
 */
object Logger2 {

    /**
     * Created once, on first use; every line it gets is tagged "OkHttp".
     */
    val lazyLogger: HttpLoggingInterceptor.Logger by lazy {
        HttpLoggingInterceptor.Logger { message -> log("OkHttp", message) }
    }

    fun log(tag: String, message: String) {
        // Checked on every call, so a change of mode applies at once.
        if (AppGlobals.debugMode) {
            Log.d(tag, message)
        }
    }
}
