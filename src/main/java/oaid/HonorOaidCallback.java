/*
 * Parser used by HonorOaidProvider's binding. It turns the bound binder into the service
 * interface, then hands the service the provider's two callback holders.
 */
package oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import aidl.IOAIDService;

public final class HonorOaidCallback implements IdentifierServiceBinder.ResultParser<IOAIDService, String> {

    public final HonorOaidProvider provider;

    public HonorOaidCallback(HonorOaidProvider provider) {
        this.provider = provider;
    }

    @Override
    public final IOAIDService asInterface(IBinder iBinder) {
        IOAIDService service;
        if (iBinder == null) {
            service = null;
        } else {
            // Uses the local implementation when the binder lives in this process; otherwise it
            // wraps the binder in a proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            service = localInterface instanceof IOAIDService
                    ? (IOAIDService) localInterface
                    : new IOAIDService.Stub.Proxy(iBinder);
        }
        return service;
    }

    @Override
    public final String callService(IOAIDService service) throws RemoteException {
        String result;
        if (service == null) {
            result = null;
        } else {
            final HonorOaidProvider provider = this.provider;
            // The OAID and status come back through the provider's holder objects. The empty
            // string only signals that both requests were made; null means no service was bound.
            service.getOaid(provider.oaidHolder);
            service.getStatus(provider.supplierHolder);
            result = "";
        }
        return result;
    }

}
