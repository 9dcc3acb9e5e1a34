/*
 * Gives a KeyValueStore its own preference file name and one shared, lazily built instance.
 */
package app.prefs2

/**
 * 广告插页
 */
class AdInterstitialPrefs : KeyValueStore() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdInterstitialPrefs()
        }
    }

    override fun prefsName(): String {
        return "zyfyt_ad_interstitial_sp"
    }
}
