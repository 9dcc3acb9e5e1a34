package app.device;

import android.content.Context;

import oaid.ReflectOaidProvider;
import supplier.OaidSupplier;

/** Creates the OAID provider for this device: the system id provider, read by reflection. */
public final class OaidProviderFactory {
    public static OaidProvider create() {
        final OaidSupplier supplier = new ReflectOaidProvider();
        return new OaidProvider() {
            @Override
            public void requestOaid(Context context, Callback callback) {
                if (!supplier.isSupported(context)) {
                    callback.o(false, null);
                    return;
                }
                OaidSupplier.Result result = supplier.getOaid(context);
                String oaid = result != null ? result.oaid : null;
                callback.o(oaid != null, oaid);
            }
        };
    }
}
