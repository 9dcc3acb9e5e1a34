/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key so it fills that
 * context slot, that passes each uncaught throwable to a callback. The coroutine context argument
 * is ignored.
 */
package app.subscribe.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CallbackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 callback;

    public CallbackExceptionHandler(Function1 _callback) {
        super(CoroutineExceptionHandler.Key);
        this.callback = _callback;
    }


    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {

        Function1 logProductError = this.callback;
        // With a null callback the throwable is dropped silently instead of being reported.
        if (logProductError != null) {
            logProductError.invoke(throwable);
        }

    }

}
