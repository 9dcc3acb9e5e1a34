package app.phonelogin.ui;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;

import com.callaren.phonelogin.PhoneLoginHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ConnectivityChecker {

    public final ConnectivityManager connectivityManager = ContextCompat.getSystemService(
            PhoneLoginHelper.application,
            ConnectivityManager.class
    );
    public boolean hasInternet = false;

    /**
     * Reads connectivity once at construction. hasInternet does not follow later network changes.
     */
    public ConnectivityChecker() {
        final ConnectivityManager connectivityManagerLocal = connectivityManager;
        // A missing manager or no active network gives null capabilities, so hasInternet stays
        // false.
        final NetworkCapabilities capabilities = connectivityManagerLocal == null ?
                null : connectivityManagerLocal.getNetworkCapabilities(
                connectivityManagerLocal.getActiveNetwork()
        );
        hasInternet = (capabilities != null) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Created for its side effects only; the reference is discarded.
        new BindingFactory(this);
    }

    /**
     * SYNCHRONIZED means the first access runs the initializer once across threads.
     */
    public static ConnectivityChecker getInstance() {
        return (ConnectivityChecker) instanceLazy.getValue();
    }

    public boolean isConnected() {
        return hasInternet;
    }

    public static final Lazy instanceLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            PlaySessionTimerTask.INSTANCE
    );

}
