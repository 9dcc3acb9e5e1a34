/*
 * Singleton store on one fixed file; instance returns the object itself.
 */
package app.prefs2

/** App-wide values that belong to no feature, such as the device's open id. */
object PreferenceStore : KeyValueStore() {

    val instance: PreferenceStore get() = this

    override fun prefsName(): String {
        return "zyfyt_preference_store_sp"
    }
}
