/*
 * Forwards a language picked in the selection dialog to the fragment's ViewModel as a
 * source-language action, and does nothing while the ViewModel is null.
 */
package app.camera2

import app.language.LanguageSelectDialog2
import com.rentetix.translator.domain.model.Language

class SourceLanguageListener(private val fragment: CameraTranslateFragment) : LanguageSelectDialog2.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language, isRecentList: Boolean) {
        fragment.viewModel?.handleAction(LanguageSelectAction.SourceLanguageAfterSelectAction(isRecentList, bean))
    }
}
