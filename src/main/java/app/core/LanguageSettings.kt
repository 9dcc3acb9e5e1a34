/*
 * Keeps one shared camera-translation language state: the current source and target code and name,
 * plus two recent-language lists that are kept newest first and capped at five. Methods that take
 * a code and name check LanguageRepository.isValidCode first, resolve a Language through
 * LanguageRegistry, and then either insert-or-reorder or only reorder a history entry. Every
 * history change is written as JSON to CameraTranslatorLanguagePrefs under a key for that side.
 * The companion save functions store the single chosen language under separate keys. Every
 * accessor returns one lazily built instance.
 */
package app.core

import android.text.TextUtils
import app.media2.AppContextHolder
import com.rentetix.translator.R
import app.prefs2.CameraTranslatorLanguagePrefs
import app.ui.callback.LanguageRegistry
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.rentetix.translator.domain.model.Language
import app.util2.JsonUtils

/**
 * 语种设置管理器
 *
 * 管理相机翻译的源语言和目标语言
 *
 * @property sourceLanguageName 源语言名称
 * @property targetLanguageName 目标语言名称
 * @property sourceLanguageCode 源语言代码
 * @property targetLanguageCode 目标语言代码
 * @property sourceHistory 源语言历史记录（最多5个）
 * @property targetHistory 目标语言历史记录（最多5个）
 * @property languageList 语种列表
 */
class LanguageSettings {

    /**
     * These are plain holders for the current pair. Nothing in this class assigns them, and
     * isChineseSource reads sourceLanguageCode, so callers must set it before getTargetHistory is
     * used.
     */
    var sourceLanguageName: String =""
    var targetLanguageName: String = ""
    var sourceLanguageCode: String = ""
    var targetLanguageCode: String = ""
    /**
     * Recent source languages, newest first. The add and move methods keep the list at most five
     * entries and write it as JSON under camera_source_recent_history_list after each change.
     */
    val sourceHistory: MutableList<Language> = mutableListOf()
    @JvmField
    val targetHistory: MutableList<Language> = mutableListOf()
    val languageList: MutableList<Language> = mutableListOf()

