/*
 * Suspends on the request in the caller's context and switches to context only to deliver the
 * result.
 */
package request

import app.subscribe.ui.LambdaHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs the holder's request (suspendTask) and hands its result to lambdaTask on [context]; a throw
 * is left to the coroutine's exception handler, which passes it to otherTask.
 */
class RequestBlock(private val context: CoroutineContext, private val holder: LambdaHolder) :
    suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = (holder.suspendTask as suspend () -> Any?).invoke()
        // If lambdaTask is null or not a one-argument function, the result is dropped; if
        // suspendTask throws, nothing is delivered.
        withContext(context) { (holder.lambdaTask as? (Any?) -> Unit)?.invoke(result) }
    }
}
