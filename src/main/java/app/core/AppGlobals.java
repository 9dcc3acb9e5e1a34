package app.core;

import app.util.AppUtils;

import kotlinx.coroutines.internal.O0O_2;

public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();
    public static final O0O_2 dispatcher;
    public static final String tag;

    public AppGlobals() {
    }

    static {
        // Created once at class load and shared by everything that uses AppGlobals.
        dispatcher = AppUtils.createMainScope();
        // Yields "AppGlobals", for use as a log tag.
        tag = AppGlobals.class.getSimpleName();
    }

}
