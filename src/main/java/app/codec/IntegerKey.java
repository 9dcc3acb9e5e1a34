/*
 * Wraps a single int in a final field that cannot change after construction.
 */
package app.codec;

/**
 * A field number, as held in a property map under ClassRefTarget.
 */
public class IntegerKey {
    public final int value;

    public IntegerKey(int value) {
        this.value = value;
    }
}
