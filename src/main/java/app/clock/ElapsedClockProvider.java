/*
 * Provider whose get builds a fresh ElapsedClock on every call; InstanceHolder supplies one shared
 * provider, created on first access.
 */
package app.clock;

import app.inject.TranslateCallback;

public final class ElapsedClockProvider implements TranslateCallback {

    @Override
    public final Object get() {
        return new ElapsedClock();
    }

    public static final class InstanceHolder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }
}
