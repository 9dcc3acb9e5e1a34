/*
 * Keeps one process-wide monitor, created lazily under a lock. Creating it reads the active
 * network's internet capability through ConnectivityManager and builds a network callback whose
 * availability and loss handlers pass straight to the base class.
 */
package app.network.header

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.getSystemService
import app.core4.AppGlobals

class NetworkMonitor {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkMonitor()
        }
    }

    init {
        val cm = AppGlobals.application.getSystemService<ConnectivityManager>()
        // The ?. chain yields null instead of throwing when the service, active network or its
        // capabilities are missing.
        cm?.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
            }
        }
    }
}
