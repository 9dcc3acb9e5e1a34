/*
 * Callback for a connection becoming ready or being suspended with an int cause.
 */
package api.connection;

public interface HistoryPopupListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
