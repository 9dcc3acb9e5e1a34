/*
 * Reads a string from PayPrefs, falling back to defaultValue, or to "" when that is null.
 */
package com.tools.pay

internal class PrefStringGetter(private val prefs: PayPrefs, private val defaultValue: String?) : Function1<String, String?> {
    override fun invoke(k: String): String? {
        return prefs.getPrefs().getString(k, defaultValue ?: "")
    }
}
