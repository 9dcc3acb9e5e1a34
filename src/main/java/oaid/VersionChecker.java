/*
 * Lazily computed check that the identity service package is installed with a version code of at
 * least 1. It reads getLongVersionCode from API 28 and versionCode before that. A missing package,
 * a missing argument or any other exception yields false.
 */
package oaid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import sysutil.LazyValue;

public final class VersionChecker extends LazyValue {

    @Override
    public final Object create(Object... more) {
        try {
            final Context appContext = (Context) more[0];
            final PackageInfo pi = appContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            if (pi == null) return false;
            long versionCode;
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = pi.getLongVersionCode();
            } else {
                versionCode = pi.versionCode;
            }
            return versionCode >= 1L;
        } catch (Exception ignore) {
            return false;
        }
    }

}
