/*
 * Gives shared access to the app's main scope and runs a suspend block with separate success and
 * failure callbacks.
 */
package app.media2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The shared main scope and its error logger, and a launch that hands its result or failure to callbacks. */
object CoroutineLauncher {

    /** Process-wide main scope; a failing child does not cancel the others. */
    @JvmField
    val scope: CoroutineScope = AppDispatchers.scope

    /** Failures of launches in [scope] are logged and dropped. */
    @JvmField
    val context: CoroutineContext = CoroutineExceptionLogger()

    /**
     * Runs [onBlock] in [scope]; its result goes to [onSuccess], a failure to [onError]. A
     * cancellation is passed on, not reported.
     */
    fun <T> launch(
        scope: CoroutineScope,
        onBlock: suspend () -> T?,
        onSuccess: (T?) -> Unit,
        onError: (Throwable) -> Unit
    ): Job = scope.launch {
        val result = try {
            onBlock()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancellation ends the coroutine normally instead of reaching
            // onError.
            throw e
        } catch (e: Throwable) {
            onError(e)
            return@launch
        }
        // Outside the try, so an exception thrown by onSuccess is not passed to onError.
        onSuccess(result)
    }
}
