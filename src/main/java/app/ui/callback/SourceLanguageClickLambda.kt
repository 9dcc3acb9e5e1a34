/*
 * Opens the language dialog in source mode with the current source language preselected. If no
 * source language is set, the null assertion throws, the exception is swallowed, and the click
 * does nothing.
 */
package app.ui.callback

import android.view.View
import app.simultaneous.SimulVoiceFragment

internal class SourceLanguageClickLambda(private val translator: SimulVoiceFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            translator.showLanguageDialog(true, translator.srcLanguage!!.language)
        } catch (ignored: Exception) {
        }
    }
}
