/*
 * A callback for a picked language: it stores the language in the fragment's rightLanguage, shows
 * its name in the left label and passes its VoiceLangTable entry to setBottomText with false.
 */
package app.translate.ui2

import app.core.VoiceLangTable
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.domain.model.Language

class SourceLanguageSelected(private val fragment: VoiceTranslateFragment) : (Language) -> Unit {
    override fun invoke(lang: Language) {
        fragment.rightLanguage = lang
        fragment.binding?.leftLanguageText?.text = lang.name
        fragment.setBottomText(VoiceLangTable.LANGUAGES[lang.language], false)
    }
}
