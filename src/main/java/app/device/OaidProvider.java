/*
 * The implementations here call the callback before requestOaid returns, on the caller's thread.
 * There, supported is true only when an id was found.
 */
package app.device;

import android.content.Context;

/** Asks one vendor's identifier service for the OAID. */
public interface OaidProvider {
    void requestOaid(Context context, Callback callback);

    interface Callback {
        /** supported: the device answered; oaid: its id, or null. */
        void o(boolean supported, String oaid);
    }
}
