/*
 * Holds one shared coroutine scope and one exception logger, which the translation request
 * launches together.
 */
package app.media2

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope

object CoroutineConfig {
    @JvmField
    val scope: CoroutineScope = AppUtils.createMainScope()
    @JvmField
    val exceptionHandler: CoroutineExceptionLogger = CoroutineExceptionLogger()
}
