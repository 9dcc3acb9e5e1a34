/*
 * Runnable holding a ConnectionFailure in a final field, annotated to run on the main thread.
 */
package api.connection;

import androidx.annotation.MainThread;

public final class FailureNotifier implements Runnable {
    public final ConnectionFailure failure;

    public FailureNotifier(ConnectionDispatcher dispatcher, ConnectionFailure failure) {
        this.failure = failure;
    }

    @Override // java.lang.Runnable
    @MainThread
    public final void run() {
        throw null;
    }
}
