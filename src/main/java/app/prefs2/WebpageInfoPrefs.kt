package app.prefs2

/**
 * 翻译-网页翻译-网页信息
 */
class WebpageInfoPrefs : KeyValueStore() {

    companion object {
        /**
         * Default lazy mode is synchronized; one shared instance.
         */
        @get:JvmName("instanceValue")
        val instance by lazy {
            WebpageInfoPrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): WebpageInfoPrefs = instance
    }

    override fun prefsName(): String {
        return "zyfyt_webpage_info_sp"
    }
}
