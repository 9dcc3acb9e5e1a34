/*
 * Adds asList, which copies the set into an array through toArray and presents that array as a
 * ReadOnlyList.
 */
package app.codec;

import java.util.AbstractSet;

/**
 * A set that cannot be changed; subclasses give size, iterator, contains and copyTo.
 */
public abstract class ReadOnlySet extends AbstractSet {

    /**
     * Copies the elements to the start of dst and returns how many were copied.
     */
    public abstract int copyTo(Object[] dst);

    /**
     * The elements in iteration order, as a list.
     */
    public ReadOnlyList asList() {
        // The snapshot is taken once, so later changes to what the subclass iterates do not show
        // up in the returned list.
        final Object[] elements = toArray();
        return new ReadOnlyList() {
            @Override
            public int size() {
                return elements.length;
            }

            @Override
            public Object get(int index) {
                // An index out of range throws ArrayIndexOutOfBoundsException from the array
                // itself.
                return elements[index];
            }
        };
    }
}
