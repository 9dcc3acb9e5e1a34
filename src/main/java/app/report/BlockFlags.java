/*
 * A single static flag shared across the app, with no synchronization.
 */
package app.report;

/** Whether the app-status screen (AppStatusActivity) is showing. */
public final class BlockFlags {
    public static boolean showing = false;
}
