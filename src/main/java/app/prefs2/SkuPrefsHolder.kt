/*
 * Reads per-sku times from its own store file. The key is the prefix with the sku id appended, so
 * sku 42 reads key_start_time42.
 */
package app.prefs2

/** Start and countdown times of the timed sku offers, by sku id. */
object SkuPrefsHolder {

    @JvmField
    val store: KeyValueStore = object : KeyValueStore() {
        override fun prefsName(): String = "zyfyt_sku_sp"
    }

    @JvmStatic
    fun holder(): KeyValueStore = store

    /** -1 while the offer's timer has not started. */
    @JvmStatic
    fun getStartTime(skuId: String): Long = store.getLong("key_start_time$skuId", -1L)

    /**
     * Also returns -1 when no countdown is stored.
     */
    @JvmStatic
    fun getCountdownTime(skuId: String): Long = store.getLong("key_countdown_time$skuId", -1L)
}
