/*
 * Answers VIP and trial-start questions through SubscribeManager and SkuPrefsHolder.
 */
package app.core

import app.prefs2.SkuPrefsHolder

object SkuTrialHelper {
    val TAG: String = SkuTrialHelper::class.java.simpleName

    val empty: String

    init {
        arrayListOf("00", "00", "00", "00")
        empty = ""
    }

    fun isNotLoggedIn(): Boolean {
        return !SubscribeManager.isVipUser()
    }

    /**
     * True while no start time is stored under "key_start_time" plus skuId, because a missing key
     * reads as -1.
     */
    fun isTrialNotStarted(skuId: String): Boolean {
        return SkuPrefsHolder.store.preferences().getLong("key_start_time$skuId", -1L) == -1L
    }
}
