package app.phonelogin.ui;

import app.subscribe.ui.LoginErrorHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Mutable holder; errorHandler may be null.
 */
public final class KeyHolder {

    /**
     * The suspend block to run, in its compiled form (it takes the continuation); null when none
     * is set.
     */
    public Function1<Continuation<Object>, Object> lambda;

    /** Receives the block's non-null result. */
    public Function1<Object, Unit> callback;

    public LoginErrorHandler errorHandler;
}
