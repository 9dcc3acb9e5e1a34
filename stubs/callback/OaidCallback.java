// Stand-in for the Honor OAID service's OAID callback binder (vendor AIDL, not served by any registry).
package callback;

import android.os.Binder;
import android.os.Parcel;

/** Keeps the OAID string that the service sends back. */
public final class OaidCallback extends Binder {
    public volatile String oaid;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        // Reads without the interface-token check AIDL stubs make.
        oaid = data.readString();
        return true;
    }
}
