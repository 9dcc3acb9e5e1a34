package app.prefs2

/**
 * 语音-语言配置
 *
 */
class VoiceTranslatorLanguagePrefs : KeyValueStore() {

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VoiceTranslatorLanguagePrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): VoiceTranslatorLanguagePrefs = instance
    }

    /**
     * Store name; changing it drops saved voice language choices.
     */
    override fun prefsName(): String {
        return "zyfyt_voice_translator_language_sp"
    }
}
