/*
 * Forwards a target-language pick from LanguageSelectDialog2 to the host activity's view model as
 * SelectTargetLanguageAction, along with the flag that says whether it came from the recent list.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import app.language.LanguageSelectDialog2
import app.translate.ui3.OcrAction
import com.rentetix.translator.domain.model.Language

class TargetLanguageListener(
    private val host: CameraResultActivity,
) : LanguageSelectDialog2.LanguageSelectListener {
    override fun onLanguageSelected(language: Language, fromRecentList: Boolean) {
        host.viewModel.handleAction(OcrAction.SelectTargetLanguageAction(language, fromRecentList))
    }
}
