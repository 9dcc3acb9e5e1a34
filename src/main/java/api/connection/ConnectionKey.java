package api.connection;

import common.ObjectHelper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

/** Key类用于标识客户端支持的特定功能。 */
public final class ConnectionKey {

    public final BindingContext<?> key;
    public final Feature feature;

    /**
     * Identifies a delayed feature retry for one connection; equal key and feature mean equal
     * values.
     */
    public ConnectionKey(BindingContext<?> key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj != null && obj instanceof ConnectionKey) {
            ConnectionKey ofKey = (ConnectionKey) obj;
            return ObjectHelper.equal(this.key, ofKey.key) &&
                    ObjectHelper.equal(this.feature, ofKey.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so keys work in maps and in indexOf.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ObjectHelper.ToStringBuilder builder = new ObjectHelper.ToStringBuilder(this);
        builder.add(key, "key");
        builder.add(feature, "feature");
        return builder.toString();
    }
}
