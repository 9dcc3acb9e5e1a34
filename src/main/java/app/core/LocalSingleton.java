/*
 * Exposes one eagerly created shared instance through a static field and has no state.
 */
package app.core;

public final class LocalSingleton {
    public static final LocalSingleton instance = new LocalSingleton();
}
