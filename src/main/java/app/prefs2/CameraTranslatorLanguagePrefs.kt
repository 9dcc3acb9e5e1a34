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
    }

    /**
     * Store name for camera language choices; must stay stable across releases.
     */
    override fun prefsName(): String {
        return "zyfyt_camera_translator_language_sp"
    }
}
