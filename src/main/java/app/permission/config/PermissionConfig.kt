package app.permission.config

/**
 * Permissions that the system does not grant through the runtime permission dialog, or only in
 * a second step after the foreground ones.
 */
object PermissionConfig {
    val specialPermissions = setOf(
        "android.permission.ACCESS_BACKGROUND_LOCATION",
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.SYSTEM_ALERT_WINDOW",
        "android.permission.WRITE_SETTINGS",
        "android.permission.REQUEST_INSTALL_PACKAGES"
    )
}
