/*
 * Fetches the device OAID on a worker thread and hands it to an OaidCallback. run takes the OEMIDs
 * class lock and creates the shared vendor OaidProvider on first use. It then either asks that
 * provider for the OAID or reports null at once, and both paths end in listener.onGetOaid.
 */
package app.device;

import android.content.Context;
import android.os.Looper;

public final class IdFetchTask implements Runnable {
    public final Context context;
    public final OaidCallback listener;

    @Override
    public final void run() {
        Context context = this.context;
        OaidProvider.Callback callback = (supported, oaid) -> listener.onGetOaid(oaid);
        Class<OEMIDs> lockClass = OEMIDs.class;
        // The whole request, including provider creation and requestOaid, runs under the OEMIDs
        // class lock, so concurrent tasks go one at a time.
        synchronized (lockClass) {
            if (context == null) {
                throw new RuntimeException("Context is null");
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }
            // Create the vendor provider only once, even if none is available
            if (OEMIDs.provider == null && !OEMIDs.initialized) {
                synchronized (lockClass) {
                    if (OEMIDs.provider == null && !OEMIDs.initialized) {
                        OEMIDs.provider = OaidProviderFactory.create();
                        OEMIDs.initialized = true;
                    }
                }
            }
            OaidProvider provider = OEMIDs.provider;
            if (provider != null) {
                provider.requestOaid(context, callback);
            } else {
                // Without a provider the listener receives a null OAID.
                callback.o(false, null);
            }
        }
    }

    public IdFetchTask(Context context, OaidCallback listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }
}
