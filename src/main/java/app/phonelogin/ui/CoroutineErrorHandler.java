package app.phonelogin.ui;

import app.subscribe.ui.LoginErrorHandler;

import coroutine.ExceptionHandlerElement;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler that forwards failures to the holder's error handler.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement {

    public final KeyHolder keyHolder;

    public CoroutineErrorHandler(KeyHolder keyHolder) {
        super(ExceptionHandlerElement.Key.INSTANCE);
        this.keyHolder = keyHolder;
    }

    @Override // coroutine.ExceptionHandlerElement
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The handler is read at failure time, so one set after construction still receives
        // exceptions.
        LoginErrorHandler loginErrorHandler = this.keyHolder.errorHandler;
        // With no handler set, the exception is dropped silently here.
        if (loginErrorHandler != null) {
            loginErrorHandler.invoke(exception);
        }
    }
}
