package app.prefs2

/**
 * 语音-语言配置
 *
 */
class VoiceTranslatorLanguagePrefs : KeyValueStore() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VoiceTranslatorLanguagePrefs()
        }
    }

    /**
     * Store name; changing it drops saved voice language choices.
     */
    override fun prefsName(): String {
        return "zyfyt_voice_translator_language_sp"
    }
}
