/*
 * Works out the text translator's source and target languages for the view model. It reads the
 * cached language list, both language histories and the last source and target languages, which
 * are stored as JSON in preferences. A non-empty cached list goes straight to applyLanguages.
 * Otherwise a LanguageLoader fetches the list for the system language code, and its callback
 * either applies that list or, on error, fills in defaults; both of those paths then save the
 * history. Results reach the UI through the view model's fields and uiState events.
 */
package app.translate.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import app.core.LanguageHistory
import app.core.LanguageRepository
import app.util2.JsonUtils
import app.media2.AppContextHolder
import app.media2.LocaleUtils
import app.prefs2.TextTranslatorLanguagePrefs
import app.translate.ui.UiEvent
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.CoroutineScope
import language.LanguageLoader
import java.util.Locale

class LoadLanguagesLambda(val owner: TranslateViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        val callback: LanguageLoader.LoadCallback
        val languages = LanguageRepository.instance.loadLanguages()
        val source = ArrayList<Language>()
        source.addAll(LanguageHistory.instance.loadSourceHistory())
        source.toString()
        val target = ArrayList<Language>()
        target.addAll(LanguageHistory.instance.loadTargetHistory())
        target.toString()
        // A missing or empty stored value gives a null language, so it is never parsed, and the
        // defaults below apply.
        val sourceJson = TextTranslatorLanguagePrefs.instance.getString("text_source_language", "")
        val sourceLanguage: Language? = if (TextUtils.isEmpty(sourceJson)) null
        else JsonUtils.fromJson(sourceJson, Language::class.java)
        val targetJson = TextTranslatorLanguagePrefs.instance.getString("text_target_language", "")
        val targetLanguage: Language? = if (TextUtils.isEmpty(targetJson)) null
        else JsonUtils.fromJson(targetJson, Language::class.java)
        val configuration: Configuration = Resources.getSystem().configuration
        // The locale list exists from API 24 onward, and its first entry is the user's top choice;
        // older devices read the single deprecated locale field.
        val systemLanguage: Locale = if (Build.VERSION.SDK_INT >= 24) {
            configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            configuration.locale
        }
        systemLanguage.language
        systemLanguage.displayLanguage
        systemLanguage.displayName
        // The loader at the end is asked for this code, not for systemLanguage.
        val systemLanguageCode = LocaleUtils.currentLanguage()
        val notEmpty = !languages.isEmpty()
        // A non-empty cache ends the method here, with no loader call and no history save.
        if (notEmpty) {
            TranslateViewModel.applyLanguages(owner, systemLanguage, languages, targetLanguage, sourceLanguage)
            return
        }
        callback = object : LanguageLoader.LoadCallback {
            // Applies the newly loaded list the same way as the cached one, then saves the
            // history.
            override fun onSuccess(languages: List<Language>) {
                TranslateViewModel.applyLanguages(owner, systemLanguage, languages, targetLanguage, sourceLanguage)
                val targetLanguageCode = owner.targetLanguageCode
                val sourceLanguageCode = owner.sourceLanguageCode
                TranslateViewModel.saveLanguageHistory(owner, targetLanguage, sourceLanguage, target, source)
            }

            override fun onError() {
                // Fall back to defaults based on the system language.
                val language = systemLanguage.language
                val root = Locale.ROOT
                val lowercaseLanguage = language.lowercase(root)
                // Defaults depend on whether the system language counts as Chinese; it is
                // lowercased with Locale.ROOT so the device's own case rules do not change the
                // code.
                val isChinese = LanguageRepository.isChinese(lowercaseLanguage)
                val uiState = owner.uiState
                if (isChinese) {
                    // Chinese system: the source defaults to "en" and the target to the system
                    // code, so "zh" with nothing stored gives en to zh.
                    owner.sourceLanguageCode = sourceLanguage?.language ?: "en"
                    val sourceName = sourceLanguage?.name ?: AppContextHolder.getString(2131820916)
                    owner.sourceLanguageName = sourceName
                    owner.targetLanguageCode = targetLanguage?.language ?: systemLanguage.language.lowercase(root)
                    val targetName = targetLanguage?.name ?: AppContextHolder.getString(2131821621)
                    owner.targetLanguageName = targetName
                    // The event carries the target name first, then the source name.
                    uiState.tryEmit(UiEvent.ShowLanguageEvent(targetName, owner.sourceLanguageName))
                } else {
                    // For any other system language, the source defaults to an empty code and the
                    // target to "en"; a stored language always wins over these defaults.
                    owner.sourceLanguageCode = sourceLanguage?.language ?: ""
                    val sourceName = sourceLanguage?.name ?: AppContextHolder.getString(2131820893)
                    owner.sourceLanguageName = sourceName
                    owner.targetLanguageCode = targetLanguage?.language ?: "en"
                    val targetName = targetLanguage?.name ?: AppContextHolder.getString(2131820916)
                    owner.targetLanguageName = targetName
                    uiState.tryEmit(UiEvent.ShowLanguageEvent(targetName, owner.sourceLanguageName))
                }
                TranslateViewModel.saveLanguageHistory(owner, targetLanguage, sourceLanguage, target, source)
            }

            // An empty result changes nothing: no fields, no event and no history save.
            override fun onEmpty() {
            }

        }
        // Only reached when the cached list was empty.
        val loader = owner.languageLoader
        loader.loadLanguages(systemLanguageCode, callback)
    }
}
