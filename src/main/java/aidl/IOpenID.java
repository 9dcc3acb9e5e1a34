/*
 * Proxy wraps the IBinder of a bound service and turns getOpenId into one synchronous Binder
 * transaction. It writes the arguments into a Parcel in the order the remote side reads them, then
 * reads the reply.
 */
package aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of the device's OpenID service ("com.heytap.openid.IOpenID"). */
public interface IOpenID extends IInterface {
    /** The OUID of the app with this package name and signature. */
    String getOpenId(String packageName, String signature) throws RemoteException;

    abstract class Stub {
        public static final class Proxy implements IOpenID {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOpenId(String packageName, String signature) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote side checks, or the remote
                    // refuses the call.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString("OUID");
                    // Code 1 is IBinder.FIRST_CALL_TRANSACTION, and flags 0 make the call block
                    // until the reply arrives.
                    remote.transact(1, data, reply, 0);
                    // Rethrows an exception the remote raised, before the result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
