package app.media2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
    val result = withContext(context) {
        // block is a suspend function in its compiled form: it takes the continuation.
        callbacks.block?.let { block -> suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) } }
    }
    if (result != null) {
        callbacks.onSuccess?.invoke(result)
    }
}

/**
 * The launch block form of collectState: runs the callbacks' block on context, then onSuccess
 * with a non-null result on the caller's context. Errors reach the launch's exception handler.
 */
class StateCollectLambda<T>(
    private val context: CoroutineContext,
    private val callbacks: CoroutineCallbacks<T>,
    private val completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = callbacks.block ?: return
        @Suppress("UNCHECKED_CAST")
        val result = withContext(context) {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) }
        } as T?
        if (result != null) {
            callbacks.onSuccess?.invoke(result)
        }
    }
}
