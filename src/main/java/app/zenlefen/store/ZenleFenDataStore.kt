/*
 * Backs DataStoreHolder with the preferences file named vip_sku_json.
 */
package app.zenlefen.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.media2.AppContextHolder

class ZenleFenDataStore : DataStoreHolder {

    private val Context.dataStore by preferencesDataStore(name = "vip_sku_json")

    /**
     * Resolved through the application context on every read rather than stored in a field.
     */
    override val _dataStore: DataStore<Preferences>
        get() {
            return AppContextHolder.context.dataStore
        }
}
