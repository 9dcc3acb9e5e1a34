/*
 * Bundles a DataStore, the key to read from it and the value used when that key is absent.
 */
package app.zenlefen.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferenceBinding<V>(
    val dataStore: DataStore<Preferences>,
    val key: Preferences.Key<V>,
    val defaultValue: V,
)
