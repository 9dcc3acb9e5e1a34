/*
 * Final class exposing one shared instance through INSTANCE and declaring no other members.
 */
package app.singleton;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
