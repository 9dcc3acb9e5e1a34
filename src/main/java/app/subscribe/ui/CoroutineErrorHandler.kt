/*
 * A coroutine context element that passes uncaught coroutine exceptions to the otherTask function
 * held by an optional LambdaHolder.
 */
package app.subscribe.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(private val handler: LambdaHolder?) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler { // Exception handler is invoked only on uncaught exceptions

    /**
     * When the holder is null, or otherTask is not a function, nothing is invoked and the
     * exception goes no further.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) { (handler?.otherTask as? (Throwable) -> Unit)?.let { it(exception) } }
}
