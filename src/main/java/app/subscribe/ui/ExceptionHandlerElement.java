package app.subscribe.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.coroutines.ExceptionHandler;

/**
 * Installed as the coroutine exception handler, it discards every exception without any effect.
 */
public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements ExceptionHandler {

    public ExceptionHandlerElement() {
        super(ExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }

}
