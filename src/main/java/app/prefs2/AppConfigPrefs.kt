package app.prefs2

/**
 * app配置
 */
class AppConfigPrefs : KeyValueStore() {
    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConfigPrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): AppConfigPrefs = instance
    }

    /**
     * Returns "-1" when no version tag has been stored yet.
     */
    fun getAppCurrentVersionTag(): String {
        return getString("key_app_current_version_tag", "-1")
    }

    /** Stores the tag that getAppCurrentVersionTag reads back. */
    fun saveCurrentVersionTag(tag: String) {
        putString("key_app_current_version_tag", tag)
    }

    /**
     * Changing this name orphans any data already saved under it.
     */
    override fun prefsName(): String {
        return "zyfyt_app_config_sp"
    }
}
