/*
 * Hides the keyboard, reports the input, then sends the input text to the view model as a close
 * action.
 */
package app.translate.ui

import android.view.View
import app.media2.KeyboardUtils

class SubmitTextClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtils.hideKeyboard(owner.view)
        owner.reportContentInput()
        // Keyboard hiding and reporting still happen when there is no view model; a null text is
        // sent as an empty string.
        val viewModel = owner.viewModel ?: return
        viewModel.handleAction(TranslatorAction.InputCloseClickAction(owner.binding?.inputEditText?.text?.toString().orEmpty()))
    }
}
