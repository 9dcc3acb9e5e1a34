/*
 * Offers a read-only set view of a ReadOnlyMap's entries. Size comes from the length passed in,
 * iteration and copying go through asList(), and membership checks ask the map directly.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySet extends ReadOnlySet {
    public final transient Object[] elements;
    public final transient ReadOnlyMap map;
    public final transient int length;

    public EntrySet(ReadOnlyMap map, Object[] elements, int length) {
        this.map = map;
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at position 0 of the list view.
        return asList().listIterator(0);
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object k = entry.getKey();
            Object v = entry.getValue();
            // An entry matches only when its non-null value equals the map's value for its key.
            // For example, an entry (k, null) returns false even when the map holds k.
            if (v != null && v.equals(this.map.get(k))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyTo(Object[] dst) {
        return asList().copyTo(dst);
    }
}
