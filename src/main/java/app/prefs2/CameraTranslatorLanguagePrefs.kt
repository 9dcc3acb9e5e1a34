package app.prefs2

/**
 * 摄像头-语言配置
 *
 */
class CameraTranslatorLanguagePrefs : KeyValueStore() {

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CameraTranslatorLanguagePrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): CameraTranslatorLanguagePrefs = instance

        /** Keys of the stored camera languages and their recent lists, as LanguageSettings writes them. */
        const val camera_source_language = "camera_source_language"
        const val camera_target_language = "camera_target_language"
        const val camera_source_recent_history_list = "camera_source_recent_history_list"
        const val camera_target_recent_history_list = "camera_target_recent_history_list"
    }

    /**
     * Store name for camera language choices; must stay stable across releases.
     */
    override fun prefsName(): String {
        return "zyfyt_camera_translator_language_sp"
    }
}
