// Stand-in for the client side of the Honor OAID service (vendor AIDL, not served by any registry).
package aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import callback.OaidCallback;
import callback.StatusCallback;

/** Asks the bound service for the OAID and its limit-tracking status; answers come back on the callbacks. */
public interface IOAIDService extends IInterface {
    void getOaid(OaidCallback callback) throws RemoteException;

    void getStatus(StatusCallback callback) throws RemoteException;

    /**
     * Unlike a Stub made by the aidl tool, which extends Binder and offers asInterface, this one
     * only holds Proxy, so callers wrap the IBinder in a Proxy themselves.
     */
    abstract class Stub {
        public static final class Proxy implements IOAIDService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void getOaid(OaidCallback callback) throws RemoteException {
                call(1, callback);
            }

            @Override
            public void getStatus(StatusCallback callback) throws RemoteException {
                call(2, callback);
            }

            private void call(int code, IBinder callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
