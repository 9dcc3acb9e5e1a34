/*
 * Holds process-wide values set once at class load: a coroutine scope from
 * AppUtils.createMainScope and this class's simple name as a tag.
 */
package app.core;

import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();
    public static final CoroutineScope dispatcher;
    public static final String tag;

    public AppGlobals() {
    }

    static {
        dispatcher = AppUtils.INSTANCE.createMainScope();
        tag = AppGlobals.class.getSimpleName();
    }

}
