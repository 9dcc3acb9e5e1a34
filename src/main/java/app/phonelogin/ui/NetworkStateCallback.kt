/*
 * Keeps the owner's hasInternet flag in step with system network callbacks. The flag becomes true
 * when a network becomes available and false when one is lost.
 */
package app.phonelogin.ui

import android.net.ConnectivityManager
import android.net.Network

internal class NetworkStateCallback(val owner: ConnectivityChecker) :
    ConnectivityManager.NetworkCallback() {
    /**
     * 表示网络正常可用
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        owner.hasInternet = true
    }

    /**
     * 表示网络不可用
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        owner.hasInternet = false
    }
}
