/*
 * Gives a read-only list view over every other slot of a shared array, starting at offset, with a
 * fixed size.
 */
package app.codec;

import app.util2.JsonUtils;

import java.util.Objects;

public final class RegularList extends ReadOnlyList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public RegularList(Object[] elements, int offset, int size) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against size before the read. For example, with offset 1, index 2
        // reads elements[5], and a null slot throws NullPointerException from requireNonNull.
        JsonUtils.checkElementIndex(index, this.size);
        // the backing array holds two slots per entry
        return Objects.requireNonNull(this.elements[index + index + this.offset]);
    }
}
