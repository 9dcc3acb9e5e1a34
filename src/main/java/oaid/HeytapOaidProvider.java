/*
 * Fetches the device OAID from a vendor identity service, or from a fallback supplier when a
 * version check fails. Both isSupported and getOaid consult VersionChecker first, and they
 * delegate only when a fallback exists and the check is false. Otherwise getOaid binds the service
 * with an explicit intent and blocks on a latch until IdentifierServiceBinder.Connection reports
 * back. It then asks the service for an id keyed by the package name and the SHA1 of its signing
 * certificate, and unbinds. Every path ends in a Result whose oaid may be null.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

import aidl.IOpenID;
import supplier.OaidSupplier;

public final class HeytapOaidProvider implements OaidSupplier {

    /**
     * Supplier used instead of the service when the version check fails. It may be null, and then
     * the service is always tried.
     */
    public final OaidSupplier fallbackProvider;
    public final VersionChecker versionChecker;

    public HeytapOaidProvider(ReflectOaidProvider fallbackProvider) {
        this.fallbackProvider = fallbackProvider;
        versionChecker = new VersionChecker();
    }

    @Override
    public final boolean isSupported(Context context) {
        if (null == context) return false;
        // The checker gets the context as its only argument and answers whether the service
        // package is installed with a version code of at least 1.
        final Boolean isSupported = (Boolean) versionChecker.getOrCreate(new Object[]{context});
        final OaidSupplier fallbackProvider = this.fallbackProvider;
        // With no fallback, the check result is returned as is. A passing check never consults the
        // fallback.
        return (null != fallbackProvider && !isSupported) ? fallbackProvider.isSupported(context) : isSupported;
    }

    @Override
    public final OaidSupplier.Result getOaid(final Context appContext) {
        final OaidSupplier fallbackProvider = this.fallbackProvider;
        if (null != fallbackProvider && !(Boolean) versionChecker.getOrCreate(new Object[0])) {
            return fallbackProvider.getOaid(appContext);
        }
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        final IdentifierServiceBinder.ResultParser<IOpenID, String> converter = new IdentifierServiceBinder.ResultParser<IOpenID, String>() {
            @Override
            public IOpenID asInterface(IBinder iBinder) {
                IOpenID service;
                if (iBinder == null) {
                    service = null;
                } else {
                    // Uses the in-process implementation when the binder is local; otherwise it
                    // wraps the remote binder in a proxy.
                    IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    service = localInterface instanceof IOpenID
                            ? (IOpenID) localInterface
                            : new IOpenID.Stub.Proxy(iBinder);
                }
                return service;
            }

            @Override
            public String callService(IOpenID openIdService) throws RemoteException {
                String oaid = null;
                if (null != openIdService) {
                    // The service identifies the caller by package name plus a hash of its first
                    // signing certificate, so both are gathered before the call.
                    String pkgName = appContext.getPackageName();
                    String signature = null;
                    Signature[] signatures;
                    try {
                        PackageInfo pi = appContext.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
                        signatures = pi != null ? pi.signatures : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        signatures = null;
                    }
                    if (null != signatures && signatures.length > 0) {
                        byte[] des = signatures[0].toByteArray();
                        try {
                            MessageDigest md = MessageDigest.getInstance("SHA1");
                            if (md != null) {
                                byte[] digestBytes = md.digest(des);
                                StringBuilder sb = new StringBuilder();
                                for (byte digestByte : digestBytes) {
                                    // OR-ing with 0x100 forces three hex digits and substring
                                    // keeps the last two, so each byte becomes two lowercase
                                    // digits: 0x0A gives 10a, then 0a.
                                    sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                                }
                                signature = sb.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Without a signature hash, whether the package lookup failed or the digest
                    // threw, the service is not called and the result stays null.
                    if (!TextUtils.isEmpty(signature)) {
                        oaid = openIdService.getOpenId(pkgName, signature);
                    }
                }
                return oaid;
            }
        };

        final CountDownLatch latch = new CountDownLatch(1);
        IdentifierServiceBinder.Connection<IOpenID, String> connection = null;
        String oaid;
        try {
            final IdentifierServiceBinder.Connection<IOpenID, String> pending =
                    new IdentifierServiceBinder.Connection<>(latch, converter);
            final boolean isSuccess = appContext.bindService(intent, pending, Context.BIND_AUTO_CREATE);
            if (isSuccess) {
                // This wait needs a connection callback to release it. Those callbacks are
                // delivered on the main thread, so getOaid must run off the main thread or it
                // would never return.
                latch.await();
                // only a binding that has completed gets unbound
                connection = pending;
                final IOpenID service = connection.service;
                // The remote call runs here on the calling thread. service is null if the binding
                // died or produced no binder, and callService then returns null.
                oaid = converter.callService(service);
            } else {
                oaid = null;
            }
        } catch (Throwable e) {
            // An interrupted wait, a binding error or a RemoteException all end as a null oaid
            // instead of propagating.
            oaid = null;
            e.getMessage();
        } finally {
            if (null != connection) {
                try {
                    appContext.unbindService(connection);
                } catch (Throwable e) {
                    e.getMessage();
                }
            }
        }
        // Callers get a Result object and must test its oaid for null.
        final OaidSupplier.Result result = new OaidSupplier.Result();
        result.oaid = oaid;
        return result;
    }

}
