/*
 * Formats epoch milliseconds with a caller-given pattern and keeps one SimpleDateFormat per
 * pattern per thread, because a SimpleDateFormat holds mutable state and must not be shared across
 * threads.
 */
package app.media2;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 缓存DateFormat对象
 **/
public final class CachedDateFormat {

    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatters = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    public static String format(long millis, @NonNull String pattern) {
        final Map<String, SimpleDateFormat> cached = formatters.get();
        SimpleDateFormat format = cached.get(pattern);
        // On the first use of a pattern on a thread, the formatter is built with the default
        // locale and time zone, and later calls on that thread reuse it. Each distinct pattern
        // stays cached for the thread's lifetime.
        if (format == null) {
            cached.put(
                    pattern,
                    format = new SimpleDateFormat(pattern)
            );
        }
        return format.format(new Date(millis));
    }
}
