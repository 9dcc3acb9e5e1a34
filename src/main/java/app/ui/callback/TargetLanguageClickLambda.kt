/*
 * Opens the language dialog in target mode with the current target language preselected.
 */
package app.ui.callback

import android.view.View
import app.simultaneous.SimulVoiceFragment

internal class TargetLanguageClickLambda(private val translator: SimulVoiceFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        translator.showLanguageDialog(false, translator.targetLanguage.language)
    }
}
