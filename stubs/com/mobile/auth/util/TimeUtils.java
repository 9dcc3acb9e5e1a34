// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: its time
// helper, the current local time as text.
package com.mobile.auth.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String currentTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
