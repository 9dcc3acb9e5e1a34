/*
 * Sends a language picked in LanguageSelectDialog to the fragment's view model as the new target
 * language, along with whether it came from the recent list.
 */
package app.translate.ui

import app.language.LanguageSelectDialog
import com.rentetix.translator.domain.model.Language

class LanguageSwapListener(private val fragment: HomeTextTranslationFragment) : LanguageSelectDialog.LanguageSelectedListener {

    override fun onLanguageSelected(language: Language, isRecentList: Boolean) {
        fragment.viewModel?.let { viewModel ->
            viewModel.handleAction(
                TranslatorAction.TargetLanguageAfterSelectAction(language, isRecentList)
            )
        }
    }
}
