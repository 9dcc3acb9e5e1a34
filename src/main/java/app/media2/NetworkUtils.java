/*
 * Reports whether the device has a connection by checking the transports of the active network. It
 * falls back to the older NetworkInfo query when no capabilities are available.
 */
package app.media2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

/**
 * @Description : 网络工具类
 **/
@SuppressLint({"all"})
public final class NetworkUtils {
    public static boolean isNetworkConnected(@NonNull Context context) {
        boolean connected = false;
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager, the result is false.
        if (manager == null) return connected;
        final Network network = manager.getActiveNetwork();
        final NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            // Only Wi-Fi and cellular count here, so an active network carried over, for example,
            // Ethernet or Bluetooth reports false. Having a transport also does not mean the
            // internet was reached.
            connected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } else {
            // Reached when there are no capabilities, for instance when there is no active
            // network. A null NetworkInfo or one that is not connected then yields false.
            final NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            connected = (activeNetwork != null && activeNetwork.isConnected());
        }
        return connected;
    }
}
