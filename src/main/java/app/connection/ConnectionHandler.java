/*
 * Runs on the client's looper and dispatches connection messages by their what code, using arg1 to
 * tell whether a message belongs to the current connection attempt. Codes 1, 2 and 7 carry a
 * ListenerHolder, which is either delivered or failed and then unregistered. Code 3 reports a
 * result built from arg2 and an optional PendingIntent. Codes 4 and 5 report the stored result or
 * a fallback, and code 6 marks the connection suspended. Every result report goes through the
 * client's connectionProgressCallback.
 */
package app.connection;

import messaging.LooperHandler;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionHandler extends LooperHandler {
    public final BaseClient client;

    public ConnectionHandler(BaseClient baseClient, Looper looper) {
        super(looper);
        this.client = baseClient;
    }

    @Override
    public final void handleMessage(Message message) {
        ConnectionResult connectionResult;
        // arg1 is the attempt number the message was sent for, as ServiceConnector does with its
        // serviceId. A stale message holding a listener is failed and unregistered so it is not
        // left in callbackHolders; any other stale message is dropped.
        if (this.client.connectionAttempt.get() != message.arg1) {
            if (message.what == 2 || message.what == 1 || message.what == 7) {
                ListenerHolder holder = (ListenerHolder) message.obj;
                holder.notifyFailure();
                holder.unregister();
                return;
            }
            return;
        }
        // Codes 1, 4, 5 and 7 are only handled while the client is connecting; otherwise the
        // message object is failed and unregistered as a ListenerHolder.
        if ((message.what == 1 || message.what == 7 || (message.what == 4 || message.what == 5)) && !this.client.isConnecting()) {
            ListenerHolder holder2 = (ListenerHolder) message.obj;
            holder2.notifyFailure();
            holder2.unregister();
            return;
        }
        PendingIntent pendingIntent = null;
        if (message.what == 4) {
            // arg2 holds the status code, which is stored on the client so that this report and
            // later code 5 messages use it.
            this.client.connectionResult = new ConnectionResult(message.arg2);
            BaseClient baseClient = this.client;
            boolean serviceClassFound = false;
            // TextUtils.isEmpty(null) is true, so this condition is always false and serviceClassFound
            // is never set.
            if (!baseClient.needsReconnect && !TextUtils.isEmpty(this.client.getServiceDescriptor()) && !TextUtils.isEmpty(null)) {
                try {
                    Class.forName(this.client.getServiceDescriptor());
                    serviceClassFound = true;
                } catch (ClassNotFoundException unused) {
                }
            }
            // With serviceClassFound false this always falls through to reporting the stored
            // result.
            if (serviceClassFound && !this.client.needsReconnect) {
                this.client.setState(null, 3);
                return;
            }
            if (this.client.connectionResult != null) {
                connectionResult = this.client.connectionResult;
            } else {
                // ConnectionResult(8) is the fallback whenever no result is stored, for example
                // after a successful binder connection has cleared it.
                connectionResult = new ConnectionResult(8);
            }
            this.client.connectionProgressCallback.onReportResult(connectionResult);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        }
        if (message.what == 5) {
            if (this.client.connectionResult != null) {
                connectionResult = this.client.connectionResult;
            } else {
                connectionResult = new ConnectionResult(8);
            }
            this.client.connectionProgressCallback.onReportResult(connectionResult);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        }
        // The result is built from arg2, with message.obj attached only when it is a
        // PendingIntent; any other object gives a result without one.
        if (message.what == 3) {
            if (message.obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) message.obj;
            }
            ConnectionResult connectionResult2 = new ConnectionResult(message.arg2, pendingIntent);
            this.client.connectionProgressCallback.onReportResult(connectionResult2);
            this.client.getClass();
            System.currentTimeMillis();
            return;
        }
        // Sets state 5 first and notifies the connected listener with arg2 as the suspension cause
        // (ServiceConnector sends 1). It then moves from 5 to 1 only if the state is still 5.
        if (message.what == 6) {
            this.client.setState(null, 5);
            BaseClient.ClientCallbacks clientCallbacks = this.client.connectedListener;
            if (clientCallbacks != null) {
                ((ConnectedListener) clientCallbacks).callbacks.onConnectionSuspended(message.arg2);
            }
            this.client.getClass();
            System.currentTimeMillis();
            BaseClient.setStateIfMatch(this.client, 5, 1, null);
            return;
        }
        // Code 2 needs an established connection; if the client is not connected, its holder is
        // failed instead of delivered.
        if (message.what == 2 && !this.client.isConnected()) {
            ListenerHolder holder3 = (ListenerHolder) message.obj;
            holder3.notifyFailure();
            holder3.unregister();
            return;
        }
        if (message.what == 2 || message.what == 1 || message.what == 7) {
            ListenerHolder holder4 = (ListenerHolder) message.obj;
            Object listener;
            // The listener is read under the holder's lock, which clearListener also takes, so a
            // concurrent clear lands either before or after the read.
            synchronized (holder4) {
                listener = holder4.listener;
                if (holder4.delivered) {
                    String string = holder4.toString();
                    new StringBuilder(string.length() + 47);
                }
            }
            // A holder whose listener was already cleared is not delivered but is still marked
            // delivered and unregistered. If deliverListener throws, the exception propagates and
            // neither step runs.
            if (listener != null) {
                try {
                    holder4.deliverListener();
                } catch (RuntimeException e) {
                    throw e;
                }
            }
            synchronized (holder4) {
                holder4.delivered = true;
            }
            holder4.unregister();
            return;
        }
        // Any other code is logged as a wtf with a stack trace and otherwise ignored. Capacity 45
        // fits the 34-character prefix plus up to 11 characters of an int.
        StringBuilder sb = new StringBuilder(45);
        sb.append("Don't know how to handle message: ").append(message.what);
        Exception exc = new Exception();
        Log.wtf("GmsClient", sb.toString(), exc);
    }
}
