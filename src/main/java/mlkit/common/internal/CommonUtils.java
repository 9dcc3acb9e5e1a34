/*
 * Reads the running app's version code from the package manager and returns it as a decimal
 * string. If the package lookup throws NameNotFoundException, it returns an empty string instead.
 */
package mlkit.common.internal;

import app.connection.Logger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

public final class CommonUtils {
    public static final Logger LOGGER = new Logger("CommonUtils");

    @NonNull
    public static String getAppVersion(@NonNull Context context) {
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // versionCode is an int, so a version code of 42 is returned as "42".
            version = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            // 6 is Android's ERROR log priority, so this block runs only when that level is
            // enabled for the logger's tag.
            if(Log.isLoggable(LOGGER.tag, 6)){
                String prefix = LOGGER.prefix;
                if (prefix != null) {
                    prefix.concat(message);
                }
            }
        }
        return version;
    }
}
