/*
 * Immutable pairing of a connection result with an int error code; the constructor rejects a null
 * result through Preconditions.checkNotNull.
 */
package api.connection;

import app.connection.Preconditions;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
