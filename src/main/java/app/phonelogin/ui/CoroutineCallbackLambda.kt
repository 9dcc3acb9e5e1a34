/*
 * Runs the holder's block through SuspendBlockInvoker inside withContext, then back in the
 * caller's context calls the callback only for a non-null result. A null result or a missing
 * callback is dropped silently.
 */
package app.phonelogin.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs the holder's block on [context] and hands a non-null result to the holder's callback.
 */
class CoroutineCallbackLambda(
    val context: CoroutineContext,
    val holder: KeyHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = withContext(context) { SuspendBlockInvoker(holder).run() }
        // Runs after withContext returns, so the callback executes in the caller's context.
        if (result != null) holder.callback?.invoke(result)
    }
}
