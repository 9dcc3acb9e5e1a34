/*
 * Reads the system's secure settings to list the ids of enabled accessibility services, and
 * returns an empty list whenever accessibility is off, a setting is missing or any read fails.
 */
package app.report

import android.content.Context
import android.provider.Settings
import android.text.TextUtils

object AccessibilityServices {
    var cachedEnabled: Boolean? = null

    fun getEnabledServices(context: Context): ArrayList<String> {
        val services = ArrayList<String>()
        try {
            val i = Settings.Secure.getInt(
                context.applicationContext.contentResolver,
                "accessibility_enabled"
            )
            val splitter = TextUtils.SimpleStringSplitter(':')
            // Only the value 1 counts as enabled, and any other value returns the empty list. A
            // missing setting makes getInt throw, and the outer catch turns that into an empty
            // list too.
            if (i != 1) {
                return services
            }
            val string = try {
                Settings.Secure.getString(
                    context.applicationContext.contentResolver,
                    "enabled_accessibility_services"
                )
            } catch (e: Exception) {
                e.message
                return services
            }
            string ?: return services
            // The stored value is colon-separated, so "a/.S1:b/.S2" yields two entries in order.
            splitter.setString(string)
            while (splitter.hasNext()) {
                services.add(splitter.next())
            }
        } catch (ignored: Exception) {
        }
        return services
    }
}
