package app.phonelogin.ui;

import app.subscribe.ui.LoginErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mutable holder; errorHandler may be null.
 */
public final class KeyHolder {

    public BindingContext bindingContext;

    public CallbackBase callbackBase;

    public LoginErrorHandler errorHandler;

    /** The block to run; null when none is set. */
    public Function0<Object> lambda;

    /** Receives the block's non-null result. */
    public Function1<Object, Unit> callback;
}
