/*
 * A callback for a picked language: it stores the language in leftLanguage, shows its name in the
 * right label and passes its VoiceLangTable entry to setBottomText with true.
 */
package app.translate.ui2

import app.core.VoiceLangTable
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.domain.model.Language

class TargetLanguageSelected(private val fragment: VoiceTranslateFragment) : (Language) -> Unit {
    override fun invoke(lang: Language) {
        fragment.leftLanguage = lang
        fragment.binding?.rightLanguageText?.text = lang.name
        fragment.setBottomText(VoiceLangTable.LANGUAGES[lang.language], true)
    }
}
