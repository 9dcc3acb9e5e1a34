/*
 * Hands out the shared DatabaseHelper.INSTANCE and fails fast with a NullPointerException when it
 * is unset; InstanceHolder keeps one provider.
 */
package app.storage;

import app.inject.TranslateCallback;

public final class InstanceProvider implements TranslateCallback {

    @Override
    public final Object get() {
        DefaultDatabaseHelper instance = DatabaseHelper.INSTANCE;
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    public static final class InstanceHolder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }
}
