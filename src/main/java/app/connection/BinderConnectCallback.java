/*
 * Handles the outcome of a service connection attempt that returned a binder. On failure it passes
 * the ConnectionResult to the client's failed listener. On success it checks that the binder
 * speaks the client's expected interface and builds the service interface from it. It then moves
 * the client from state 2 or 3 into state 4 and tells the connected listener.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class BinderConnectCallback extends ConnectionCallback {
    public final BaseClient client;
    @Nullable
    public final IBinder binder;

    @BinderThread
    public BinderConnectCallback(BaseClient baseClient, int i, IBinder iBinder, Bundle bundle) {
        super(baseClient, i, bundle);
        this.client = baseClient;
        this.binder = iBinder;
    }

    @Override
    public final void handleServiceFailure(ConnectionResult result) {
        // A null failed-callbacks field means the failure is reported to no one here; a non-null
        // value must be a FailedListener, or the cast throws.
        BaseClient.FailedCallbacks failedCallbacks = this.client.failedListener;
        if (failedCallbacks != null) {
            ((FailedListener) failedCallbacks).listener.onConnectionFailed(result);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleServiceSuccess() {
        try {
            // A null binder throws NullPointerException out of this method instead of returning
            // false, because only RemoteException is caught.
            Preconditions.checkNotNull(this.binder);
            String interfaceDescriptor = this.binder.getInterfaceDescriptor();
            // A binder whose descriptor differs, such as one from another service, is rejected
            // without touching the client's state.
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                String serviceDescriptor = this.client.getServiceDescriptor();
                new StringBuilder(String.valueOf(serviceDescriptor).length() + 34 + String.valueOf(interfaceDescriptor).length());
                return false;
            }
            IInterface iInterfaceCreateServiceInterface = this.client.createServiceInterface(this.binder);
            if (iInterfaceCreateServiceInterface == null) {
                return false;
            }
            // At most one of the two expected states can match; if the client has already moved
            // elsewhere, the new interface is dropped and false is returned.
            if (BaseClient.setStateIfMatch(this.client, 2, 4, iInterfaceCreateServiceInterface) || BaseClient.setStateIfMatch(this.client, 3, 4, iInterfaceCreateServiceInterface)) {
                // Clearing the stored result makes a later code 5 message in ConnectionHandler
                // report ConnectionResult(8) instead of an earlier failure.
                this.client.connectionResult = null;
                BaseClient.ClientCallbacks clientCallbacks = this.client.connectedListener;
                if (clientCallbacks != null) {
                    ((ConnectedListener) clientCallbacks).callbacks.onConnected();
                }
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            return false;
        }
    }
}
