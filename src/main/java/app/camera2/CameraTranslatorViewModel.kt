/*
 * Keeps the camera translator's source and target languages, and their recent-history lists, in
 * step between the shared LanguageSettings holder, the CameraTranslatorLanguagePrefs store and the
 * screen. Each LanguageSelectAction passed to handleAction reads or changes the holder's codes and
 * names. It then writes changes back through the LanguageSettings save calls and history methods,
 * and pushes a LanguageEvent into uiState for the view to collect. ResumeAction restores both
 * history lists from stored JSON and fills any empty source or target code with a stored or
 * locale-based default. Until some action emits, uiState carries only its initial empty names.
 * Language state is read and written through LanguageSettings.Holder.getInstance() rather than
 * kept in this class, and onCleared touches only languageList.
 */
package app.camera2

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import app.core.LanguageRepository
import app.core.LanguageSettings
import app.util2.JsonUtils
import app.media2.AppContextHolder
import app.media2.LocaleUtils
import app.prefs2.AppConfigPrefs
import app.prefs2.CameraTranslatorLanguagePrefs
import app.ui.callback.LanguageRegistry
import com.google.gson.reflect.TypeToken
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException

/**
 * View model scoped to the Application. It holds only a string list, a status flag and the event
 * flow, and reaches all language state through singletons.
 */
