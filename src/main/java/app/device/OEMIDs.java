/*
 * provider stays null and initialized stays false until the first lookup assigns them.
 */
package app.device;

/** The vendor OAID provider, created once (IdFetchTask) and shared by every lookup. */
public final class OEMIDs {
    public static OaidProvider provider;
    public static boolean initialized;
}
