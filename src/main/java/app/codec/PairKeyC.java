/*
 * Declares a final class that overrides equals and hashCode as a pair.
 */
package app.codec;

import androidx.annotation.Nullable;

public final class PairKeyC {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
