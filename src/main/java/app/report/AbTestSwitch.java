/*
 * Static helpers with no state: a main-process test, a reflective system property read, a
 * file-based su check and a stream reader.
 */
package app.report;

import android.content.Context;

import com.tools.pay.ProcessChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** The report SDK's checks. */
public final class AbTestSwitch {
    /** Whether this is the app's main process, the one events are reported from. */
    public static boolean isMainProcess(Context context, String appKey) {
        // A null context gives false without asking ProcessChecker.
        return context != null && ProcessChecker.INSTANCE.isMainProcess(context);
    }

    /** A system property (android.os.SystemProperties), or null when it is unset or can't be read. */
    public static String getSystemProperty(String key) {
        try {
            // Reflection is needed because SystemProperties is hidden from apps; any failure,
            // including a missing class or method, returns null.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            String value = (String) clazz.getMethod("get", String.class).invoke(null, key);
            // An empty string is reported as null, so callers only need to test for null.
            return value == null || value.isEmpty() ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether an su binary is on one of the usual paths. */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};
        // Stops at the first path that exists; if none exists, the result is false.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The stream's text up to its end, or null when reading fails. */
    public static String readStream(InputStream input) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // Reads 1024 bytes at a time: 2500 bytes take reads of 1024, 1024 and 452, and then -1
            // ends the loop.
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes with the platform default charset. The caller keeps ownership of input and
            // closes it.
            return out.toString();
        } catch (IOException e) {
            // Any bytes read before the failure are dropped.
            return null;
        }
    }
}
