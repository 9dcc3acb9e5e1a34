/*
 * Declares a nullable static slot, defaultInstance, for a shared instance of this otherwise
 * memberless class.
 */
package app.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryHolder {
    @Nullable
    public static RootTelemetryHolder defaultInstance;

    static {
        new RootTelemetryConfiguration(0, false, false, 0, 0);
    }
}
