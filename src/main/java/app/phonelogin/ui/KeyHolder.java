package app.phonelogin.ui;

import app.subscribe.ui.LoginErrorHandler;

/**
 * Mutable holder; errorHandler may be null.
 */
public final class KeyHolder {

    public BindingContext bindingContext;

    public CallbackBase callbackBase;

    public LoginErrorHandler errorHandler;
}
