/*
 * Applies a chosen target language. It is stored on the fragment, where the success listener later
 * reads it for analytics and history, and its name is shown in the target label.
 */
package app.dialog3

import com.rentetix.translator.domain.model.Language

import app.ui.documenthistory.DocumentTranslateFragment

class TargetLanguageSelectedHandler(
    private val fragment: DocumentTranslateFragment
) : (Language) -> Unit {

    override fun invoke(language: Language) {
        language.toString()
        fragment.targetLanguage = language
        fragment.binding?.targetLanguageText?.text = language.name
    }
}
