package app.phonelogin.ui

import app.media2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Runs the holder's block on [context] and hands a non-null result to the holder's callback.
 */
class CoroutineCallbackLambda(
    val context: CoroutineContext,
    val holder: KeyHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = CoroutineLauncher.runWithContext({ SuspendBlockInvoker(holder).run() }, context)
        if (result != null) holder.callback?.invoke(result)
    }
}
