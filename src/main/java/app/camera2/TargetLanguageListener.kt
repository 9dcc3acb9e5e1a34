/*
 * Forwards a language picked in the selection dialog to the fragment's ViewModel as a
 * target-language action, and does nothing while the ViewModel is null.
 */
package app.camera2

import app.language.LanguageSelectDialog2
import com.rentetix.translator.domain.model.Language

class TargetLanguageListener(private val fragment: CameraTranslateFragment) : LanguageSelectDialog2.LanguageSelectListener {

    override fun onLanguageSelected(bean: Language, isRecentList: Boolean) {
        fragment.viewModel?.handleAction(LanguageSelectAction.TargetLanguageAfterSelectAction(isRecentList, bean))
    }
}
