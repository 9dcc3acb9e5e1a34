package app.prefs2

/**
 * 激励信息
 */
class IncentiveInfoPrefs : KeyValueStore() {

    companion object {
        /**
         * Default lazy mode is synchronized, so this is one shared instance.
         */
        @get:JvmName("instanceValue")
        val instance by lazy {
            IncentiveInfoPrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): IncentiveInfoPrefs = instance
    }

    /**
     * Starts at -1 and lives only in memory, not in the store.
     */
    var cachedIndex = -1

    override fun prefsName(): String {
        return "zyfyt_incentive_info"
    }
}
