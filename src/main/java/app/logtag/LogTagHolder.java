/*
 * Holds one shared instance and a tag string equal to this class's simple name.
 */
package app.logtag;

public final class LogTagHolder {
    public static final LogTagHolder INSTANCE = new LogTagHolder();
    public static final String TAG = LogTagHolder.class.getSimpleName();
}
