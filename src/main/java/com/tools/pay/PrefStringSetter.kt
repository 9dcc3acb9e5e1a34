/*
 * Writes a string to PayPrefs with apply, which saves asynchronously.
 */
package com.tools.pay

internal class PrefStringSetter(private val prefs: PayPrefs) : (String, String?) -> Unit {
    override fun invoke(k: String, v: String?) {
        prefs.getPrefs().edit().putString(k, v).apply()
    }
}
