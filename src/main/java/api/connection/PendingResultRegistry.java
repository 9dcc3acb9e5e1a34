/*
 * Tracks outstanding pending results and task sources, each tagged with a Boolean flag, so that
 * cancelAll can fail them with one Status. Both maps are synchronized WeakHashMaps, so an entry
 * drops out once its key is no longer otherwise reachable, and ReleaseListener removes task
 * sources when they complete.
 */
package api.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> listeners = Collections.synchronizedMap(new WeakHashMap<>());

    public final void cancelAll(boolean borrow, Status status) {
        Map<BasePendingResult<?>, Boolean> copy1;
        Map<TaskCompletionSource<?>, Boolean> copy2;
        // Copying iterates the map, which a synchronized map requires to happen under its own
        // lock. Failing entries from the copies means no lock is held during the callbacks.
        synchronized (this.pendingResults) {
            copy1 = new HashMap<>(this.pendingResults);
        }
        synchronized (this.listeners) {
            copy2 = new HashMap<>(this.listeners);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> basePendingResult : copy1.entrySet()) {
            // When borrow is true every entry fails. When it is false only entries flagged true
            // fail, so a result stored with false is left as is.
            if (borrow || basePendingResult.getValue()) {
                basePendingResult.getKey().forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : copy2.entrySet()) {
            if (borrow || entry.getValue()) {
                entry.getKey().setException(new ApiException(status));
            }
        }
    }
}