class CameraTranslatorViewModel(
    app: Application
) : AndroidViewModel(app) {

    /**
     * Strings read by isReady and emptied in onCleared. handleAction does not touch this list.
     */
    val languageList = mutableListOf<String>()
    /**
     * Latest event for the view. It starts as ShowLanguageEvent with two empty names, so a
     * collector sees blanks until ResumeAction or a selection emits real ones. Being a StateFlow,
     * a new value that is equal to the current one is not delivered again.
     */
    val uiState = MutableStateFlow<LanguageEvent>(LanguageEvent.ShowLanguageEvent("", ""))

    /**
     * Plain flag with no logic attached here. isReady treats only the value 1 as ready.
     */
    var status = 0

    /**
     * Single entry point for the screen. It dispatches on the action type, updates
     * LanguageSettings and prefs, and publishes to uiState. Everything runs synchronously on the
     * caller's thread, including the JSON parsing and preference reads in ResumeAction.
     */
    fun handleAction(viewAction: LanguageSelectAction) {
        when (viewAction) {
            is LanguageSelectAction.ResumeAction -> {
                LanguageRegistry.getAllLanguages()

                // 语言对确定初始化, 最近选择常驻
                run {
                    // Target history. With a Chinese source, the list is rebuilt from the stored
                    // JSON. With any other source, it is reset to a single Chinese entry.
                    if (LanguageSettings.Holder.getInstance().isChineseSource()) {
                        val prefTargetHistorySp = CameraTranslatorLanguagePrefs.getInstance()
                        val targetHistoryStr = prefTargetHistorySp.getString(
                            CameraTranslatorLanguagePrefs.camera_target_recent_history_list,
                            ""
                        )
                        // return@run leaves only this block. An empty stored string therefore
                        // keeps whatever targetHistory already holds, and the source-history block
                        // below still runs.
                        if (TextUtils.isEmpty(targetHistoryStr)) {
                            return@run
                        }
                        try {
                            // Only JSONException is caught below. Any other exception thrown while
                            // parsing leaves handleAction.
                            val targetHistory = JsonUtils.json2Bean<List<Language>>(
                                targetHistoryStr,
                                object :
                                    TypeToken<List<Language>>() {}
                            )
                            // A null parse result skips the clear, so the previous in-memory
                            // history stays as it was.
                            if (targetHistory != null) {
                                LanguageSettings.Holder.getInstance().targetHistory.clear()
                                // When the stored version tag equals this literal, entries are
                                // taken exactly as stored. Otherwise each entry is checked one by
                                // one.
                                if (TextUtils.equals(
                                        "10001_1.0.1",
                                        AppConfigPrefs.getInstance().getAppCurrentVersionTag()
                                    )
                                ) {
                                    LanguageSettings.Holder.getInstance().targetHistory
                                        .addAll(targetHistory)
                                } else {
                                    for (l in targetHistory) {
                                        // Entries missing icon or firstPinYin are replaced by what
                                        // LanguageRegistry.findLanguage returns for the same code
                                        // and name. For example, a stored "ja" entry with an empty
                                        // icon becomes the registry's "ja" object, while entries
                                        // that have both fields keep their stored object.
                                        if (!TextUtils.isEmpty(l.icon) && !TextUtils.isEmpty(l.firstPinYin)) {
                                            LanguageSettings.Holder.getInstance().targetHistory
                                                .add(l)
                                        } else {
                                            LanguageSettings.Holder.getInstance().targetHistory
                                                .add(
                                                    LanguageRegistry.findLanguage(
                                                        l.language,
                                                        l.name
                                                    )
                                                )
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.message
                        }
                    } else {
                        // Non-Chinese source: the history is forced to one Chinese entry marked
                        // selected = 1, and any stored target list is ignored.
                        LanguageSettings.Holder.getInstance().targetHistory.clear()
                        val title = AppContextHolder.getString(R.string.translation_language_chinese)
                        val l = LanguageRegistry.findLanguage("zh-CHS", title)
                        l.selected = 1
                        LanguageSettings.Holder.getInstance().targetHistory.add(l)
                    }
                }

                run {
                    // Source history is restored the same way but has no fallback list. An empty
                    // or unparsable stored string leaves sourceHistory as it was.
                    val langHistoryStr = CameraTranslatorLanguagePrefs.getInstance().getString(
                        CameraTranslatorLanguagePrefs.camera_source_recent_history_list,
                        ""
                    )
                    val sourceHistory = LanguageSettings.Holder.getInstance().sourceHistory
                    if (!TextUtils.isEmpty(langHistoryStr)) {
                        try {
                            val lhb = JsonUtils.json2Bean<List<Language>>(
                                langHistoryStr,
                                object :
                                    TypeToken<List<Language>>() {}
                            )
                            if (lhb != null) {
                                // sourceHistory is the holder's own list, so clear and add change
                                // the shared state in place.
                                sourceHistory.clear()
                                if (TextUtils.equals(
                                        "10001_1.0.1",
                                        AppConfigPrefs.getInstance().getAppCurrentVersionTag()
                                    )
                                ) {
                                    sourceHistory.addAll(lhb)
                                } else {
                                    for (l in lhb) {
                                        if (!TextUtils.isEmpty(l.icon) && !TextUtils.isEmpty(l.firstPinYin)) {
                                            sourceHistory.add(l)
                                        } else {
                                            sourceHistory.add(
                                                LanguageRegistry.findLanguage(
                                                    l.language,
                                                    l.name
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.message
                        }
                    }
                }

                // 目标语言确定
                if (TextUtils.isEmpty(LanguageSettings.Holder.getInstance().targetLanguageCode)) {
                    // Reached only when the holder has no target code yet. A code already set
                    // earlier in the process therefore survives later resumes, and prefs are
                    // consulted only when memory is empty.
                    val prefTargetSp = CameraTranslatorLanguagePrefs.getInstance()
                    val targetLanguageStr =
                        prefTargetSp.getString(CameraTranslatorLanguagePrefs.camera_target_language, "")
                    val targetLanguage = if (TextUtils.isEmpty(targetLanguageStr)) {
                        null
                    } else {
                        JsonUtils.fromJsonClass(
                            targetLanguageStr, Language::class.java
                        )
                    }
                    // Device language code that drives the default when no target is stored.
                    val currentDeviceLanguageCode = LocaleUtils.currentLanguage()
                    if (targetLanguage == null) {

                        // 首先获取所有的语言选项
                        val languages = LanguageRegistry.getAllLanguages()

                        // 查看是否是中文开头的语种
                        val startWithZh = LanguageRepository.isChinese(
                            currentDeviceLanguageCode
                        )

                        // The default follows the device language. A Chinese locale gives zh-CHS;
                        // otherwise the registry decides, and an empty registry or no exact match
                        // gives en.
                        if (languages.isEmpty()) {
                            if (startWithZh) {
                                LanguageSettings.Holder.getInstance().targetLanguageCode = "zh-CHS"
                                LanguageSettings.Holder.getInstance().targetLanguageName =
                                    AppContextHolder.getString(R.string.translation_chinese)
                            } else {
                                LanguageSettings.Holder.getInstance().targetLanguageCode = "en"
                                LanguageSettings.Holder.getInstance().targetLanguageName =
                                    AppContextHolder.getString(R.string.translation_language_english)
                            }
                        } else {
                            if (startWithZh) {
                                LanguageSettings.Holder.getInstance().targetLanguageCode = "zh-CHS"
                                LanguageSettings.Holder.getInstance().targetLanguageName =
                                    AppContextHolder.getString(R.string.translation_chinese)
                            } else {
                                var matched = false
                                // Registry codes are compared with the device code by plain
                                // equality, and the loop does not stop at the first hit, so the
                                // last matching entry's name is kept. For example, "fr" against an
                                // entry "fr" selects that entry, while "fr-CA" against "fr" finds
                                // nothing and falls through to English.
                                for (l in languages) {
                                    if (LocaleUtils.currentLanguage() == l.language) {
                                        LanguageSettings.Holder.getInstance().targetLanguageCode = l.language
                                        LanguageSettings.Holder.getInstance().targetLanguageName = l.name
                                        matched = true
                                    }
                                }

                                // 查询不到匹配语言，设置为英文
                                if (!matched) {
                                    LanguageSettings.Holder.getInstance().targetLanguageCode = "en"
                                    LanguageSettings.Holder.getInstance().targetLanguageName =
                                        AppContextHolder.getString(R.string.translation_language_english)
                                }
                            }
                        }
                        // A freshly chosen default is both persisted and passed to
                        // setTargetLanguage.
                        LanguageSettings.saveTargetLanguageByCode(
                            LanguageSettings.Holder.getInstance().targetLanguageCode,
                            LanguageSettings.Holder.getInstance().targetLanguageName
                        )
                        LanguageSettings.Holder.getInstance().setTargetLanguage(
                            LanguageSettings.Holder.getInstance().targetLanguageCode,
                            LanguageSettings.Holder.getInstance().targetLanguageName
                        )
                    } else {
                        // A stored target is only copied into the holder, with no re-save and no
                        // history call.
                        LanguageSettings.Holder.getInstance()
                            .targetLanguageCode = targetLanguage.language
                        LanguageSettings.Holder.getInstance().targetLanguageName = targetLanguage.name
                    }
                }
                // 目标语言确定
                val targetLang = LanguageSettings.Holder.getInstance().targetLanguageCode

                // 源语言确定
                if (TextUtils.isEmpty(LanguageSettings.Holder.getInstance().sourceLanguageCode)) {
                    // Same pattern for the source: it is resolved only when the holder's source
                    // code is empty.
                    val prefSourceSp = CameraTranslatorLanguagePrefs.getInstance()
                    val sourceLanguageStr =
                        prefSourceSp.getString(CameraTranslatorLanguagePrefs.camera_source_language, "")
                    val sourceLanguage = if (TextUtils.isEmpty(sourceLanguageStr)) {
                        null
                    } else {
                        JsonUtils.fromJsonClass(
                            sourceLanguageStr, Language::class.java
                        )
                    }
                    if (sourceLanguage == null) {
                        val currentLang = LocaleUtils.currentLanguage()
                        // The opposite of the target default. A Chinese device gets English as
                        // source. Any other device gets code "-1" paired with the
                        // translation_language_auto string.
                        if (LanguageRepository.isChinese(currentLang)) {
                            LanguageSettings.Holder.getInstance().sourceLanguageCode = "en"
                            LanguageSettings.Holder.getInstance().sourceLanguageName =
                               AppContextHolder.getString(R.string.translation_language_english)
                        } else {
                            LanguageSettings.Holder.getInstance().sourceLanguageCode = "-1"
                            LanguageSettings.Holder.getInstance().sourceLanguageName =
                                AppContextHolder.getString(R.string.translation_language_auto)
                        }
                        // The default is saved and added to source history, while a stored source
                        // in the else branch is only copied into memory.
                        LanguageSettings.saveSourceLanguageByCode(
                            LanguageSettings.Holder.getInstance().sourceLanguageCode,
                            LanguageSettings.Holder.getInstance().sourceLanguageName
                        )
                        LanguageSettings.Holder.getInstance().addSourceHistoryByCode(
                            LanguageSettings.Holder.getInstance().sourceLanguageCode,
                            LanguageSettings.Holder.getInstance().sourceLanguageName
                        )
                    } else {
                        LanguageSettings.Holder.getInstance()
                            .sourceLanguageCode = sourceLanguage.language
                        LanguageSettings.Holder.getInstance().sourceLanguageName = sourceLanguage.name
                    }
                }
                // 源语言初始化完成
                val sourceCode = LanguageSettings.Holder.getInstance().sourceLanguageCode

                // Publishes the target name first and the source name second. Every
                // ShowLanguageEvent built in this class uses that argument order.
                uiState.value = LanguageEvent.ShowLanguageEvent(LanguageSettings.Holder.getInstance().targetLanguageName, LanguageSettings.Holder.getInstance().sourceLanguageName)

            }
            is LanguageSelectAction.DismissAction -> {
                // Emits a request for the source picker carrying the current source code. Nothing
                // else changes.
                val sourceLanguageCode = LanguageSettings.Holder.getInstance().sourceLanguageCode
                uiState.value =
                    LanguageEvent.ShowSourceLanguageSelectDialogEvent(sourceLanguageCode)
            }
            is LanguageSelectAction.SourceLanguageAfterSelectAction -> {
                // The chosen source is written to memory first so that isChineseSource below sees
                // the new choice.
                val isRecent = viewAction.isRecentList
                val sourceLanguage = viewAction.language
                LanguageSettings.Holder.getInstance()
                    .sourceLanguageCode = sourceLanguage.language
                LanguageSettings.Holder.getInstance().sourceLanguageName = sourceLanguage.name
                // Any non-Chinese source forces the target to Chinese, which is saved and passed
                // to setTargetLanguage. A Chinese source leaves the target unchanged. For example,
                // choosing "ja" over a target of "en" yields ja to zh-CHS.
                if (!LanguageSettings.Holder.getInstance().isChineseSource()) {
                    LanguageSettings.Holder.getInstance().targetLanguageCode = "zh-CHS"
                    LanguageSettings.Holder.getInstance().targetLanguageName =
                        AppContextHolder.getString(R.string.translation_language_chinese)
                    LanguageSettings.saveTargetLanguageByCode(
                        LanguageSettings.Holder.getInstance().targetLanguageCode,
                        LanguageSettings.Holder.getInstance().targetLanguageName
                    )
                    LanguageSettings.Holder.getInstance().setTargetLanguage(
                        LanguageSettings.Holder.getInstance().targetLanguageCode,
                        LanguageSettings.Holder.getInstance().targetLanguageName
                    )
                }
                // uiState is set before the source is saved and before the history is updated.
                uiState.value =
                    LanguageEvent.ShowLanguageEvent(LanguageSettings.Holder.getInstance().targetLanguageName, LanguageSettings.Holder.getInstance().sourceLanguageName)
                // 源语言选中，更新存储
                LanguageSettings.saveSourceLanguageByCode(
                    LanguageSettings.Holder.getInstance().sourceLanguageCode,
                    LanguageSettings.Holder.getInstance().sourceLanguageName
                )
                // A pick from the recent list goes through selectSourceLanguage. A pick from the
                // full list is added to history via addSourceHistoryByCode, unless
                // LanguageRepository.isUnknownCode matches its code.
                if (isRecent) {
                    //置顶
                    LanguageSettings.Holder.getInstance().selectSourceLanguage(
                        LanguageSettings.Holder.getInstance().sourceLanguageCode,
                        LanguageSettings.Holder.getInstance().sourceLanguageName
                    )
                } else {
                    val languageCode = sourceLanguage.language
                    if (!LanguageRepository.isUnknownCode(languageCode)) {
                        // 如果是选中方式新增
                        // 加入最近历史
                        LanguageSettings.Holder.getInstance().addSourceHistoryByCode(
                            LanguageSettings.Holder.getInstance().sourceLanguageCode,
                            LanguageSettings.Holder.getInstance().sourceLanguageName
                        )
                    }
                }
            }
            is LanguageSelectAction.RetryAction -> {
                // Emits a request for the target picker with the current target code. Nothing else
                // changes.
                val targetLanguageCode = LanguageSettings.Holder.getInstance().targetLanguageCode
                uiState.value =
                    LanguageEvent.ShowTargetLanguageSelectDialogEvent(targetLanguageCode)
            }
            LanguageSelectAction.ClearAction -> {
                // Swaps only when isValidCode accepts both codes. Otherwise the action changes
                // nothing and emits no event.
                var needSwap = LanguageRepository.isValidCode(LanguageSettings.Holder.getInstance().sourceLanguageCode)
                        && LanguageRepository.isValidCode(LanguageSettings.Holder.getInstance().targetLanguageCode)
                if (needSwap) {
                    // 交换
                    val tmp = LanguageSettings.Holder.getInstance().targetLanguageCode
                    LanguageSettings.Holder.getInstance()
                        .targetLanguageCode = LanguageSettings.Holder.getInstance().sourceLanguageCode
                    LanguageSettings.Holder.getInstance()
                        .sourceLanguageCode = tmp
                    val tmpName = LanguageSettings.Holder.getInstance().targetLanguageName
                    LanguageSettings.Holder.getInstance()
                        .targetLanguageName = LanguageSettings.Holder.getInstance().sourceLanguageName
                    LanguageSettings.Holder.getInstance().sourceLanguageName = tmpName

                    uiState.value =
                        LanguageEvent.ShowLanguageEvent(LanguageSettings.Holder.getInstance().targetLanguageName, LanguageSettings.Holder.getInstance().sourceLanguageName)

                    // The swapped pair is persisted in a single updateLanguagePair call, after the
                    // view has already been given the new names.
                    LanguageSettings.Holder.getInstance().updateLanguagePair(
                        LanguageSettings.Holder.getInstance().sourceLanguageCode,
                        LanguageSettings.Holder.getInstance().sourceLanguageName,
                        LanguageSettings.Holder.getInstance().targetLanguageCode,
                        LanguageSettings.Holder.getInstance().targetLanguageName
                    )
                }
            }
            is LanguageSelectAction.TargetLanguageAfterSelectAction -> {
                // A target choice updates memory, then the view, then storage, in that order.
                val isRecent = viewAction.isRecentList
                val targetLanguage = viewAction.language
                LanguageSettings.Holder.getInstance()
                    .targetLanguageCode = targetLanguage.language
                LanguageSettings.Holder.getInstance().targetLanguageName = targetLanguage.name
                uiState.value =
                    LanguageEvent.ShowLanguageEvent(LanguageSettings.Holder.getInstance().targetLanguageName, LanguageSettings.Holder.getInstance().sourceLanguageName)
                // 目标语言选中，更新存储
                LanguageSettings.saveTargetLanguageByCode(
                    LanguageSettings.Holder.getInstance().targetLanguageCode,
                    LanguageSettings.Holder.getInstance().targetLanguageName
                )
                // A full-list pick goes through setTargetLanguage and a recent pick through
                // selectTargetLanguage. Unlike the source path, there is no isUnknownCode check,
                // and the source is never changed.
                if (!isRecent) {
                    LanguageSettings.Holder.getInstance().setTargetLanguage(
                        LanguageSettings.Holder.getInstance().targetLanguageCode,
                        LanguageSettings.Holder.getInstance().targetLanguageName
                    )
                } else {
                    LanguageSettings.Holder.getInstance().selectTargetLanguage(
                        LanguageSettings.Holder.getInstance().targetLanguageCode,
                        LanguageSettings.Holder.getInstance().targetLanguageName
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * True only when status equals 1 and languageList has at least one entry. For example, status
     * 1 with an empty list gives false.
     */
    val isReady: Boolean
        get() = status == 1 && languageList.isNotEmpty()

    /**
     * Empties languageList when the view model is destroyed. Language state in LanguageSettings
     * and prefs is left as it is.
     */
    override fun onCleared() {
        super.onCleared()
        languageList.clear()
    }
}
