/*
 * ApiCall that declares the features it needs and whether it may wait for them.
 * ConnectionManager.tryExecute queries both before running it.
 */
package api.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureApiCall extends ApiCall {
    public FeatureApiCall(int i) {
        super(i);
    }

    @Nullable
    public abstract Feature[] getRequiredFeatures(api.connection.ConnectionManager<?> manager);

    public abstract boolean canRetry(api.connection.ConnectionManager<?> manager);
}
