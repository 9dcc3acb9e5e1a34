/*
 * Exposes one eagerly created shared instance through a static field and has no state.
 */
package app.core;

public final class GlobalSingleton {
    public static final GlobalSingleton instance = new GlobalSingleton();
}
