/*
 * Holds the voice screen's state. LiveData keeps the chosen source and target languages, and
 * StateFlows keep the latest translation and the saved record list. It also holds the loader and
 * translator that the coroutine wrappers call. applyLanguages resolves each side in order: the
 * page's current value, then the saved JSON preference, then a fixed default. It then writes both
 * sides back to preferences.
 */
package app.translate.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.JsonUtils
import app.prefs2.VoiceTranslatorLanguagePrefs
import app.ui.callback.LanguageRegistry
import app.voice.VoiceTransData
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.flow.MutableStateFlow
import language.LanguageLoader
import language.TranslationRepository

/**
 * 语音翻译页面的 ViewModel，负责语言加载、翻译请求与历史数据流转。
 */
class VoiceTransViewModel : ViewModel() {
    val tag = "CX"
    val sourceLanguage = MutableLiveData<Language?>()
    val targetLanguage = MutableLiveData<Language?>()
    val sourceFlow = MutableStateFlow<VoiceTransData?>(null)
    val targetFlow = MutableStateFlow<List<VoiceTransBean>?>(null)
    val repository = LanguageLoader()
    val translator = TranslationRepository()

    // 拉取语言列表后，依据已有选择/缓存/默认值设置初始源/目标
    fun applyLanguages(languages: List<Language>) {
        // With no choice on the page yet, the saved one counts (as updateLanguage saves it).
        val prefs = VoiceTranslatorLanguagePrefs.getInstance()
        val currentSource = sourceLanguage.value ?: savedLanguage(prefs.getString("voice_source_language", ""))
        val currentTarget = targetLanguage.value ?: savedLanguage(prefs.getString("voice_target_language", ""))
        // With no earlier choice the source falls back to English and the target to Chinese, the
        // pair the recognizer itself defaults to (AsrManager: zh-CHS and en).
        val cachedDefault = LanguageRegistry.findCachedLanguage("en", "")
        // If neither the current choice nor this default is in the list, the side keeps its
        // previous value, which may be null.
        val defaultIndex = languages.indexOf(cachedDefault)
        val defaultTargetIndex = languages.indexOf(LanguageRegistry.findCachedLanguage("zh-CN", ""))

        // Matching uses Language equality, and the element is taken from the list, so the loaded
        // instance is stored rather than the saved copy.
        val sourceIndex = languages.indexOf(currentSource)
        if (sourceIndex != -1) {
            sourceLanguage.value = languages.get(sourceIndex)
        } else if (defaultIndex != -1) {
            sourceLanguage.value = languages.get(defaultIndex)
        }

        val targetIndex = languages.indexOf(currentTarget)
        if (targetIndex != -1) {
            targetLanguage.value = languages.get(targetIndex)
        } else if (defaultTargetIndex != -1) {
            targetLanguage.value = languages.get(defaultTargetIndex)
        }

        // 保存当前源/目标语言
        val sourcePrefs = VoiceTranslatorLanguagePrefs.getInstance()
        // Both sides are written after every load, so the next call finds this pair as its saved
        // fallback.
        sourcePrefs.putString(
            "voice_source_language", JsonUtils.bean2Json(
                sourceLanguage.value
            )
        )
        val targetPrefs = VoiceTranslatorLanguagePrefs.getInstance()
        targetPrefs.putString(
            "voice_target_language", JsonUtils.bean2Json(
                targetLanguage.value
            )
        )
    }

    /**
     * When no JSON is stored it returns null without parsing, so that side falls through to its
     * default.
     */
    private fun savedLanguage(json: String): Language? =
        if (json.isEmpty()) null else JsonUtils.fromJson(json, Language::class.java)
}
