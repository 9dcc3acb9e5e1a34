/*
 * Holds one replaceable warning sink; the default writes to logcat at warn level with the tag
 * DividerLogger, and logger may also be set to null.
 */
package log

import android.util.Log

/**
 * Where the divider code reports its warnings; logcat unless another [Logger] is set.
 */
object DividerLogger {

    fun interface Logger {
        fun logWarning(message: String)
    }

    @JvmStatic
    var logger: Logger? = Logger { Log.w("DividerLogger", it) }
}
