/*
 * Runs the callbacks' block on the given context each time the owner reaches the given lifecycle
 * state, then passes the result to onSuccess. repeatOnLifecycle cancels a running block when the
 * lifecycle drops below that state and starts it again when the state returns.
 */
package app.media2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.repeatCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    context: CoroutineContext,
    callbacks: CoroutineCallbacks<Any>
) {
    owner.repeatOnLifecycle(state) {
        val result = withContext(context) {
            // block is a suspend function in its compiled form: it takes the continuation.
            callbacks.block?.let { block -> suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) } }
        }
        // 仅在界面处于 RESUMED 状态时回调结果
        if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // A null result, or a missing block, gives no callback.
            if (result != null) {
                callbacks.onSuccess?.invoke(result)
            }
        }
    }
}
