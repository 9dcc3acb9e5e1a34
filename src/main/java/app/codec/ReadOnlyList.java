/*
 * Builds a two-way list iterator and a bulk copy purely from the subclass's size and get, so a
 * subclass only has to supply those two methods.
 */
package app.codec;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list that cannot be changed; subclasses give size and get.
 */
public abstract class ReadOnlyList extends AbstractList {

    @Override
    public ListIterator listIterator(final int index) {
        return new ReadOnlyListIterator() {
            // The cursor sits between elements: next reads at it, previous reads just before it,
            // and the starting index is used as given.
            int next = index;

            @Override
            public boolean hasNext() {
                // Size is read again on every check, so the bound follows whatever the subclass
                // reports at that moment.
                return next < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Reads and then advances; for example, starting at 0 on a two-element list, next
                // returns get(0) and nextIndex becomes 1.
                return get(next++);
            }

            @Override
            public boolean hasPrevious() {
                return next > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                // Steps back first and then reads, so calling previous right after next returns
                // the same element again.
                return get(--next);
            }

            @Override
            public int nextIndex() {
                return next;
            }

            @Override
            public int previousIndex() {
                return next - 1;
            }
        };
    }

    /**
     * Copies the elements to the start of dst and returns how many were copied.
     */
    public int copyTo(Object[] dst) {
        // Size is read once; dst must hold at least that many slots, or
        // ArrayIndexOutOfBoundsException is thrown after the earlier slots are filled.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }
}
