/*
 * Two mutable static switches: defaultEnabled starts true, enabled starts false.
 */
package app.floating.view;

public final class PreviewFlags {
    public static boolean defaultEnabled = true;
    public static boolean enabled;


}
