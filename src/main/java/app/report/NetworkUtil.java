/*
 * Two VPN checks: one scans network interface names, the other asks ConnectivityManager whether
 * the active network has a VPN transport.
 */
package app.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public final class NetworkUtil {
    public static boolean hasVpnInterface() {
        try {
            String interfaceName = "";
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    if (networkInterface.isUp()) {
                        // interfaceName keeps the name of the last up interface, so a down
                        // interface is tested under the name of the one before it.
                        interfaceName = networkInterface.getName();
                    }
                    // This is a substring match, so names such as "tun0" or "ppp0" return true.
                    if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                        return true;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
            // A failure to list the interfaces counts as no VPN.
            return false;
        }
        return false;
    }

    public static boolean hasVpnTransport(Context context) {
        // The class-based getSystemService and getActiveNetwork need API 23; a missing manager,
        // network or capabilities gives false.
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // 4 is the VPN transport
                    return networkCapabilities.hasTransport(4);
                }
            }
        }
        return false;
    }
}
