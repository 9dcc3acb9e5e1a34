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

    /** Uses earned from rewarded ads ("key_reward_granted") less those spent ("key_reward_used"). */
    val remainingUses: Int
        get() = maxOf(0, getInt("key_reward_granted", 0) - getInt("key_reward_used", 0))

    fun canIncreaseUsage(): Boolean = remainingUses > 0

    /** Spends one earned use. */
    fun incrementUsage() {
        putInt("key_reward_used", getInt("key_reward_used", 0) + 1)
    }

    override fun prefsName(): String {
        return "zyfyt_incentive_info"
    }
}
