/*
 * Coroutine exception handler that forwards uncaught coroutine failures to the LoginErrorHandler
 * held by a shared KeyHolder.
 */
package app.phonelogin.ui;

import app.subscribe.ui.LoginErrorHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final KeyHolder keyHolder;

    public CoroutineErrorHandler(KeyHolder keyHolder) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine context find this
        // element as its handler.
        super(CoroutineExceptionHandler.Key);
        this.keyHolder = keyHolder;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The handler is read when a failure happens, so one set after construction is still used;
        // if it is null, nothing runs.
        LoginErrorHandler loginErrorHandler = this.keyHolder.errorHandler;
        if (loginErrorHandler != null) {
            loginErrorHandler.invoke(exception);
        }
    }
}
