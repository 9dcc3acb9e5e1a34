/*
 * The file is opened once, on the first read of sharedPreferences, so getPreferenceName is called
 * once and later changes to its result have no effect.
 */
package app.prefs

import android.content.SharedPreferences
import app.media2.AppContextHolder

/**
 * A SharedPreferences file named by preferenceName, opened with the given mode on first use.
 */
abstract class PreferenceHolder(private val mode: Int) {

    abstract fun getPreferenceName(): String

    val sharedPreferences: SharedPreferences by lazy {
        AppContextHolder.context.getSharedPreferences(getPreferenceName(), mode)
    }
}
