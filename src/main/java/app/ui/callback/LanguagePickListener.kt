/*
 * Applies a language picked in the dialog to the fragment. isSource decides whether it becomes the
 * source or the target language, and setLanguage is then called with the same flag.
 */
package app.ui.callback

import app.language.SimLangChoiceDialog
import app.simultaneous.SimulVoiceFragment
import com.rentetix.translator.domain.model.Language

/**
 * 同时翻译
 */
internal class LanguagePickListener(private val isSource: Boolean, private val translator: SimulVoiceFragment) : SimLangChoiceDialog.LanguageSelectionListener {
    override fun onLanguageSelected(bean: Language) {
        if (isSource) translator.srcLanguage = bean else translator.targetLanguage = bean
        translator.setLanguage(bean, isSource)
    }
}
