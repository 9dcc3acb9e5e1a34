/*
 * Forwards a language picked in the choice dialog to the fragment's view model's saveLanguage,
 * passing the fromSource flag given at construction unchanged.
 */
package app.dialog3

import com.rentetix.translator.domain.model.Language
import app.language.SimLangChoiceDialog
import app.ui.documenthistory.DocumentTranslateFragment

class LanguageSelectListener(
    private val fragment: DocumentTranslateFragment,
    private val fromSource: Boolean
) : SimLangChoiceDialog.LanguageSelectionListener {
    override fun onLanguageSelected(bean: Language) {
        fragment.viewModel.saveLanguage(bean, fromSource)
    }
}
