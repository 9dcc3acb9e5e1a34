/*
 * On click, reads the fragment's input text and hides the keyboard when the text is non-empty. It
 * then forwards the text to the view model as a purge action.
 */
package app.translate.ui

import android.text.TextUtils
import android.view.View

import app.media2.KeyboardUtils

class InputSubmitClickHandler(private val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val content = owner.binding?.inputEditText?.text.toString()
        // Only hide the keyboard when there is input to clear.
        if (!TextUtils.isEmpty(content)) {
            KeyboardUtils.hideKeyboard(owner.view)
        }
        // Sent on every click, including when the text is empty.
        owner.viewModel?.handleAction(TranslatorAction.InputAreaPurgeClickAction(content))
    }
}
