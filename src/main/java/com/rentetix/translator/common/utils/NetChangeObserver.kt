/*
 * Tracks network connectivity for one lifecycle owner and reports changes through an optional
 * NetChangeListener. The constructor looks up the ConnectivityManager, builds a
 * NetworkChangeCallback bound to this observer and attaches itself to the owner's lifecycle. The
 * callback is registered on every resume and unregistered on every pause, so network events arrive
 * only while the owner is resumed. On destroy it clears main-thread work queued under its key and
 * detaches. status and networkType hold the last known state for other classes to read.
 */
package com.rentetix.translator.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.media2.AppContextHolder
import app.media2.MainThreadHandler

class NetChangeObserver(owner: LifecycleOwner) : DefaultLifecycleObserver {
    // 网络状态变化的监听器（回调接口）
    @JvmField
    var listener: NetChangeListener? = null

    // 当前网络连接状态
    @JvmField
    var status: Int = 1
    // 当前网络类型（Wi-Fi、移动网络等）
    @JvmField
    var networkType: NetworkType = NetworkType.NETWORK_NO

    // 上一次状态改变的时间戳
    var lastChangeTime:Long = 0

    // 网络管理器和网络回调（用于监听物理连接）
    @JvmField
    var connectivityManager: ConnectivityManager? = null
    @JvmField
    var networkCallback: NetworkChangeCallback? = null

    /**
     * When AppContextHolder.context or the connectivity service is missing, both fields stay null.
     * In that case isNetworkConnected returns false, and onPause and onResume return early.
     */
    init {
        val context = AppContextHolder.context
        if (context != null) {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager != null) {
                // 初始化网络变化回调实例
                networkCallback = NetworkChangeCallback(this)
            }
        }
        // This stays last because addObserver replays missed events at once. If the observer is
        // created inside a resumed owner, onResume runs here and needs the manager and callback
        // already set.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Only Wi-Fi or cellular counts as connected. With no active network, getNetworkCapabilities
     * yields null and the result is false; an Ethernet-only link also gives false.
     */
    fun isNetworkConnected(): Boolean {
        val manager = connectivityManager ?: return false
        val network = manager.activeNetwork
        val capabilities = manager.getNetworkCapabilities(network)
        return (capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        MainThreadHandler.removeCallbacks("NetChangeObserver2")
        owner.lifecycle.removeObserver(this)
    }

    enum class NetworkType {
        NETWORK_MOBILE,
        NETWORK_WIFI,
        NETWORK_NO
    }

    // Lifecycle trace hook; logging is disabled, so this does nothing
    fun logTag() {
    }

    /**
     * Runs a second after the network was lost (onLost posts it): records the loss, so that the
     * next available network is reported as a new connection, and tells the listener.
     */
    fun onNetDisconnected() {
        status = 3
        networkType = NetworkType.NETWORK_NO
        listener?.onNetworkLost()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        logTag()
        // This pairs with onResume so the callback is never registered twice, which
        // ConnectivityManager rejects.
        val nwc = networkCallback ?: return
        val manager = connectivityManager ?: return
        manager.unregisterNetworkCallback(nwc)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logTag()
        val nwc = networkCallback ?: return
        val manager = connectivityManager ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // 低版本系统（Android N 以下），使用旧 API 注册回调
            val builder = NetworkRequest.Builder()
            // Several transport types on one request match a network that carries any of them.
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            val build = builder.build()
            manager.registerNetworkCallback(build, nwc)
        } else {
            // Android N 及以上，使用新 API 注册默认网络回调
            manager.registerDefaultNetworkCallback(nwc)
        }
    }



    /**
     * Of these, this class itself only calls onNetworkLost.
     */
    interface NetChangeListener {
        fun onNetworkTypeChanged(networkType: NetworkType)
        fun onNetworkLost()
        fun onNetworkAvailable(networkType: NetworkType)
    }

}
