package app.media2

import app.util.AppUtils
import kotlinx.coroutines.internal.O0O_2

/**
 * Shared scope and error handler for the launches in ResultDispatcher.
 */
object CoroutineConfig {
    @JvmField
    val scope: O0O_2 = AppUtils.createMainScope()
    @JvmField
    val exceptionHandler: CoroutineExceptionLogger = CoroutineExceptionLogger()
}
