/*
 * A KeyValueStore over its own preference file, shared through one lazily created instance.
 */
package app.prefs2

/**
 * app缓存
 */
class CacPrefs : KeyValueStore() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CacPrefs()
        }
    }

    override fun prefsName(): String {
        return "zyfyt_cac_sp"
    }
}
