/*
 * Coroutine exception handler whose handleException does nothing. A coroutine that fails with it
 * in its context therefore reports nowhere, and its exception does not reach the thread's default
 * handler.
 */
package app.media2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * 用于阻止在代码块异常情况下，整个应用程序中断的空实现
 */
public final class EmptyExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public EmptyExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // 空实现
    }
}
