/*
 * Receives bind callbacks for one connection attempt, identified by serviceId, and hands the
 * results to the client's handler. A connected binder becomes the client's serviceBroker under
 * serviceLock, and then a code 7 message carrying a ConnectionResultCallback is posted. A
 * disconnect clears the broker and posts code 6. ConnectionHandler drops or fails these messages
 * when serviceId no longer matches the current attempt.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnector implements ServiceConnection {
    public final BaseClient client;
    public final int serviceId;

    public ServiceConnector(BaseClient baseClient, int i) {
        this.client = baseClient;
        this.serviceId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder is not stored; the client is asked to schedule a state update instead.
        if (iBinder == null) {
            BaseClient.scheduleStateUpdate(this.client);
            return;
        }
        synchronized (this.client.serviceLock) {
            BaseClient baseClient = this.client;
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A same-process binder that already implements FieldHolder is used directly;
            // otherwise the binder is wrapped in a new HistoryViewState.
            baseClient.serviceBroker = (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof FieldHolder)) ? new HistoryViewState(iBinder) : (FieldHolder) iInterfaceQueryLocalInterface;
        }
        this.client.getClass();
        ConnectionResultCallback connectionResultCallback = new ConnectionResultCallback(this.client, 0);
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(7, this.serviceId, -1, connectionResultCallback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.serviceLock) {
            this.client.serviceBroker = null;
        }
        Handler handler = this.client.handler;
        // The arg2 value of 1 becomes the suspension cause passed to onConnectionSuspended.
        handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
    }
}
