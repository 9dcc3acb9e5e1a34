/*
 * Coroutine context element that forwards uncaught coroutine exceptions to the onError function of
 * a CoroutineCallbacks object. Registering under CoroutineExceptionHandler.Key lets the coroutine
 * machinery find it as the exception handler.
 */
package app.media2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * 将协程中的异常分发到回调的onError
 */
public final class CallbackExceptionHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public final CoroutineCallbacks callbacks;

    public CallbackExceptionHandler(CoroutineCallbacks callbacks) {
        super(CoroutineExceptionHandler.Key);
        this.callbacks = callbacks;
    }

    @Override
    final public void handleException(
            CoroutineContext coroutineContext,
            Throwable throwable) {
        final Function1 function1 = callbacks.onError;
        // When onError is unset, the exception is dropped with no report of any kind.
        if (function1 != null) {
            function1.invoke(throwable);
        }
    }
}
