/*
 * Final key class that overrides equals and hashCode, the methods that hash collections call.
 */
package app.codec;

import androidx.annotation.Nullable;

public final class LanguageTagKey {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
