// Stand-in for the Honor OAID service's status callback binder (vendor AIDL, not served by any registry).
package callback;

import android.os.Binder;
import android.os.Parcel;

/** Keeps the limit-tracking status that the service sends back. */
public final class StatusCallback extends Binder {
    public volatile boolean status;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        // Reads without the interface-token check AIDL stubs make.
        status = data.readInt() != 0;
        return true;
    }
}
