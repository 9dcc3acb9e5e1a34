/*
 * Callback passed to the main client's connect and stored as the sign-in helper's callback. It
 * carries the manager, the client and the key needed to find the owning ConnectionManager later.
 * Failures reported on any thread are posted to the manager's handler as a SignInResultTask.
 * onSignInFailed logs a failure on that thread and hands it to handleConnectionFailure.
 */
package api.connection;

import clientapi.RxLaunchAction;

import app.connection.BaseClient;
import common.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.O0_2;

import java.util.Set;

/**
 * 跟踪正在进行的登录。
 */
public final class SignInHelper
        implements BaseClient.OnConnectionFailedListener, LanguagePickerDialog {

    public final ApiManager manager;
    public final RxLaunchAction.ApiClient broker;
    public final BindingContext<?> key;
    @Nullable
    public O0_2 signInService;
    @Nullable
    public Set<Scope> scopes;
    /**
     * Set by SignInResultTask on a successful result. signInService and scopes start null and are
     * read there when the remote service is requested.
     */
    public boolean resolved;

    public SignInHelper(
            final ApiManager manager,
            final RxLaunchAction.ApiClient client,
            final BindingContext key) {
        this.manager = manager;
        this.signInService = null;
        this.scopes = null;
        this.resolved = false;
        this.broker = client;
        this.key = key;
    }

    /**
     * Posts to the handler so the failure is handled on the manager's looper, where the
     * ConnectionManager methods check that they run.
     */
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        manager.handler.post(new SignInResultTask(this, connectionResult));
    }

    @WorkerThread
    public final void onSignInFailed(final ConnectionResult connectionResult) {
        // If the manager no longer holds a ConnectionManager for this key, the failure is dropped
        // without logging.
        final ConnectionManager connectionManager = (ConnectionManager) manager.clients.get(key);
        if (connectionManager != null) {
            Preconditions.checkCurrentLooper(connectionManager.manager.handler);
            final RxLaunchAction.ApiClient client = connectionManager.client;
            final String name = client.getClass().getName();
            final String value = String.valueOf(connectionResult);
            client.log(
                    new StringBuilder(name.length() + 25 + value.length())
                            .append("onSignInFailed for ")
                            .append(name)
                            .append(" with ")
                            .append(value)
                            .toString());
            connectionManager.handleConnectionFailure(connectionResult, null);
        }
    }
}
