/*
 * Coroutine exception handler that hands an uncaught exception to the onError function of a
 * CoroutineCallbacks object, but only while the lifecycle owner is in the RESUMED state.
 */
package app.media2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * 自定义异常处理回调，仅在生命周期处于RESUMED时分发
 */
public final class LifecycleExceptionHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public final LifecycleOwner owner;

    public final CoroutineCallbacks callbacks;

    public LifecycleExceptionHandler(LifecycleOwner owner, CoroutineCallbacks callbacks) {
        super(CoroutineExceptionHandler.Key);
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    final public void handleException(
            CoroutineContext coroutineContext,
            Throwable throwable) {
        // This is an exact equality test, not isAtLeast. In STARTED, CREATED or DESTROYED the
        // exception is dropped silently and never delivered later; for example, a failure that
        // arrives while the screen is paused is lost.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            final Function1 function1 = callbacks.onError;
            if (function1 != null) {
                function1.invoke(throwable);
            }
        }
    }
}
