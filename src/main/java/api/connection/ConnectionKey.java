/*
 * Value key that pairs an ApiKey with a Feature. Equality and hashing use both fields, so
 * ConnectionManager can find an earlier entry for the same missing feature with ArrayList.indexOf
 * and can use the stored key as a handler message object.
 */
package api.connection;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

/** Key类用于标识客户端支持的特定功能。 */
public final class ConnectionKey {

    public final ApiKey<?> key;
    public final Feature feature;

    public ConnectionKey(ApiKey<?> key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only another ConnectionKey can match, and each field is compared null-aware, so two keys
        // with the same ApiKey and null features are equal.
        if (obj != null && obj instanceof ConnectionKey) {
            ConnectionKey ofKey = (ConnectionKey) obj;
            return Objects.equal(this.key, ofKey.key) &&
                    Objects.equal(this.feature, ofKey.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always share a hash code.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper builder = Objects.toStringHelper(this);
        builder.add("key", key);
        builder.add("feature", feature);
        return builder.toString();
    }
}
