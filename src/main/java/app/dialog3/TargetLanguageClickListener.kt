/*
 * On click, opens the language selection dialog in target mode (false), preselecting the current
 * target language code. Unlike the source listener, exceptions here are not caught.
 */
package app.dialog3

import android.view.View

import app.ui.documenthistory.DocumentTranslateFragment
import app.ui.documenthistory.DocumentTranslateFragment.Companion.showSelectionDialog

class TargetLanguageClickListener(
    private val fragment: DocumentTranslateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.showSelectionDialog(
            false,
            fragment.targetLanguage.language
        )
    }
}
