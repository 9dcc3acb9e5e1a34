/*
 * Presents a map's keys as a read-only set: iteration and copying go through the supplied key
 * list, while size and membership ask the map.
 */
package app.codec;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeyList extends ReadOnlySet {
    public final transient ReadOnlyList keys;
    public final transient ReadOnlyMap map;

    public KeyList(ReadOnlyMap map, RegularList keys) {
        this.map = map;
        this.keys = keys;
    }

    /**
     * Size comes from the map, not from the key list. A map that is not a SingleEntryMap makes the
     * cast throw ClassCastException.
     */
    @Override
    public final int size() {
        // the backing map is always a single-entry map
        return ((SingleEntryMap) this.map).size();
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(o) != null;
    }

    @Override
    public final int copyTo(Object[] dst) {
        return this.keys.copyTo(dst);
    }
}
