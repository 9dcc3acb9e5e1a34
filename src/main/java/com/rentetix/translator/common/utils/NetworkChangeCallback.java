/*
 * Turns ConnectivityManager callbacks into transport-type changes on a shared NetChangeObserver,
 * with a one-second debounce. onLost schedules a delayed onNetDisconnected under the token
 * "NetChangeObserver2" and sets disconnectPending. onAvailable classifies the new network as
 * Wi-Fi, cellular or none. If that type matches the one last recorded, it only cancels the pending
 * disconnect. Otherwise it cancels the disconnect, posts a delayed listener notice chosen by the
 * observer's status, and records the new type and status 2. The remaining callbacks only call
 * logTag.
 */
package com.rentetix.translator.common.utils;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.media2.MainThreadHandler;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Shared with the observer: its networkType and status are read here, and onAvailable writes
     * them back.
     */
    public final NetChangeObserver networkObserver;

    /**
     * Set by onLost once it schedules a disconnect and cleared only by onAvailable, so it stays
     * true after the scheduled disconnect has run.
     */
    private boolean disconnectPending;

    public NetworkChangeCallback(NetChangeObserver networkObserver) {
        super();
        this.networkObserver = networkObserver;
    }

    @Override
    public final void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        networkObserver.logTag();
    }

    @Override
    public final void onCapabilitiesChanged(@NonNull Network network,
                                            @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public final void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        final NetChangeObserver networkObserver = this.networkObserver;
        networkObserver.logTag();
        final ConnectivityManager manager = networkObserver.connectivityManager;
        if (manager == null) {
            return;
        }
        // With no manager or no capabilities the method returns early and leaves any pending
        // disconnect and the recorded type untouched.
        final NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return;
        }
        final NetChangeObserver.NetworkType curType;
        // Wi-Fi is checked first, so a network that has both transports counts as Wi-Fi; any other
        // transport maps to NETWORK_NO.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            curType = NetChangeObserver.NetworkType.NETWORK_WIFI;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            curType = NetChangeObserver.NetworkType.NETWORK_MOBILE;
        } else {
            curType = NetChangeObserver.NetworkType.NETWORK_NO;
        }
        // A callback for a network of the same type as the one last recorded only cancels a
        // pending disconnect, so switching between two Wi-Fi networks reports nothing.
        if (networkObserver.networkType == curType) {
            if (disconnectPending) {
                disconnectPending = false;
                MainThreadHandler.removeCallbacks("NetChangeObserver2");
            }
            return;
        }
        // Cancels the disconnect before reporting the new type, so a loss followed by a
        // different-type network within a second yields only the type notice.
        MainThreadHandler.removeCallbacks("NetChangeObserver2");
        disconnectPending = false;

        final int status = networkObserver.status;
        // Status 3 gets onNetworkAvailable and status 1 gets no notice. Every other status gets
        // onNetworkTypeChanged, and status 2 is stored afterwards whatever the branch.
        if (3 == status) {
            networkObserver.logTag();
            if (networkObserver.listener != null) {
                MainThreadHandler.postDelayed(1000L, () ->
                        networkObserver.listener.onNetworkAvailable(curType));
            }
        } else if (1 != status) {
            networkObserver.logTag();
            if (networkObserver.listener != null) {
                MainThreadHandler.postDelayed(1000L, () ->
                        networkObserver.listener.onNetworkTypeChanged(curType));
            }
        }

        // Example: with status 3 and NETWORK_NO recorded, a Wi-Fi network posts
        // onNetworkAvailable(NETWORK_WIFI) after 1000 ms and records status 2 and NETWORK_WIFI; a
        // later Wi-Fi callback then takes the early return.
        networkObserver.status = 2;
        networkObserver.networkType = curType;
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        networkObserver.logTag();
    }

    @Override
    public final void onLinkPropertiesChanged(@NonNull Network network,
                                              @NonNull LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        Objects.toString(linkProperties);
        networkObserver.logTag();
    }

    @Override
    public final void onLosing(@NonNull Network network,
                               int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        networkObserver.logTag();
    }

    @Override
    public final void onLost(@NonNull Network network) {
        super.onLost(network);

        final NetChangeObserver networkObserver = this.networkObserver;
        networkObserver.logTag();
        // When no network is recorded, a loss schedules nothing.
        if (NetChangeObserver.NetworkType.NETWORK_NO == networkObserver.networkType) {
            return;
        }
        // Removing before posting keeps a single pending disconnect and restarts its timer: losses
        // at 0 ms and 500 ms fire the disconnect once, at 1500 ms.
        MainThreadHandler.removeCallbacks("NetChangeObserver2");
        MainThreadHandler.postDelayedWithToken("NetChangeObserver2", 1000L, networkObserver::onNetDisconnected);
        disconnectPending = true;
    }
}
