package app.media2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines the way kotlinx's launch and withContext do, for callers that name them here. */
object CoroutineLauncher {

    /** Process-wide main scope; a failing child does not cancel the others. */
    @JvmField
    val scope: CoroutineScope = AppDispatchers.scope

    /** Failures of launches in [scope] are logged and dropped. */
    @JvmField
    val context: CoroutineContext = CoroutineExceptionLogger()

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /**
     * The form with explicit defaults: bit 1 of [mask] leaves the context empty, bit 2 starts the
     * coroutine at once (CoroutineStart.DEFAULT); otherwise [start] is the CoroutineStart ordinal.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(ctx, mode, block)
    }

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
            throw e
        } catch (e: Throwable) {
            onError(e)
            return@launch
        }
        onSuccess(result)
    }

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    suspend fun <T> runWithContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        kotlinx.coroutines.withContext(context, block)
}
