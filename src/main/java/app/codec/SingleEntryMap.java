/*
 * Acts as a read-only map holding exactly one key-value pair in a two-slot array. Size is always
 * 1, and lookups compare the given key against slot 0.
 */
package app.codec;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingleEntryMap extends ReadOnlyMap {
    // key at index 0, value at index 1
    public final transient Object[] elements;

    public SingleEntryMap(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int size() {
        return 1;
    }

    @CheckForNull
    @Override
    public final Object get(@CheckForNull Object key) {
        Object entryValue;
        // A null key, or one not equal to slot 0, yields null; a match returns slot 1. A null slot
        // 0 throws NullPointerException for any non-null key, and a null slot 1 throws on a match.
        if (key != null) {
            Object entryKey = Objects.requireNonNull(elements[0]);
            if (entryKey.equals(key)) {
                entryValue = Objects.requireNonNull(elements[1]);
            } else {
                entryValue = null;
            }
        } else {
            entryValue = null;
        }
        if (entryValue == null) {
            return null;
        }
        return entryValue;
    }
}
