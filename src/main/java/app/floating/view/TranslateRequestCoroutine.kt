/*
 * Suspending block that starts a drag translation of sourceText. It parses the stored source and
 * target languages from preference JSON to get names for analytics. It builds the request from the
 * panel's own language fields and hands it to the panel's state holder, together with success and
 * failure callbacks that carry those names.
 */
package app.floating.view

import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.TextTranslatorRequestParams
import app.util2.JsonUtils
import app.prefs2.ScreenTranslatorLanguagePrefs
import app.task2.TranslatorOverlayView
import kotlinx.coroutines.CoroutineScope

class TranslateRequestCoroutine(
    val scope: CoroutineScope?,
    val panel: TranslatorOverlayView,
    val sourceText: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val sourceLanguageJson = ScreenTranslatorLanguagePrefs.getInstance().sourceLanguage
        // The !! throws NullPointerException if fromJson returns null for the stored source
        // language.
        val sourceLang = JsonUtils.fromJson<Language>(
            sourceLanguageJson,
            Language::class.java
        )!!.name

        val targetLanguageJson = ScreenTranslatorLanguagePrefs.getInstance().targetLanguage
        val targetLangName = JsonUtils.fromJson<Language>(
            targetLanguageJson,
            Language::class.java
        )!!.name

        // The request takes panel.sourceLang and panel.targetLang; the preference names only feed
        // the callbacks' analytics.
        val params = TextTranslatorRequestParams(
            panel.sourceLang,
            panel.targetLang,
            sourceText
        )
        panel.stateHolder.translate(
            params,
            TranslateSuccessCallback(sourceLang, targetLangName, panel),
            TranslateFailureCallback(sourceLang, targetLangName, panel)
        )
    }
}
