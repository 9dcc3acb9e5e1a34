/*
 * Forwards a source-language choice from the picker dialog to the host's view model, keeping the
 * most-used flag; it does nothing if there is no view model.
 */
package app.translate.ui3

import com.rentetix.translator.domain.model.Language
import app.language.LanguageSelectDialog2

class SourceLanguageListener(private val host: OcrActivity) : LanguageSelectDialog2.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language, isMostUse: Boolean) {
        host.viewModel?.handleAction(OcrAction.SelectSourceLanguageAction(bean, isMostUse))
    }
}
