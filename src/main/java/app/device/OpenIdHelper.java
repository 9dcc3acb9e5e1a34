/*
 * Queries an OpenID binder service for this app's OUID. The ServiceConnection stores the connected
 * IOpenID in service and notifies lock. getOpenId then sends the package name, the SHA-1 of the
 * first signing certificate and "OUID" in one raw transaction and reads back a string. It needs
 * service to be set by a prior connection, and it caches the package name and signature in fields
 * for later calls.
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import aidl.IOpenID;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OpenIdHelper {
    public IOpenID service = null;

    public String packageName = null;

    public String appSignature = null;

    /**
     * Monitor that is notified once onServiceConnected has stored the service.
     */
    public final Object lock = new Object();

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            IOpenID connected;
            if (binder == null) {
                connected = null;
            } else {
                // A binder from the same process yields its local object; otherwise calls go
                // through a Proxy over the raw binder.
                IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                connected = localInterface != null && localInterface instanceof IOpenID
                        ? (IOpenID) localInterface
                        : new IOpenID.Stub.Proxy(binder);
            }
            // The service is stored before notify, so a thread woken on lock finds it already set.
            OpenIdHelper.this.service = connected;
            synchronized (OpenIdHelper.this.lock) {
                OpenIdHelper.this.lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            OpenIdHelper.this.service = null;
        }
    };

    public final String getOpenId(Context context) throws RemoteException {
        String packageName;
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(this.appSignature))
            this.appSignature = getCurrentSignature(this.packageName, context);
        IOpenID service = this.service;
        packageName = this.packageName;
        String appSignature = this.appSignature;
        // The cast expects the service to be a Stub.Proxy, as built for a cross-process binder.
        IOpenID.Stub.Proxy proxy = (IOpenID.Stub.Proxy) service;
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        String openId;
        try {
            // Ask the OpenID service for the OUID of this app
            parcel1.writeInterfaceToken("com.heytap.openid.IOpenID");
            parcel1.writeString(packageName);
            parcel1.writeString(appSignature);
            parcel1.writeString("OUID");
            proxy.remote.transact(1, parcel1, parcel2, 0);
            // Rethrows any exception the remote side wrote, before the reply string is read.
            parcel2.readException();
            openId = parcel2.readString();
        } finally {
            parcel2.recycle();
            parcel1.recycle();
        }
        // A null or empty reply becomes "".
        return TextUtils.isEmpty(openId) ? "" : openId;
    }

    private String getCurrentSignature(String paramString, Context paramContext) {
        PackageManager packageManager;
        Signature[] arrayOfSignature;
        packageManager = paramContext.getPackageManager();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is hashed.
            arrayOfSignature = packageManager.getPackageInfo(paramString, 64).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            arrayOfSignature = null;
        }
        if (arrayOfSignature != null && arrayOfSignature.length > 0) {
            byte[] signatureBytes = arrayOfSignature[0].toByteArray();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    byte[] arrayOfByte = messageDigest.digest(signatureBytes);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : arrayOfByte) {
                        // OR-ing 0x100 makes every value three hex digits and substring drops the
                        // leading 1, so byte 0x0A gives "10a" and then "0a"; the 20 SHA-1 bytes
                        // give 40 lowercase hex chars.
                        String hex = Integer.toHexString(b & 0xFF | 0x100).substring(1, 3);
                        stringBuilder.append(hex);
                    }
                    return stringBuilder.toString();
                }
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                noSuchAlgorithmException.printStackTrace();
            }
        }
        // Returns null when the package, its signatures or SHA1 is unavailable; getOpenId then
        // computes the signature again on its next call.
        return null;
    }

    public static final class InstanceHolder {
        public static final OpenIdHelper INSTANCE = new OpenIdHelper();
    }
}
