package app.web.translate

import android.view.View
import app.language.SimLangChoiceDialog
import app.ui3.WebTranslateActivity

class OpenLanguageLambda(private val activity: WebTranslateActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // 解析 language_to
        val targetLang = activity.getWebpageParam().langTo
        val dialog = SimLangChoiceDialog.create("from_page_webpage", false)
        // LanguageSelectionListener handles the chosen language.
        dialog.selectionListener = LanguageSelectionListener(activity)
        dialog.showWithLanguages(activity.supportFragmentManager, targetLang, activity.historyList)
    }
}
