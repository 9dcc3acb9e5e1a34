package app.media2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the block on the given context and then calls onSuccess on the caller's context. A null
 * result, or a missing block, skips onSuccess.
 */
suspend fun CoroutineScope.collectState(
    context: CoroutineContext,
    callbacks: CoroutineCallbacks<Any>
) {
    val result = withContext(context) { callbacks.block?.invoke() }
    if (result != null) {
        callbacks.onSuccess?.invoke(result)
    }
}
