/*
 * Applies the caller's DSL block to a fresh CoroutineCallbacks before launching, so every callback
 * is set before the coroutine starts. It then launches in this scope with a
 * LifecycleExceptionHandler for the owner and those callbacks, and runs repeatCollect.
 */
package app.media2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LifecycleCoroutineScope.launchRepeatingCollect(owner: LifecycleOwner, minActiveState: Lifecycle.State,
                                           context: CoroutineContext = Dispatchers.Main,
                                           init: CoroutineCallbacks<Any>.() -> Unit) {
    val callbacks = CoroutineCallbacks<Any>().apply(init)
    this.launch(LifecycleExceptionHandler(owner, callbacks)
    ) {
        repeatCollect(owner, minActiveState, context, callbacks)
    }
}
