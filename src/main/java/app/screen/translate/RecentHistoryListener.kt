/*
 * Handles a language picked in the choice dialog. The language moves to the front of the source or
 * target recent list, becomes that side's current language, and is passed to
 * applyLanguageSelection. The updated list is then saved as JSON under that side's key.
 */
package app.screen.translate

import app.language.SimLangChoiceDialog
import app.launch.ScreenTranslationActivity
import app.prefs2.ScreenTranslatorLanguagePrefs
import com.rentetix.translator.domain.model.Language
import app.util2.JsonUtils

class RecentHistoryListener(val activity: ScreenTranslationActivity, val isSource: Boolean) : SimLangChoiceDialog.LanguageSelectionListener {
    override fun onLanguageSelected(bean: Language) {
        val list = if (isSource) activity.srcHistoryList else activity.targetHistoryList
        val initialState = ScreenTranslationActivity.INITIAL_STATE
        // A language already in the list is moved to index 0 rather than added twice; for example,
        // picking en in [fr, en, de] gives [en, fr, de].
        if (list.contains(bean)) {
            if (list.remove(bean)) {
                list.add(0, bean)
            }
        } else {
            list.add(0, bean)
            // New entries push the oldest off the end once the size goes past historyLimit; with a
            // limit of 3, adding d to [a, b, c] gives [d, a, b].
            if (list.size > activity.historyLimit) {
                list.removeLast()
            }
        }
        if (isSource) {
            activity.sourceLanguage = bean
        } else {
            activity.targetLanguage = bean
        }
        ScreenTranslationActivity.applyLanguageSelection(activity, isSource, bean)
        if (isSource) {
            val lazy = ScreenTranslatorLanguagePrefs.instance
            ScreenTranslatorLanguagePrefs.getInstance().apply {
                val history = activity.srcHistoryList
                val json = JsonUtils.bean2Json(history)
                putString("screen_source_recent_history", json)
            }
        } else {
            val lazy = ScreenTranslatorLanguagePrefs.instance
            ScreenTranslatorLanguagePrefs.getInstance().apply {
                val history = activity.targetHistoryList
                val json = JsonUtils.bean2Json(history)
                putString("screen_target_recent_history", json)
            }
        }
    }
}
