/*
 * Reports the outcome of binding to the service broker through the client's
 * connectionProgressCallback. A failure forwards the given ConnectionResult unchanged, and success
 * reports RESULT_SUCCESS and returns true. ServiceConnector creates it with a zero argument and no
 * bundle.
 */
package app.connection;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCallback extends ConnectionCallback {
    public final BaseClient client;

    @BinderThread
    public ConnectionResultCallback(BaseClient baseClient, int i) {
        super(baseClient, i, null);
        this.client = baseClient;
    }

    @Override
    public final void handleServiceFailure(ConnectionResult connectionResult) {
        this.client.getClass();
        this.client.connectionProgressCallback.onReportResult(connectionResult);
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleServiceSuccess() {
        this.client.connectionProgressCallback.onReportResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
