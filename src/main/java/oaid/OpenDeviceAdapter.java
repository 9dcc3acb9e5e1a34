/*
 * Parser for IdentifierServiceBinder that reads an OAID and a limit-tracking flag from a bound
 * identifier service and returns them as a pair.
 */
package oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Pair;

import aidl.OpenDeviceIdentifierService;

public final class OpenDeviceAdapter implements IdentifierServiceBinder.ResultParser<OpenDeviceIdentifierService, Pair<String, Boolean>> {

    @Override
    public final OpenDeviceIdentifierService asInterface(IBinder iBinder) {
        OpenDeviceIdentifierService service;
        if (iBinder == null) {
            service = null;
        } else {
            // A local binder is used directly; a remote one is wrapped in the proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            service = localInterface instanceof OpenDeviceIdentifierService
                    ? (OpenDeviceIdentifierService) localInterface
                    : new OpenDeviceIdentifierService.Stub.Proxy(iBinder);
        }
        return service;
    }

    @Override
    public final Pair<String, Boolean> callService(OpenDeviceIdentifierService service) throws RemoteException {
        Pair<String, Boolean> result;
        // With no bound service the result is a null pair, not a pair of nulls, so callers must
        // test the pair itself.
        if (null == service) {
            result = null;
        } else {
            // The first element of the pair is the service's getOaid value and the second is its
            // limit-tracking flag.
            final String vaid = service.getOaid();
            final Boolean isLimitTrackingEnabled = service.isLimitTrackingEnabled();
            result = new Pair<>(vaid, isLimitTrackingEnabled);
        }
        return result;
    }

}
