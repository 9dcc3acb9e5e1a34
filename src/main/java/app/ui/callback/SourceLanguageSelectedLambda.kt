/*
 * Stores the chosen source language on the fragment and shows its name on both the source button
 * and the source label. Nothing is shown when the binding is null.
 */
package app.ui.callback

import app.simultaneous.SimulVoiceFragment
import com.rentetix.translator.domain.model.Language

internal class SourceLanguageSelectedLambda(private val translator: SimulVoiceFragment) : Function1<Language, Unit> {
    override fun invoke(language: Language) {
        translator.srcLanguage = language
        translator.binding?.sourceLangButton?.text = language.name
        translator.binding?.sourceLangLabel?.text = language.name
    }
}
