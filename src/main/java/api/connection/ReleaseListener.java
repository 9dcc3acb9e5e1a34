package api.connection;

import tasks.IntegerKey;
import tasks.KeyboardHeightListener;
import tasks.ReleaseCallback;

import androidx.annotation.NonNull;

/**
 * Drops a released listener from the registry so cancelAll no longer fails it.
 */
public final class ReleaseListener implements ReleaseCallback {
    public final PendingResultRegistry registry;
    public final IntegerKey listener;

    public ReleaseListener(PendingResultRegistry registry, IntegerKey listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void onRelease(@NonNull KeyboardHeightListener basePendingResult) {
        // Removes by listener key, whatever result is passed in.
        registry.listeners.remove(this.listener);
    }
}
