/*
 * Mutable holder for a suspend task and its success and error callbacks. The exception handlers in
 * this package read onError from it.
 */
package app.media2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CoroutineCallbacks<T> {

    /**
     * 要执行的挂起任务
     */
    public Function1<? super Continuation<? super T>, ?> block;

    /**
     * 执行成功回调
     */
    public Function1<? super T, Unit> onSuccess;

    /**
     * 执行失败回调
     */
    public Function1<? super Throwable, Unit> onError;
}
