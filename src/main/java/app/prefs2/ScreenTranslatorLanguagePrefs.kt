package app.prefs2

import app.media2.AppContextHolder
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import app.util2.JsonUtils

/**
 * 悬浮窗-语言配置
 *
 */
class ScreenTranslatorLanguagePrefs : KeyValueStore() {

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScreenTranslatorLanguagePrefs()
        }

        /** The shared instance, for callers that fetch it as getInstance(). */
        @JvmStatic
        fun getInstance(): ScreenTranslatorLanguagePrefs = instance
    }

    val targetLanguage: String get() {
        // 默认目标语言：英语
        val name = AppContextHolder.getString(2131820916)
        // With nothing stored, returns English serialized as Language JSON.
        return getString("screen_target_language", JsonUtils.toJson(Language("en", name)))
    }

    val sourceLanguage: String get() {
        // With nothing stored (the language list has not loaded yet), returns auto detect ("-1").
        return getString("screen_source_language", JsonUtils.toJson(Language("-1", AppContextHolder.getString(R.string.translate_language_Auto))))
    }

    override fun prefsName(): String {
        return "zyfyt_screen_translator_language_sp"
    }
}
