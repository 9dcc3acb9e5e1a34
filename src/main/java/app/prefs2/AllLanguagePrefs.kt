/*
 * Binds a KeyValueStore to its own preference file and shares one lazily built instance.
 */
package app.prefs2

/**
 * 语种翻译列表
 */
class AllLanguagePrefs : KeyValueStore() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AllLanguagePrefs()
        }
    }

    override fun prefsName(): String {
        return "zyfyt_all_language_sp"
    }
}
