/*
 * The many aliases all end in one of five methods, each a single android.util.Log call, so
 * changing how a level is written means changing only that method.
 */
package app.subscribe.ui

import android.util.Log

/**
 * The subscribe module's log helper. The callers use several spellings for the same levels; each
 * writes one line to logcat under the caller's tag.
 */
object AppLog2 {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun debug(tag: String, msg: String) = d(tag, msg)

    fun logDebug(tag: String, msg: String) = d(tag, msg)

    fun log(tag: String, msg: String) = d(tag, msg)

    fun appLog(tag: String, msg: String) = d(tag, msg)

    fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun info(tag: String, msg: String) = i(tag, msg)

    fun logInfo(tag: String, msg: String) = i(tag, msg)

    fun logEvent(tag: String, msg: String) = i(tag, msg)

    fun LogeI(tag: String, msg: String) = i(tag, msg)

    /** Logs a report event by its name under the report tag. */
    fun event(name: String) = i("XhReport", "event = $name")

    fun logWarn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun appWarn(tag: String, msg: String) = logWarn(tag, msg)

    fun w(tag: String, msg: String) = logWarn(tag, msg)

    /**
     * tr defaults to null and error() never passes one, so only a direct call to e can log a stack
     * trace.
     */
    fun e(tag: String, msg: String, tr: Throwable? = null) {
        Log.e(tag, msg, tr)
    }

    fun error(tag: String, msg: String) = e(tag, msg)
}
