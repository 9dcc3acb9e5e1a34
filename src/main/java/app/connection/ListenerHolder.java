/*
 * Holds one listener for a pending client callback that is registered in the client's
 * callbackHolders. Subclasses define how the listener is delivered and how failure is reported;
 * ConnectionHandler calls one of them and then unregister.
 */
package app.connection;

import androidx.annotation.Nullable;

public abstract class ListenerHolder<TListener> {
    public final BaseClient client;

    public boolean delivered;

    @Nullable
    public TListener listener;

    public ListenerHolder(BaseClient baseClient, Boolean listener) {
        this.client = baseClient;
        this.listener = (TListener) listener;
        this.delivered = false;
    }

    public abstract void deliverListener();

    public final void clearListener() {
        synchronized (this) {
            this.listener = null;
        }
    }

    public final void unregister() {
        clearListener();
        synchronized (this.client.callbackHolders) {
            this.client.callbackHolders.remove(this);
        }
    }

    public abstract void notifyFailure();
}
