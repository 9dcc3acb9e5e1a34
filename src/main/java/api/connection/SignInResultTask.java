/*
 * Applies a sign-in or connection result on the manager's handler thread, looking up the current
 * ConnectionManager by the helper's key.
 */
package api.connection;

import clientapi.RxLaunchAction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.O0_2;

public final class SignInResultTask implements Runnable {
    public final SignInHelper helper;
    public final ConnectionResult result;

    public SignInResultTask(final SignInHelper helper, final ConnectionResult connectionResult) {
        this.helper = helper;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        final SignInHelper signInHelper = this.helper;
        final ConnectionManager connectionManager =
                (ConnectionManager) signInHelper.manager.clients.get(signInHelper.key);
        // If the ConnectionManager was removed after this task was posted, nothing is done.
        if (connectionManager == null) {
            return;
        }
        final ConnectionResult result = this.result;
        boolean b = false;
        // Any non-zero code fails the connection; only code 0 marks the helper resolved and goes
        // on.
        if (result.O0 == 0) {
            b = true;
        }
        if (!b) {
            connectionManager.handleConnectionFailure(result, null);
            return;
        }
        signInHelper.resolved = true;
        final RxLaunchAction.ApiClient client = signInHelper.broker;
        // For sign-in clients, the remote service is requested only when signInService is set,
        // using the stored scopes. Other clients request it with no service and their own scopes.
        if (client.requiresSignIn()) {
            if (signInHelper.resolved) {
                final O0_2 signInService = signInHelper.signInService;
                if (signInService != null) {
                    client.getRemoteService(signInService, signInHelper.scopes);
                }
            }
        } else {
            try {
                client.getRemoteService(null, client.getScopes());
            } catch (final SecurityException ex) {
                client.log("Failed to get service from broker.");
                connectionManager.handleConnectionFailure(new ConnectionResult(10), null);
            }
        }
    }
}
