/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, whose
 * handleException does nothing, so uncaught exceptions routed to it are dropped without any
 * logging.
 */
package app.subscribe.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ExceptionHandlerElement() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }

}
