/*
 * Provides a log tag taken from the class's simple name, "TagHolder", along with one shared
 * instance.
 */
package app.media2;

public final class TagHolder {

    public static final TagHolder INSTANCE = new TagHolder();

    public static final String TAG = TagHolder.class.getSimpleName();

}
