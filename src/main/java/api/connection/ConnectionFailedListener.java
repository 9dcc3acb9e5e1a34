/*
 * Single-method callback type that receives a non-null Play services ConnectionResult.
 */
package api.connection;

public interface ConnectionFailedListener {
    void onConnectionFailed(@androidx.annotation.NonNull com.google.android.gms.common.ConnectionResult connectionResult);
}
