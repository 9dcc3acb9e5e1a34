/*
 * Click handler that opens a language picker preset to the page's current target language and the
 * activity's history list. The chosen language is handled by WebLanguageSelectionListener.
 */
package app.web.translate

import android.view.View
import app.language.SimLangChoiceDialog
import app.ui3.WebTranslateActivity

class OpenLanguageLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // 解析 language_to
        val targetLang = activity.webpageParam.langTo
        val dialog = SimLangChoiceDialog.Factory.create("from_page_webpage", false)
        dialog.selectionListener = WebLanguageSelectionListener(activity)
        dialog.showWithLanguages(activity.supportFragmentManager, targetLang, activity.historyList)
    }
}
