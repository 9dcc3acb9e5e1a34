/*
 * Each create() call builds its own HeytapOaidProvider around a ReflectOaidProvider and reuses
 * that one supplier for every request. A request asks isSupported first and answers (false, null)
 * at once when the answer is no; only then does it call getOaid.
 */
package app.device;

import android.content.Context;

import oaid.HeytapOaidProvider;
import oaid.ReflectOaidProvider;
import supplier.OaidSupplier;

/** Creates the OAID provider: the OpenID service where the device has one, else the system id provider (by reflection). */
public final class OaidProviderFactory {
    public static OaidProvider create() {
        final OaidSupplier supplier = new HeytapOaidProvider(new ReflectOaidProvider());
        return new OaidProvider() {
            @Override
            public void requestOaid(Context context, Callback callback) {
                if (!supplier.isSupported(context)) {
                    callback.o(false, null);
                    return;
                }
                OaidSupplier.Result result = supplier.getOaid(context);
                // A null result and a result without an id both end as (false, null).
                String oaid = result != null ? result.oaid : null;
                callback.o(oaid != null, oaid);
            }
        };
    }
}
