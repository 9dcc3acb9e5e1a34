/*
 * bindService only opens a settings screen; it neither waits for nor learns whether the user
 * turned the service on.
 */
package app.accessibility.util

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * An accessibility service is bound by the system once the user enables it, so binding here opens
 * the system's accessibility settings, where the user turns the service on.
 */
object ContextProvider {

    @JvmStatic
    fun bindService(context: Context, serviceClass: Class<out AccessibilityService>) {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        // Settings apps that support it scroll to and highlight this service.
        val component = ComponentName(context, serviceClass).flattenToString()
        intent.putExtra(":settings:fragment_args_key", component)
        if (context !is Activity) {
            // Starting an activity from a context that is not an Activity needs a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Throws ActivityNotFoundException when the device has no activity for the accessibility
        // settings action.
        context.startActivity(intent)
    }
}
