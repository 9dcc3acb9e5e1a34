/*
 * Mirrors connectivity into the owner's connected flag: it is set to true when a network becomes
 * available and to false when one is lost.
 */
package app.subscribe.ui

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(val owner: NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        owner.connected = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        owner.connected = false
    }
}
