/*
 * Lazily created singleton around one preferences file. getString returns null for missing keys,
 * and putString writes asynchronously.
 */
package app.rentevik

import android.content.Context
import android.content.SharedPreferences

/** Process-wide string settings kept in the "settings_store" preferences. */
class SettingsStore private constructor(context: Context) {
    /**
     * The application context is used, so the store does not hold on to an activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("settings_store", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: SettingsStore? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is built, and
         * the first context passed wins for all later calls.
         */
        @JvmStatic
        fun getInstance(context: Context): SettingsStore =
            instance ?: synchronized(this) { instance ?: SettingsStore(context).also { instance = it } }
    }
}
