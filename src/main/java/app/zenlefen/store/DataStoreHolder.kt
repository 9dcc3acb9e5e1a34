/*
 * Lets a class that exposes a preferences DataStore declare string-valued properties by
 * delegation. Each delegate builds a PreferenceBinding on first access and returns that same
 * binding afterwards.
 */
package app.zenlefen.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface DataStoreHolder {

    val _dataStore: DataStore<Preferences>

    class StringProperty(
        private val keyFactory: (String) -> Preferences.Key<String>,
    ) : ReadOnlyProperty<DataStoreHolder, PreferenceBinding<String>> {
        // Used whenever the key is absent, so readers get an empty JSON object instead of null.
        private val defaultValue: String = "{}"
        private var property: PreferenceBinding<String>? = null
        override fun getValue(
            thisRef: DataStoreHolder,
            property: KProperty<*>
        ): PreferenceBinding<String> {
            // The key comes from the property's own name, so renaming the property changes which
            // stored entry it reads.
            if (this.property == null) {
                this.property = PreferenceBinding<String>(
                    dataStore = thisRef._dataStore,
                    key = keyFactory.invoke(property.name),
                    defaultValue = defaultValue,
                )
            }
            return this.property!!
        }
    }

}
