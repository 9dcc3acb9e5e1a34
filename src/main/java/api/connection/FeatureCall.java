/*
 * Abstract call run against an Api.Client that completes a TaskCompletionSource, together with the
 * optional Feature array the call declares.
 */
package api.connection;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class FeatureCall<A, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean requiresAll;

    public FeatureCall(@Nullable Feature[] feature, boolean requiresAll) {
        this.features = feature;
        // requiresAll can be true only when features is non-null, so a null array always yields
        // false whatever was passed.
        this.requiresAll = feature != null && requiresAll;
    }

    /**
     * Subclasses deliver the outcome through taskSource, and a RemoteException propagates to the
     * caller.
     */
    public abstract void execute(@NonNull Api.Client client, @NonNull TaskCompletionSource<ResultT> taskSource)
            throws RemoteException;

    public static final class Builder<A, ResultT> {
        public RemoteCall<A, TaskCompletionSource<ResultT>> task;
    }
}
