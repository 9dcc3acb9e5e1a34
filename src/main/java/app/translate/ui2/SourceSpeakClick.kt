/*
 * A click handler that opens the fragment's language picker, passing false and the current
 * rightLanguage code.
 */
package app.translate.ui2

import android.view.View
import app.voice.VoiceTranslateFragment

class SourceSpeakClick(private val fragment: VoiceTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.showLanguagePicker(false, fragment.rightLanguage.language)
    }
}
