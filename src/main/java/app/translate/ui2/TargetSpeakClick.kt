/*
 * A click handler that opens the language picker with true and the leftLanguage code.
 */
package app.translate.ui2

import android.view.View
import app.voice.VoiceTranslateFragment

class TargetSpeakClick(private val fragment: VoiceTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // A null leftLanguage throws at !! and the catch drops it, so no picker opens.
        try {
            fragment.showLanguagePicker(true, fragment.leftLanguage!!.language)
        } catch (e: Exception) {
        }
    }
}
