/*
 * Turns a property name into a string preferences key of the same name, matching the key factory
 * StringProperty takes.
 */
package app.zenlefen.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object StringKeyFactory : (String) -> Preferences.Key<String> {
    override fun invoke(name: String): Preferences.Key<String> {
        return stringPreferencesKey(name)
    }
}
