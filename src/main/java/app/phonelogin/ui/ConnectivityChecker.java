/*
 * Keeps a flag saying whether the active network has the internet capability, shared through one
 * lazily built instance. The constructor reads the active network's capabilities once and, when
 * the ConnectivityManager exists, registers a NetworkStateCallback given this object so the flag
 * can follow later changes. getInstance takes the instance from a synchronized Lazy backed by
 * HolderFactory, and isConnected only reads the flag.
 */
package app.phonelogin.ui;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;

import com.callaren.phonelogin.PhoneLoginHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ConnectivityChecker {

    /**
     * Fetched from PhoneLoginHelper.application during field initialisation, before the
     * constructor body runs; a null result leaves hasInternet false and skips callback
     * registration.
     */
    public final ConnectivityManager connectivityManager = ContextCompat.getSystemService(
            PhoneLoginHelper.application,
            ConnectivityManager.class
    );
    public boolean hasInternet = false;

    /**
     * Reads connectivity at construction; the registered callback updates hasInternet afterwards.
     */
    public ConnectivityChecker() {
        final ConnectivityManager connectivityManagerLocal = connectivityManager;
        final NetworkCapabilities capabilities = connectivityManagerLocal == null ?
                null : connectivityManagerLocal.getNetworkCapabilities(
                connectivityManagerLocal.getActiveNetwork()
        );
        hasInternet = (capabilities != null) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Keeps hasInternet in step with later network changes.
        if (connectivityManagerLocal != null) {
            connectivityManagerLocal.registerDefaultNetworkCallback(new NetworkStateCallback(this));
        }
    }

    public static ConnectivityChecker getInstance() {
        return (ConnectivityChecker) instanceLazy.getValue();
    }

    public boolean isConnected() {
        return hasInternet;
    }

    /**
     * SYNCHRONIZED mode makes concurrent first calls to getInstance share a single instance.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            HolderFactory.INSTANCE
    );

}
