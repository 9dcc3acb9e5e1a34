package app.prefs2

/**
 * 翻译-文本-语言选择
 */
class TextTranslatorLanguagePrefs : KeyValueStore() {

    companion object {
        /**
         * Lazy, synchronized single instance shared by all callers.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TextTranslatorLanguagePrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): TextTranslatorLanguagePrefs = instance
    }

    override fun prefsName(): String {
        return "zyfyt_text_translator_language_sp"
    }
}
