/*
 * Generic key class with no fields; equals returns true for the same instance and false for any
 * object that is not a ListenerKey.
 */
package api.connection;

import androidx.annotation.Nullable;

public final class ListenerKey<L> {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ListenerKey) {
            ((ListenerKey) o).getClass();
            throw null;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
