/*
 * When a target language is picked, updates the host's recent-language list and saves the choice
 * in preferences. It also writes the choice into the webpage parameters and reloads the current
 * page with it.
 */
package app.web.translate

import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.WebpageCreator
import app.language.SimLangChoiceDialog
import app.prefs2.WebpageInfoPrefs
import app.ui3.WebTranslateActivity
import app.util2.JsonUtils

class WebLanguageSelectionListener(val host: WebTranslateActivity) :
    SimLangChoiceDialog.LanguageSelectionListener {

    override fun onLanguageSelected(bean: Language) {
        val recent = host.historyList
        // The list is most-recent-first and capped at maxHistorySize. A repeat moves to the front
        // without growing the list. A new entry is prepended and the oldest is dropped; with a cap
        // of 5, a sixth language removes the last one.
        if (recent.contains(bean)) {
            // 已存在则移到最前
            if (recent.remove(bean)) {
                recent.add(0, bean)
            }
        } else {
            recent.add(0, bean)
            if (recent.size > host.maxHistorySize) {
                recent.removeLast()
            }
        }
        WebpageInfoPrefs.instance.putString("key_target_language", bean.language)
        host.webpageParam.langTo = bean.language
        val creator: WebpageCreator = host.webpageCreator
        // The parameters are re-serialized to JSON and handed to the creator before the reload, so
        // the reload sees the new langTo. Without a currentUrl, nothing reloads.
        val json = JsonUtils.bean2Json(host.webpageParam)
        creator.param = json
        host.currentUrl?.let { host.webView.loadUrl(it) }
    }
}
