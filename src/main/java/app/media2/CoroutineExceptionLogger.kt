package app.media2

import app.coroutines.CoroutineErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineErrorHandler.Key),
    CoroutineErrorHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Exceptions are turned into a string and discarded, so failed launches stay silent.
        exception.toString()
    }

}
