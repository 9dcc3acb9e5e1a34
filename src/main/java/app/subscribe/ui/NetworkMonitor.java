/*
 * Answers whether a network with capability 12 is available, through one process-wide instance
 * built from the app context. The constructor seeds the connected flag from the active network and
 * then registers a NetworkStateCallback for the default network. On API 24 and later isConnected
 * reads that flag; older versions query the active network on each call.
 */
package app.subscribe.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.base.subscribe.SubInitManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public boolean connected;
    public final NetworkStateCallback networkCallback;
    /**
     * Declared before instance because static fields initialize in text order, and instance reads
     * this holder.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserInfoFactoryLambda.INSTANCE);


    public static final NetworkMonitor instance = (NetworkMonitor) lazyInstance.getValue();

    public final boolean isConnected() {
        if (Build.VERSION.SDK_INT >= 24) {
            return this.connected;
        }
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public NetworkMonitor() {
        NetworkCapabilities capabilities;
        Context appContext = SubInitManager.INSTANCE.getAppContext$translator();
        this.connectivityManager = ContextCompat.getSystemService(appContext, ConnectivityManager.class);
        ConnectivityManager connectivityManager = this.connectivityManager;
        // True only when the manager exists, the active network has capabilities, and they include
        // capability 12; any null gives false.
        this.connected = (connectivityManager == null || (capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())) == null || !capabilities.hasCapability(12)) ? false : true;
        this.networkCallback = new NetworkStateCallback(this);
        // Registration comes last, after connected holds its first value; without a manager
        // nothing is registered.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        }
    }
}
