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
 * [collectState] as a block that launch takes. The last argument is unused.
 */
class StateCollectLambda<T>(
    private val context: CoroutineContext,
    private val callbacks: CoroutineCallbacks<T>,
    @Suppress("UNUSED_PARAMETER") unused: Any? = null
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = scope.collectState(context, callbacks as CoroutineCallbacks<Any>)
}

/**
 * A suspend block in the compiled form CoroutineCallbacks.block holds: a function of the
 * continuation.
 */
@Suppress("UNCHECKED_CAST")
fun <T> callbackBlock(block: suspend () -> T): (Continuation<T>) -> Any? = block as (Continuation<T>) -> Any?

