package app.prefs2

/**
 * 翻译-音频存储名称配置
 *
 */
class TranslatorAudioSettingPrefs : KeyValueStore() {

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslatorAudioSettingPrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): TranslatorAudioSettingPrefs = instance
    }

    /** The playback speed the settings store under "key_play_speed"; 1 when none is set. */
    fun getPlaySpeed(): Float {
        return getFloat("key_play_speed", 1f)
    }

    /**
     * Store name; renaming it loses previously saved audio settings.
     */
    override fun prefsName(): String {
        return "zyfyt_translator_audio_setting_sp"
    }
}
