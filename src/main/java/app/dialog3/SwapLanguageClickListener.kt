/*
 * On click, opens the language selection dialog in source mode (true), preselecting the current
 * source language code. Any exception thrown while opening it is swallowed, so the click then has
 * no visible effect.
 */
package app.dialog3

import android.view.View

import app.ui.documenthistory.DocumentTranslateFragment
import app.ui.documenthistory.DocumentTranslateFragment.Companion.showSelectionDialog

class SwapLanguageClickListener(
    private val fragment: DocumentTranslateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        try {
            fragment.showSelectionDialog(
                true,
                fragment.sourceLanguage.language
            )
        } catch (e: Exception) {
            // Ignore exception
        }
    }
}
