package app.prefs2

/**
 * 翻译-网页翻译-网页信息
 */
class WebpageInfoPrefs : KeyValueStore() {

    companion object {
        /**
         * Default lazy mode is synchronized; one shared instance.
         */
        val instance by lazy {
            WebpageInfoPrefs()
        }
    }

    override fun prefsName(): String {
        return "zyfyt_webpage_info_sp"
    }
}
