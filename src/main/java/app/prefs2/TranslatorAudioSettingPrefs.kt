package app.prefs2

/**
 * 翻译-音频存储名称配置
 *
 */
class TranslatorAudioSettingPrefs : KeyValueStore() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslatorAudioSettingPrefs()
        }
    }

    /**
     * Store name; renaming it loses previously saved audio settings.
     */
    override fun prefsName(): String {
        return "zyfyt_translator_audio_setting_sp"
    }
}