    val ocrResults = hashMapOf<String,OCRTranslateResult >()
    /**
     * 语种代码有效时，将目标语言加入历史记录
     *
     * @param targetLanguageCode 目标语言代码
     * @param targetLanguageName 目标语言名称
     */
    fun setTargetLanguage(targetLanguageCode: String, targetLanguageName: String) {
        // An invalid code is ignored entirely: there is no lookup, no history change and no write.
        if (!LanguageRepository.isValidCode(targetLanguageCode)) {
            return
        }
        addTargetHistory(LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName))
    }


    /**
     * 添加源语言到历史记录
     *
     * @param language 要添加的语种
     */
    fun addSourceHistory(language: Language) {
        // 如果已存在，移到最前面
        if (sourceHistory.contains(language)) {
            // Both contains and remove rely on Language equality, so a language already in the
            // list is moved to the front rather than inserted twice.
            moveSourceHistoryToTop(language)
            return
        }

        // 添加到列表头部
        sourceHistory.add(0, language)

        // 限制最多5个
        if (sourceHistory.size > 5) {
            // Only the oldest entry is dropped. For example, with [A, B, C, D, E], adding F gives
            // [F, A, B, C, D] and E is lost.
            sourceHistory.removeAt(sourceHistory.size - 1)
        }

        // 持久化历史列表
        CameraTranslatorLanguagePrefs.getInstance().putString("camera_source_recent_history_list", JsonUtils.bean2Json(sourceHistory))
    }

    /**
     * 添加目标语言到历史记录
     *
     * @param language 要添加的语种
     */
    fun addTargetHistory(language: Language) {
        // 如果已存在，移到最前面
        if (targetHistory.contains(language)) {
            moveTargetHistoryToTop(language)
            return
        }

        // 添加到列表头部
        targetHistory.add(0, language)

        // 限制最多5个
        if (targetHistory.size > 5) {
            targetHistory.removeAt(targetHistory.size - 1)
        }
        // 持久化历史列表
        CameraTranslatorLanguagePrefs.getInstance().putString("camera_target_recent_history_list", JsonUtils.bean2Json(targetHistory))
    }

    /**
     * 根据语种代码选择源语言，并移到历史记录顶部
     *
     * @param sourceLanguageCode 语种代码
     */
    fun selectSourceLanguage(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageRepository.isValidCode(sourceLanguageCode)) {
            return
        }
        val language = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
        // This only reorders. A language that is not already in the source history stays out of
        // it, because moveSourceHistoryToTop does nothing when remove finds no match.
        moveSourceHistoryToTop(language)
    }

    /**
     * 移动源语言到历史记录顶部
     */
    fun moveSourceHistoryToTop(language: Language) {
        // remove returns false for a missing entry, which skips both the insert and the prefs
        // write.
        if (sourceHistory.remove(language)) {
            sourceHistory.add(0, language)
            // 持久化历史列表
            CameraTranslatorLanguagePrefs.getInstance().putString("camera_source_recent_history_list", JsonUtils.bean2Json(sourceHistory))
        }
    }

    /**
     * 移动目标语言到历史记录顶部
     */
    fun moveTargetHistoryToTop(language: Language) {
        if (targetHistory.remove(language)) {
            targetHistory.add(0, language)
            // 持久化历史列表
            CameraTranslatorLanguagePrefs.getInstance().putString("camera_target_recent_history_list", JsonUtils.bean2Json(targetHistory))
        }
    }

    /**
     * 选择目标语言，并移到历史记录顶部
     *
     * @param targetLanguageCode 语种代码
     */
    fun selectTargetLanguage(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageRepository.isValidCode(targetLanguageCode)) {
            return
        }
        val language = LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName)
        moveTargetHistoryToTop(language)
    }

    /**
     * 根据语种代码添加源语言到历史
     *
     * @param sourceLanguageCode 语种代码
     */
    fun addSourceHistoryByCode(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageRepository.isValidCode(sourceLanguageCode)) {
            return
        }
        val language = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
        addSourceHistory(language)
    }

    /**
     * 获取目标语言历史记录
     *
     * 源语言不是中文时，目标语言历史只保留已选中的中文。
     *
     * @return 目标语言历史记录
     */
    fun getTargetHistory(): MutableList<Language> {
        if (!isChineseSource()){
            targetHistory.clear()
            // Rebuilds the list as a single Chinese entry marked selected. This replaces the
            // in-memory history for every later reader but is not written to prefs, so the stored
            // list keeps whatever was last saved.
            val lang                 = LanguageRegistry.findLanguage("zh-CHS", AppContextHolder.getString(R.string.str_lang_chinese))
            lang.selected = 1
            targetHistory.add(lang)
        }
        return targetHistory
    }

    companion object{
        /**
         * The SYNCHRONIZED lazy builds one LanguageSettings on first access, even across threads.
         * getInstance, requireInstance, instance, lazyInstance and Holder.getInstance all return
         * that same object.
         */
        @JvmField
        val settingsLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { LanguageSettings() })

        @JvmStatic
        fun getInstance(): LanguageSettings {
            return settingsLazy.value
        }

        // The same shared instance, under the other names its callers use.
        @JvmStatic
        fun requireInstance(): LanguageSettings = settingsLazy.value

        @get:JvmName("instance")
        val instance: LanguageSettings get() = settingsLazy.value

        val lazyInstance: LanguageSettings get() = settingsLazy.value
        /**
         * The save functions store one chosen language as JSON under camera_source_language or
         * camera_target_language. They change neither the instance fields nor either history list.
         */
        fun saveSourceLanguageByCode(sourceLanguageCode : String,sourceLanguageName : String) {
            val sourceLanguage = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
            saveSourceLanguage(sourceLanguage)
        }

        fun saveTargetLanguage(targetLanguage : Language) {
            // 存储 lang 对象到SharedPreferences
            val langJson = JsonUtils.bean2Json(targetLanguage)
            CameraTranslatorLanguagePrefs.getInstance().putString("camera_target_language", langJson)
        }

        fun saveTargetLanguageByCode(targetLanguageCode : String,targetLanguageName : String) {
            val targetLanguage = LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName)
            saveTargetLanguage(targetLanguage)
        }

        fun saveSourceLanguage(sourceLanguage : Language) {
            // 存储 lang 对象到SharedPreferences
            val langJson = JsonUtils.bean2Json(sourceLanguage)
            CameraTranslatorLanguagePrefs.getInstance().putString("camera_source_language", langJson)
        }
    }


    /**
     * 一次性更新源语言与目标语言的代码和名称。
     *
     * 功能：
     * - 通过 [LanguageRegistry] 查找源语言与目标语言对象；
     * - 将选择持久化到本地存储；
     * - 基于有效性校验，将语言加入对应的历史栈。
     *
     * @param sourceLanguageCode 源语言代码。
     * @param sourceLanguageName 源语言名称。
     * @param targetLanguageCode 目标语言代码。
     * @param targetLanguageName 目标语言名称。
     */
    fun updateLanguagePair(sourceLanguageCode: String, sourceLanguageName: String, targetLanguageCode: String, targetLanguageName: String) {
        // Both languages are saved whatever their codes; only the history updates are gated by
        // isValidCode. The code and name fields are not updated here.
        val sourceLanguage = LanguageRegistry.findLanguage(sourceLanguageCode, sourceLanguageName)
        val targetLanguage = LanguageRegistry.findLanguage(targetLanguageCode, targetLanguageName)

        saveSourceLanguage(sourceLanguage)
        saveTargetLanguage(targetLanguage)

        if (LanguageRepository.isValidCode(sourceLanguageCode)) {
            addSourceHistory(sourceLanguage)
        }
        if (LanguageRepository.isValidCode(targetLanguageCode)) {
            addTargetHistory(targetLanguage)
        }
    }

    /**
     * 当前源语言是否为中文。
     *
     * @return true 表示源语言为 zh-CHS，否则 false。
     */
    fun isChineseSource(): Boolean {
        // Any code other than exactly zh-CHS returns false, including a different letter case.
        return TextUtils.equals(sourceLanguageCode, "zh-CHS")
    }

    /** Holder of the shared instance: LanguageSettings.Holder.getInstance(). */
    object Holder {
        @JvmStatic
        fun getInstance(): LanguageSettings = settingsLazy.value
    }
}
