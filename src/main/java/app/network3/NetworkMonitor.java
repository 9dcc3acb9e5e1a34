/*
 * Process-wide source of a cellular network with internet access. getInstance lazily creates one
 * shared instance. acquireNetwork answers through the listener with the cached network while it is
 * still usable. Otherwise it replaces the previous request with a new NetworkAvailabilityCallback,
 * which later writes network and networkLost back into this object. A null answer means no
 * connectivity manager or a request that threw.
 */
package app.network3;

import report.ResultReceiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

public final class NetworkMonitor {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile NetworkMonitor instance;
    public Network network = null;
    public NetworkAvailabilityCallback callback;
    public boolean networkLost = false;
    public ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context) {
        try {
            // If this lookup throws, connectivityManager stays null and every acquireNetwork call
            // answers null.
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call's context is used; contexts passed to later calls are ignored.
     */
    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    public interface Listener {
    }


    // Hands out the cached network while it is usable, otherwise requests a cellular network with internet access.
    public void acquireNetwork(ResultReceiver.Receiver listener) {
        if (connectivityManager == null) {
            listener.onResult(null);
            return;
        }
        NetworkInfo networkInfo;
        // The cached network is reused only if it is set, not flagged lost, and still reported
        // available by the system.
        if (network != null && !networkLost
                && (networkInfo = connectivityManager.getNetworkInfo(network)) != null
                && networkInfo.isAvailable()) {
            listener.onResult(network);
            return;
        }
        if (callback != null) {
            try {
                // Unregistering first keeps a single outstanding request. If it throws, the field
                // is cleared, and it is then replaced below in either case.
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (Exception e) {
                callback = null;
            }
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        callback = new NetworkAvailabilityCallback(this, listener);
        try {
            // The answer arrives later through onAvailable. The callback handles only availability
            // and loss, so a request that never succeeds gives the listener no answer.
            connectivityManager.requestNetwork(request, callback);
        } catch (Exception e) {
            listener.onResult(null);
        }
    }
}
