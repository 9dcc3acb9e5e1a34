/*
 * A plain static field that stays null until a lookup stores its value.
 */
package app.device;

/** The installing store's package name, looked up once (DeviceIdProvider.getAid); "" when unknown. */
public final class InstallerInfo {
    public static String installer;
}
