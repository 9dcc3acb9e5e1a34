/*
 * Sends the current input text to the view model as an input-area speech playback action, when the
 * field exists.
 */
package app.translate.ui

import android.view.View

class SendTextClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.binding?.inputEditText?.let { inputEditText ->
            owner.viewModel?.handleAction(TranslatorAction.InputAreaTtsPlayAction(inputEditText.text?.toString()))
        }
    }
}
