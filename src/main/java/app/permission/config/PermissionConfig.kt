/*
 * A fixed set of permission names, matched as exact strings.
 */
package app.permission.config

/** Permissions the system grants on a settings page rather than in the runtime request dialog. */
object PermissionConfig {
    /**
     * Full manifest names; a short name such as SYSTEM_ALERT_WINDOW on its own would not match.
     */
    val specialPermissions: Set<String> = setOf(
        "android.permission.ACCESS_BACKGROUND_LOCATION",
        "android.permission.SYSTEM_ALERT_WINDOW",
        "android.permission.WRITE_SETTINGS",
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.REQUEST_INSTALL_PACKAGES",
    )
}
