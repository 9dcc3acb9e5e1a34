/*
 * Holds one shared Singleton, created eagerly when the nested class loads, in a static field that
 * can be reassigned.
 */
package util.singleton;

public final class SharedInstances {

    public static Singleton instance = Singleton.INSTANCE;

    public static final class Singleton {

        public static final Singleton INSTANCE = new Singleton();

    }

}
