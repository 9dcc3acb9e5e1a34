/*
 * Stores the chosen target language and shows its name on the target button only. When the binding
 * is null, the stored language still changes but no view is updated.
 */
package app.ui.callback

import android.annotation.SuppressLint
import app.simultaneous.SimulVoiceFragment
import com.rentetix.translator.domain.model.Language

internal class TargetLanguageSelectedLambda(private val translator: SimulVoiceFragment) : Function1<Language, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(language: Language) {
        translator.targetLanguage = language
        translator.binding?.targetLangButton?.text = language.name
    }
}
