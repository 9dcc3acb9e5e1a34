/*
 * Acts as a coroutine context element under the CoroutineExceptionHandler key, so uncaught
 * exceptions from coroutines launched with it reach handleException instead of the default
 * handler.
 */
package app.media2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        exception.toString()
    }

}
