/*
 * Formats epoch milliseconds with one cached SimpleDateFormat per pattern and thread, because
 * SimpleDateFormat keeps mutable state and must not be shared across threads.
 */
package app.subscribe.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public abstract class DateFormatCache {

    // One formatter per pattern, kept per thread.
    public final static HashMapThreadLocal formatters = new HashMapThreadLocal();

    public static String formatDate(long time, String format) {

        Map map = (Map) formatters.get();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) map.get(format);
        // The first use of a pattern on a thread builds its formatter; a bad pattern throws before
        // anything is cached.
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(format);
            map.put(format, simpleDateFormat);
        }
        return simpleDateFormat.format(new Date(time));
    }
}
