/*
 * Formats epoch milliseconds as year-month-day hour:minute:second text. It keeps a per-thread
 * cached SimpleDateFormat so that no formatter instance is shared between threads.
 */
package app.media2;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @Description : 按 yyyy-MM-dd HH:mm:ss 格式化时间戳
 **/
public final class DateTimeFormat {

    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatters = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    @NonNull
    public static String formatDateTime(long millis) {
        final String PATTERN_DATE = "yyyy-MM-dd HH:mm:ss";
        final Map<String, SimpleDateFormat> cached = formatters.get();
        SimpleDateFormat format = cached.get(PATTERN_DATE);
        // The formatter is built once per thread with Locale.CHINA, regardless of the device
        // locale, but it keeps the default time zone. For example, 0 millis prints as 1970-01-01
        // 08:00:00 under UTC+8.
        if (format == null) {
            cached.put(
                    PATTERN_DATE,
                    format = new SimpleDateFormat(PATTERN_DATE, Locale.CHINA)
            );
        }
        return format.format(new Date(millis));
    }
}
