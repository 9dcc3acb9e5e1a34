// Stand-in for CameraX's LiveDataObservable (androidx.camera:camera-core, not served): keeps the
// latest value or error that was posted and hands it out through fetchData.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * No observers can be added, and posting and fetching act at once on the calling thread, where
 * CameraX goes through LiveData on the main thread.
 */
public final class LiveDataObservable<T> {
    private T value;
    private Throwable error;
    private boolean initialized;

    public synchronized void postValue(T value) {
        this.value = value;
        this.error = null;
        this.initialized = true;
    }

    public synchronized void postError(Throwable error) {
        this.error = error;
        this.initialized = true;
    }

    /** Completes with the latest value, or fails with the latest error. */
    public ListenableFuture<T> fetchData() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (this) {
                if (!initialized) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else if (error != null) {
                    completer.setException(error);
                } else {
                    completer.set(value);
                }
            }
            return "fetchData";
        });
    }
}
