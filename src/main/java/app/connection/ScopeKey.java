/*
 * Value key wrapping one nullable string, usable as optional API options. Two keys are equal when
 * their strings are equal or both null. The hash comes from that same single value, so equal keys
 * hash alike.
 */
package app.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ScopeKey implements Api.ApiOptions.Optional {
    @Nullable
    public final String value;

    public static final class Builder {
        @Nullable
        public String name;
    }

    static {
        // A fresh Builder's name is null, so EMPTY holds a null value and equals any other key
        // built from null.
        Builder builder = new Builder();
        EMPTY = new ScopeKey(builder.name);
    }

    public ScopeKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScopeKey) {
            return Objects.equal((Object) this.value, (Object) ((ScopeKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @NonNull
    public static final ScopeKey EMPTY;
}
