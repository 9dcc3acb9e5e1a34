/*
 * Sets a language, chosen by its code, as the translation source. The code is looked up in the
 * repository, and an unknown language only shows a toast. Otherwise the view model's source code
 * and name are updated, and the UI is told to show both languages.
 */
package app.translate.ui

import app.core.LanguageHistory
import app.core.LanguageRepository
import app.media2.AppContextHolder
import app.translate.ui.UiEvent.ShowLanguageEvent
import app.translate.ui.UiEvent.ShowToastEvent
import com.rentetix.translator.R

class LanguageSelectedHandler(
    val viewModel: TranslateViewModel
) : Function1<String, Unit> {

    override fun invoke(code: String) {
        val lang = LanguageRepository.getInstance().findLanguage(code)
        val name = lang.name
        val languageCode = lang.language
        // On this early return, the view model and the language history stay unchanged.
        if (LanguageRepository.isUnknownCode(languageCode)) {
            viewModel.uiState.tryEmit(ShowToastEvent(AppContextHolder.getString(R.string.tip_language_unknown)))
            return
        }
        viewModel.sourceLanguageCode = lang.language
        viewModel.sourceLanguageName = lang.name
        viewModel.uiState.tryEmit(ShowLanguageEvent(viewModel.targetLanguageName, viewModel.sourceLanguageName))
        // These two saves run after the view model fields are assigned, because both read the new
        // code and name back from the view model.
        LanguageHistory.saveSourceLanguage(
            LanguageRepository.getInstance().resolveLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
        )
        LanguageHistory.getInstance().addSourceLanguage(viewModel.sourceLanguageCode, viewModel.sourceLanguageName)
    }
}
