package app.codec;

/**
 * A map that cannot be changed; subclasses give size and get.
 */
public abstract class ReadOnlyMap {
    /**
     * Declares only size and get; it implements no collection interface.
     */
    public abstract int size();

    public abstract Object get(Object key);
}
