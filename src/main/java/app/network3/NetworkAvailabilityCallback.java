/*
 * Reports the outcome of a network request back to its NetworkMonitor. On availability it stores
 * the network in the monitor, passes it to the listener and clears the lost flag. On loss it only
 * sets that flag, so the monitor's next acquireNetwork requests again.
 */
package app.network3;

import report.ResultReceiver;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public final NetworkMonitor.Listener listener;

    public NetworkAvailabilityCallback(NetworkMonitor networkMonitor, ResultReceiver.Receiver listener) {
        this.monitor = networkMonitor;
        this.listener = listener;
    }


    @Override
    public void onAvailable(final Network network) {
        try {
            monitor.network = network;
            ((ResultReceiver.Receiver) listener).onResult(network);
            monitor.networkLost = false;
        } catch (Exception e) {
            // If storing the network or the listener's onResult throws, the monitor drops the
            // network and the listener is told null. The lost flag keeps its previous value.
            monitor.network = null;
            ((ResultReceiver.Receiver) listener).onResult(null);
        }
    }



    @Override
    public void onLost(Network network) {
        monitor.networkLost = true;
    }
}
