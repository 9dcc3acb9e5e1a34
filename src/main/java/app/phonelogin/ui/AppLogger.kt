/*
 * Holds a lazily computed debug flag, the platform line separator and the logging entry points.
 * logInfo forwards its message to logDebug under the fixed tag "PhoneLoginHelper".
 */
package app.phonelogin.ui

internal object AppLogger {

    // 调试日志开关
    internal val debugEnabled by lazy(LogPrintLambda)

    // 换行符
    internal val LINE_SEPARATOR = System.getProperty("line.separator")

    /** 使用默认标签 PhoneLoginHelper 的日志 */
    internal fun logInfo(msg: String) {
        logDebug("PhoneLoginHelper", msg)
    }

    /** 调试时附带当前线程信息的日志 */
    internal fun logThread(tag: String, msg: String) {
        if (debugEnabled) {
            Thread.currentThread().toString()
        }
    }

    /** 调试日志 */
    internal fun logDebug(tag: String, msg: String) {
        debugEnabled
    }
}
