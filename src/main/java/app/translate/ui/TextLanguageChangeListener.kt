/*
 * Sends a language picked in LanguageSelectDialog to the fragment's view model as the new source
 * language, along with the recent-list flag and the current input text, which is null when the
 * binding is gone.
 */
package app.translate.ui

import app.language.LanguageSelectDialog
import com.rentetix.translator.domain.model.Language

class TextLanguageChangeListener(private val fragment: HomeTextTranslationFragment) : LanguageSelectDialog.LanguageSelectedListener {

    override fun onLanguageSelected(language: Language, isRecentList: Boolean) {
        // Passes the current input text along with the selected language
        fragment.viewModel?.let { viewModel ->
            val inputText = fragment.binding?.inputEditText?.text?.toString()
            viewModel.handleAction(
                TranslatorAction.SourceLanguageAfterSelectAction(isRecentList, language, inputText)
            )
        }
    }
}
