/*
 * Provider whose get builds a fresh WallClock on every call; InstanceHolder supplies one shared
 * provider, created on first access.
 */
package app.clock;

import app.inject.TranslateCallback;

public final class WallClockProvider implements TranslateCallback {

    @Override
    public final Object get() {
        return new WallClock();
    }

    public static final class InstanceHolder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }
}
