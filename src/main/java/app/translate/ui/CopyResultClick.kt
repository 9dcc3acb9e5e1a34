/*
 * Sends the shown result text to the view model as a result-area speech playback action, when the
 * result view exists.
 */
package app.translate.ui

import android.view.View

class CopyResultClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.binding?.resultText?.let { resultTextView ->
            owner.viewModel?.handleAction(TranslatorAction.ResultAreaTtsPlayAction(resultTextView.text?.toString()))
        }
    }
}
