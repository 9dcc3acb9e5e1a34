/*
 * Disconnects the Api.Client of a ClientHolder's ConnectionManager and gives a reason naming the
 * client's class and the sign-out.
 */
package api.connection;

import com.google.android.gms.common.api.Api;

public final class SignOutDisconnectRunnable implements Runnable {
    public final ClientHolder holder;

    public SignOutDisconnectRunnable(ClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Api.Client apiClient = this.holder.client.apiClient;
        // getName returns the fully qualified name, so a class a.B gives "a.B disconnecting
        // because it was signed out."
        apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
