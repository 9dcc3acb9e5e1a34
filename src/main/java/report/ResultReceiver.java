/*
 * Groups result callbacks; Receiver extends NetworkMonitor.Listener, so one object can both listen
 * to the monitor and take a network through onResult.
 */
package report;

import android.net.Network;

import app.network3.NetworkMonitor;

/** Callbacks that hand a result back to the caller. */
public interface ResultReceiver {

    /** Receives the network NetworkMonitor.acquireNetwork hands out, or null when there is none. */
    interface Receiver extends NetworkMonitor.Listener {
        void onResult(Network network);
    }
}
